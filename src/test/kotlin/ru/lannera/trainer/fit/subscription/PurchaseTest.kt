/*
 * Builds a real activity under Robolectric, where Play billing is unavailable, and calls
 * Adapty.purchase with a paywall product. The purchase must throw DeviceIsNotPreparedException.
 * Afterwards, neither the stored premium key nor any profile access level may show an active
 * subscription.
 */
package ru.lannera.trainer.fit.subscription

import android.app.Activity
import com.adapty.Adapty
import com.adapty.models.AdaptyPaywallProduct
import com.tencent.mmkv.MMKV
import ru.lannera.trainer.fit.SavedPreferences
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Without Play billing, the app's purchase() fails as a device problem and stores no premium flag. */
@RunWith(RobolectricTestRunner::class)
class PurchaseTest {

    @Test
    fun purchaseWithoutBillingFailsAndLeavesTheUserUnsubscribed() {
        // MMKV is initialized before the purchase and before SavedPreferences.mmkv is read at the
        // end.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The product carries only a price text and null.
        val product = AdaptyPaywallProduct(AdaptyPaywallProduct.Price("$4.99"), null)

        assertThrows(DeviceIsNotPreparedException::class.java) {
            runBlocking { Adapty.purchase(activity, product) }
        }
        assertFalse(SavedPreferences.mmkv.getBoolean("has_active_premium_v1", false))
        // Every access level in the profile must be inactive.
        assertFalse(runBlocking { Adapty.getProfileEnhanced() }.accessLevels.any { it.value.isActive })
    }
}

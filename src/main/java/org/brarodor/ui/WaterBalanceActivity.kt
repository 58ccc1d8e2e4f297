/*
 * Shows the water-balance screen, where each of the three gulp buttons checks the WaterArcView
 * and, when it allows more progress, shakes the tapped button. The activity observes
 * hydration-value-change notifications from WearableNotificationCenter only while resumed. On
 * creation it also requests the VIBRATE permission if that is not already granted.
 */
package org.brarodor.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.support.wearable.activity.WearableActivity
import android.widget.ImageButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import kotlinx.android.synthetic.main.activity_water_balance.*
import org.brarodor.core.WearableNotificationCenter
import org.brarodor.ui.view.WaterArcView
import org.brarodor.util.WearUtilities
import ru.lannera.trainer.fit.R

class WaterBalanceActivity : WearableActivity(), WearableNotificationCenter.NotificationCenterDelegate {

    /**
     * Only the hydration-value-change id is registered, in onResume, so that is the id this
     * activity subscribes to.
     */
    override fun didReceivedNotification(id: Int, vararg args: Any?) {

        if (id == WearableNotificationCenter.notificationDidHydrationValueChange) {

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_water_balance)

        val activity = this

        // Small gulp button
        addSmallGulpButton.setOnClickListener {
            (activity.waterArcView as? WaterArcView)?.apply {
                // The safe cast means nothing happens if the view is not a WaterArcView; the shake
                // runs only when canAddProgress returns true.
                if (this.canAddProgress()) {
                    WearUtilities.shakeView(activity.addSmallGulpButton, 0)
                }
            }
        }

        // Remove gulp button
        findViewById<ImageButton>(R.id.removeGulpButton).setOnClickListener {
            (activity.waterArcView as? WaterArcView)?.apply {
                // This uses the same canAddProgress check as the add buttons before shaking.
                if (this.canAddProgress()) {
                    WearUtilities.shakeView(activity.removeGulpButton, 0)
                }
            }
        }

        // Large gulp button
        addLargeGulpButton.setOnClickListener {
            (activity.waterArcView as? WaterArcView)?.apply {
                if (this.canAddProgress()) {
                    WearUtilities.shakeView(activity.addLargeGulpButton, 0)
                }
            }
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.VIBRATE)
            != PackageManager.PERMISSION_GRANTED) {

            // Request code 0 identifies this request in any permission result callback.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.VIBRATE), 0)

        }

    }

    override fun onResume() {
        super.onResume()
        WearableNotificationCenter.getInstance().addObserver(
            this,
            WearableNotificationCenter.notificationDidHydrationValueChange
        )
    }

    /**
     * This balances the registration in onResume, so the activity stays subscribed only while
     * resumed.
     */
    override fun onPause() {
        super.onPause()
        WearableNotificationCenter.getInstance().removeObserver(
            this,
            WearableNotificationCenter.notificationDidHydrationValueChange
        )
    }



}

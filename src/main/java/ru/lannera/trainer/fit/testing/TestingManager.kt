/*
 * Picks experiment variants for the onboarding and subscription screens. The subscription-screen
 * and button flows start at DEFAULT and keep it until initialize registers a remote-config
 * listener and fetches. Each update then runs renewValues, which maps the config strings onto enum
 * entries and pushes them to collectors. The welcome variant is chosen once, lazily, and stored in
 * Profile.
 */
package ru.lannera.trainer.fit.testing

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.random.Random

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

import ru.lannera.trainer.fit.RemoteConfig
import ru.lannera.trainer.fit.UserIdentity
import ru.lannera.trainer.fit.core.Profile

@Singleton
class TestingManager @Inject constructor(
    private val remoteConfig: RemoteConfig,
    private val userIdentity: UserIdentity
) {

    companion object {
        const val BUTTON_KEY = "onboarding_button"
        const val SUBSCRIPTION_SCREEN_KEY = "sub_screen_variant"
    }

    private val _subscriptionScreen = MutableStateFlow(
        SubscriptionScreenEnum.DEFAULT
    )

    private val _onboardingButton = MutableStateFlow(
        OnboardingButtonEnum.DEFAULT
    )

    // Uses the stored welcome variant, or picks one at random and stores it
    val _welcomeScreen by lazy {
        // A stored string that matches no entry falls back to DEFAULT and is not picked again.
        if (Profile.profile.isWelcomeSet.hasInStorage()) {
            val value = Profile.profile.isWelcomeSet.value
            OnboardingWelcomeEnum.entries.firstOrNull {
                it.value == value
            } ?: OnboardingWelcomeEnum.DEFAULT
        } else {
            // Each variant has a 50% chance. Writing it back means later evaluations take the
            // stored branch above.
            val owe =
                if (Random.nextBoolean()) OnboardingWelcomeEnum.AMERICA else OnboardingWelcomeEnum.DEFAULT
            Profile.profile.isWelcomeSet.value = owe.value
            owe
        }
    }

    // Read-only views of the state flows
    val subscriptionScreen: Flow<SubscriptionScreenEnum> = _subscriptionScreen.map { it }
    val onboardingButton: Flow<OnboardingButtonEnum> = _onboardingButton.map { it }

    suspend fun getDeviceToken() = userIdentity.getIdentity()

    fun initialize() {
        // The listener is registered before fetchValues, so values from this fetch reach
        // renewValues.
        remoteConfig.addListener(object : RemoteConfig.DidValuesUpdated {
            override fun didUpdate() {
                renewValues()
            }
        })
        remoteConfig.fetchValues()
    }

    /**
     * Unknown or empty strings become DEFAULT, so "b" gives VARIANT_B and "c" gives DEFAULT. An
     * unchanged value is not re-emitted by the StateFlow.
     */
    private fun renewValues() {
        val screenValue = remoteConfig.getString(SUBSCRIPTION_SCREEN_KEY)
        val sse = SubscriptionScreenEnum.entries.firstOrNull {
            it.testValue == screenValue
        } ?: SubscriptionScreenEnum.DEFAULT
        _subscriptionScreen.value = sse

        val buttonValue = remoteConfig.getString(BUTTON_KEY)
        val obe = OnboardingButtonEnum.entries.firstOrNull {
            it.testValue == buttonValue
        } ?: OnboardingButtonEnum.DEFAULT
        _onboardingButton.value = obe
    }
}

/*
 * Keeps the state of a multi-screen onboarding flow: the screen list, button and welcome variants
 * supplied by the testing manager, and one observable per profile answer. Each setter wraps the
 * entered number in an OnboardingValueField for observers. Height, weight and goal weight are also
 * written into the shared Profile.profile. The age setter and validateTrainingLevel check the
 * value first and publish a localized error when it fails.
 */
package ru.lannera.trainer.fit.ui.onboarding2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.rxjava3.subjects.PublishSubject

import javax.inject.Inject

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.core.Profile
import ru.lannera.trainer.fit.data.OnboardingValueField
import ru.lannera.trainer.fit.event.AnalyticsModule
import ru.lannera.trainer.fit.event.EventPrototypeInterface
import ru.lannera.trainer.fit.repository.ValueValidatorRepository
import ru.lannera.trainer.fit.repository.WeightRepository
import ru.lannera.trainer.fit.testing.OnboardingButtonEnum
import ru.lannera.trainer.fit.testing.OnboardingWelcomeEnum
import ru.lannera.trainer.fit.testing.TestingManager

class Onboarding2ViewModel @Inject constructor(
    private val weightRepository: WeightRepository,
    private val testingManager: TestingManager,
    private val eventFacade: AnalyticsModule
) : ViewModel() {

    // Testing
    val buttonStyle: Flow<OnboardingButtonEnum> = testingManager.onboardingButton
    /**
     * Lazy, so the variant is read from the testing manager once, on first access, and cached
     * after that.
     */
    val _welcomeScreen: OnboardingWelcomeEnum by lazy { testingManager._welcomeScreen }

    // Validation
    private val valueValidatorRepository = ValueValidatorRepository()

    var targetWeightNew = 0

    // Dataset
    val dataSet = Onboarding2View.entries.map { it }
    /**
     * Replay of one hands the latest enabled state to collectors that subscribe after it was
     * emitted.
     */
    val enabledButton: MutableSharedFlow<Boolean> by lazy {
        MutableSharedFlow<Boolean>(1, onBufferOverflow = BufferOverflow.SUSPEND)
    }
    /**
     * Starts as null until a screen is emitted.
     */
    val _showingSignal = MutableStateFlow<Onboarding2View?>(null)

    // Profile data
    val genderSignal = MutableLiveData<Boolean>()
    val goalSignal = MutableLiveData<Int>()

    /**
     * Each of these holds either a CompletedValue or an Error, so one observer can show both the
     * value and the message.
     */
    val ageSignal = MutableLiveData<OnboardingValueField>()
    val tallSignal = MutableLiveData<OnboardingValueField>()
    val weightSignal = MutableLiveData<OnboardingValueField>()
    val targetSignal = MutableLiveData<OnboardingValueField>()
    val levelSignal = MutableLiveData<Int>()
    val choosedChest = MutableLiveData<Boolean>()
    val choosedArm = MutableLiveData<Boolean>()
    val choosedAbs = MutableLiveData<Boolean>()
    val choosedLeg = MutableLiveData<Boolean>()
    val choosedBut = MutableLiveData<Boolean>()
    val problemSignal = MutableLiveData<List<Int>>()
    val animatingSignal = MutableLiveData<Boolean>()

    // Events
    val goNextSubject: PublishSubject<Onboarding2View> = PublishSubject.create()

    /**
     * Passed unchanged to the injected analytics module.
     */
    fun logEvent(event: EventPrototypeInterface) {
        eventFacade.logEvent(event)
    }

    /*
     * Data setters with Validate
     */
    fun validateAndSetAge(age: Int) {
        // Age is only published and is never written to Profile, whether or not it is valid.
        val onboardingValueField =
            if (valueValidatorRepository.validateAge(age)) OnboardingValueField.CompletedValue(age)
            else OnboardingValueField.Error.ValidateError(
                LocalizableString.getString(
                    R.string.enter_valid_age
                )
            )
        ageSignal.value = onboardingValueField
    }

    /**
     * Publishes and saves any value with no check, so 175 becomes 175.0f in the profile.
     */
    fun validateAndSetTall(tall: Int) {
        tallSignal.value = OnboardingValueField.CompletedValue(tall)
        Profile.profile.saveHeight(tall.toFloat())
    }

    /**
     * Like height, no check is applied before the weight is converted to Float and saved with the
     * repository.
     */
    fun validateAndSetWeight(weight: Int) {
        weightSignal.value = OnboardingValueField.CompletedValue(weight)
        Profile.profile
            .saveWeight(weight.toFloat(), weightRepository)
    }

    /**
     * Stores the unchecked Int directly as the profile's userGoal.
     */
    fun validateAndSetTargetWeight(targetWeight: Int) {
        targetSignal.value = OnboardingValueField.CompletedValue(targetWeight)
        Profile.profile.userGoal = targetWeight
    }

    fun validateTrainingLevel(targetWeight: Int) {
        // On success this has the same effect as validateAndSetTargetWeight. On failure it
        // publishes an error and leaves userGoal unchanged.
        if (valueValidatorRepository.validateTargetWeight(targetWeight)) {
            targetSignal.value = OnboardingValueField.CompletedValue(targetWeight)
            Profile.profile.userGoal = targetWeight
        } else {
            targetSignal.value = OnboardingValueField.Error.ValidateError(
                LocalizableString.getString(
                    R.string.enter_valid_target_weight
                )
            )
        }
    }
}

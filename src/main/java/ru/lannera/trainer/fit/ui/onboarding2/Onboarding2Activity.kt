/*
 * Presents a long onboarding questionnaire as a ViewPager2 that cannot be swiped. Its page order
 * comes from viewModel.dataSet, and each Onboarding2View entry maps to one fragment instance
 * created with the activity. On every page change the shown screen is published to _showingSignal,
 * the progress bar and pagination are updated, and the continue button fades in or out. Forward
 * movement always goes through goNext, which is triggered by the continue button, animatingSignal
 * and each goNextSubject item. On the final PLAN page goNext calls selectedSubscription instead of
 * advancing. Completion of goNextSubject, the close button or back from a late page calls
 * didInitializationCompleted, which starts MainActivity and finishes this activity.
 */
package ru.lannera.trainer.fit.ui.onboarding2

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.elrono.show.repository.util.AndroidUtilities
import com.elrono.show.repository.util.closeKeyboard
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.core.Profile
import ru.lannera.trainer.fit.data.OnboardingValueField
import ru.lannera.trainer.fit.databinding.ActivityOnboarding2Binding
import ru.lannera.trainer.fit.design.subscription.variantb.VariantBShouldMarginInterface
import ru.lannera.trainer.fit.event.EventDataScope
import ru.lannera.trainer.fit.serve.notification.NotificationsCompat
import ru.lannera.trainer.fit.serve.wear.WearableHelper
import ru.lannera.trainer.fit.testing.OnboardingButtonEnum
import ru.lannera.trainer.fit.testing.OnboardingWelcomeEnum
import ru.lannera.trainer.fit.ui.long_onboarding.ActiveLevelLong
import ru.lannera.trainer.fit.ui.long_onboarding.BodyPartLong
import ru.lannera.trainer.fit.ui.long_onboarding.EatCountLong
import ru.lannera.trainer.fit.ui.long_onboarding.EatStyleLong
import ru.lannera.trainer.fit.ui.long_onboarding.EatTimeLong
import ru.lannera.trainer.fit.ui.long_onboarding.EnjoyActivityLong
import ru.lannera.trainer.fit.ui.long_onboarding.GoalLong
import ru.lannera.trainer.fit.ui.long_onboarding.GraphicsLong
import ru.lannera.trainer.fit.ui.long_onboarding.HelloLong
import ru.lannera.trainer.fit.ui.long_onboarding.HoldingLong
import ru.lannera.trainer.fit.ui.long_onboarding.MedicalConditionsLong
import ru.lannera.trainer.fit.ui.long_onboarding.MotivationLong
import ru.lannera.trainer.fit.ui.long_onboarding.NameLong
import ru.lannera.trainer.fit.ui.long_onboarding.NooneLong
import ru.lannera.trainer.fit.ui.long_onboarding.PrefereTrainLong
import ru.lannera.trainer.fit.ui.long_onboarding.PreferedWorkoutLong
import ru.lannera.trainer.fit.ui.long_onboarding.StartLong
import ru.lannera.trainer.fit.ui.long_onboarding.TypeOfMusicLong
import ru.lannera.trainer.fit.ui.long_onboarding.WelcomeLong
import ru.lannera.trainer.fit.ui.long_onboarding.WhereUsuallySportLong
import ru.lannera.trainer.fit.ui.long_onboarding.WillingLong
import ru.lannera.trainer.fit.ui.long_onboarding.YouCanDoItLong
import ru.lannera.trainer.fit.ui.main.MainActivity
import ru.lannera.trainer.fit.ui.main.MainViewModel
import ru.lannera.trainer.fit.utils.Theming
import ru.lannera.trainer.fit.utils.addSystemTopMargin

/**
 * setDefaultNightMode applies to every AppCompat activity in the process, not only the caller.
 */
fun setThemeLight() {
    AppCompatDelegate.setDefaultNightMode(
        AppCompatDelegate.MODE_NIGHT_NO)

}

@AndroidEntryPoint
class Onboarding2Activity : Hilt_Onboarding2Activity(), VariantBShouldMarginInterface {
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityOnboarding2Binding

    /**
     * Null until onCreate opens the private "TABLE" preferences.
     */
    var pref: SharedPreferences? = null

    private val viewModel: Onboarding2ViewModel by viewModels()

    private val viewModelMain: MainViewModel by viewModels()

    /**
     * Each page fragment is created once with the activity, and createFragment returns the same
     * instance every time its page is requested.
     */
    private val welcome = WelcomeLong()
    private val nameLong = NameLong()
    private val helloLong = HelloLong()
    private val goalLong = GoalLong()
    private val  holdingLong = HoldingLong()
    private val  startLong = StartLong()
    private val age = WinterAgeFragment()
    private val tall = WinterTallFragment()
    private val weight = WinterWeightFragment()
    private val targetWeight = WinterWeightTargetFragment()
    private val graphicsLong = GraphicsLong()
    private val eatCountLong = EatCountLong()
    private val eatTimeLong = EatTimeLong()
    private val eatStyleLong = EatStyleLong()
    private val medicalConditionsLong = MedicalConditionsLong()
    private val activeLevelLong = ActiveLevelLong()
    private val youCanDoItLong = YouCanDoItLong()
    private val bodyPard = BodyPartLong()
    private val prefereTrainLong = PrefereTrainLong()
    private val enjoyActivity = EnjoyActivityLong()
    private val nooneLong = NooneLong()
    private val whereUsuallySportLong = WhereUsuallySportLong()
    private val willingLong = WillingLong()
    private val  preferedWorkoutLong = PreferedWorkoutLong()
    private val motivationLong = MotivationLong()
    private val typeOfMusicLong = TypeOfMusicLong()
    private val loading = WinterLoadingFragment()
    private val plan = WinterPlanFragment()

    /**
     * Holds the goNextSubject subscription until onDestroy clears it.
     */
    private val disposable: CompositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setThemeLight()
        binding = ActivityOnboarding2Binding.inflate(layoutInflater)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        setContentView(binding.root)

        val window: Window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.statusBarColorOnboarding)


        pref = getSharedPreferences("TABLE", MODE_PRIVATE)

        // A true value enables the button with the active background and a false value disables it
        // with the inactive one. Any other value leaves the button unchanged. Collection stops
        // with lifecycleScope.
        viewModel.enabledButton.onEach {
            if(it == true){
                binding.buttonContinue.isEnabled = true
                binding.buttonContinue.background = ContextCompat.getDrawable(this, R.drawable.winter_button)
            } else if(it == false) {
                binding.buttonContinue.isEnabled = false
                binding.buttonContinue.background = ContextCompat.getDrawable(this, R.drawable.winter_unactive)
            }
        }.launchIn(lifecycleScope)

        ImageViewCompat.setImageTintList(
            binding.closeButton,
            AndroidUtilities.getDefaultStateList(Theming.colorFitonomy))

        // The page count and order come from viewModel.dataSet, and position i shows the fragment
        // mapped from dataSet[i].
        binding.viewPager.adapter = object : FragmentStateAdapter(this@Onboarding2Activity) {

            override fun getItemCount(): Int {
                return viewModel.dataSet.size
            }

            override fun createFragment(position: Int): Fragment {
                val view = viewModel.dataSet[position]
                // This when is used as an expression, so it must cover every Onboarding2View
                // entry. A new entry will not compile until it is mapped here.
                return when(view) {
                    Onboarding2View.WELCOME -> if (this@Onboarding2Activity.viewModel._welcomeScreen == OnboardingWelcomeEnum.DEFAULT) welcome else welcome
                    Onboarding2View.NAME -> nameLong
                    Onboarding2View.HELLO -> helloLong
                    Onboarding2View.GOAL -> goalLong
                    Onboarding2View.HOLDING -> holdingLong
                    Onboarding2View.START -> startLong
                    Onboarding2View.AGE -> age
                    Onboarding2View.TALL -> tall
                    Onboarding2View.WEIGHT -> weight
                    Onboarding2View.TARGET_WEIGHT -> targetWeight
                    Onboarding2View.GRAPHICS -> graphicsLong
                    Onboarding2View.EAT_COUNT -> eatCountLong
                    Onboarding2View.EAT_TIME -> eatTimeLong
                    Onboarding2View.EAT_STYLE -> eatStyleLong
                    Onboarding2View.MEDICAL -> medicalConditionsLong
                    Onboarding2View.ACTIVE_LEVEL -> activeLevelLong
                    Onboarding2View.YOU_CAN_DO_IT -> youCanDoItLong
                    Onboarding2View.BODY_PART -> bodyPard
                    Onboarding2View.PREFERE_TRAINING -> prefereTrainLong
                    Onboarding2View.ENJOY_ACTIVITY -> enjoyActivity
                    Onboarding2View.NOONE -> nooneLong
                    Onboarding2View.USUAL_SPORTING -> whereUsuallySportLong
                    Onboarding2View.WILLING -> willingLong
                    Onboarding2View.PREFERED_WORKOUT -> preferedWorkoutLong
                    Onboarding2View.MOTIVATIONS -> motivationLong
                    Onboarding2View.TYPE_OF_MUSIC -> typeOfMusicLong
                    Onboarding2View.ANIMATING -> loading
                    Onboarding2View.PLAN -> plan
                }
            }
        }

        viewModel.goalSignal.observe(this) {
            val showing = viewModel._showingSignal.value
            val view = Onboarding2View.GOAL
        }
        viewModel.ageSignal.observe(this) {
            val showing = viewModel._showingSignal.value
            val view = Onboarding2View.AGE
        }

        viewModel.tallSignal.observe(this) {
            val showing = viewModel._showingSignal.value
            val view = Onboarding2View.TALL
        }

        viewModel.weightSignal.observe(this) {
            val showing = viewModel._showingSignal.value
            val view = Onboarding2View.WEIGHT
        }

        viewModel.targetSignal.observe(this) {
            val showing = viewModel._showingSignal.value
            val view = Onboarding2View.TARGET_WEIGHT
        }

        // Each level the view model emits is copied into the shared Profile.
        viewModel.levelSignal.observe(this) {level ->
            Profile.profile.setLevel(level)
        }
        // The continue button is enabled only while the emitted value is non-empty.
        viewModel.problemSignal.observe(this) { it ->
            binding.buttonContinue.isEnabled = !it.isEmpty()
        }
        // Every emission advances exactly one page, the same as a continue tap.
        viewModel.animatingSignal.observe(this) {
            goNext()
        }

        // Swiping is off, so pages change only through goNext and the back handler. Keeping one
        // offscreen page means a neighbouring page on each side stays created.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val view = viewModel.dataSet[position]
                // The keyboard is hidden on pages without text input.
                if (!view.hasInput) {
                    closeKeyboard(binding.viewPager)
                }
                // This is published before the button logic below. It feeds the PLAN filter that
                // later swaps the button text.
                viewModel._showingSignal.value = view
                // Question pages raise the progress bar in steps of 5, from 5 on NAME to 100 on
                // TYPE_OF_MUSIC. Interstitial pages hide the pagination and leave the progress
                // value untouched, so it reads as before when shown again.
                when (view) {
                    Onboarding2View.WELCOME -> {
                        viewModel.logEvent(EventDataScope.IntroScreen.Required(""))
                        binding.paginationLayout.visibility = View.GONE
                    }
                    Onboarding2View.NAME -> {
                        binding.paginationLayout.visibility = View.VISIBLE
                        binding.progressBar.progress = 5

                    }
                    Onboarding2View.HELLO -> {
                        binding.paginationLayout.visibility = View.GONE

                    }
                    Onboarding2View.GOAL -> {
                        binding.paginationLayout.visibility = View.VISIBLE

                        binding.progressBar.progress = 10
                    }
                    Onboarding2View.HOLDING -> {
                        binding.paginationLayout.visibility = View.VISIBLE
                        binding.progressBar.progress = 15
                    }
                    Onboarding2View.START -> {
                        binding.paginationLayout.visibility = View.GONE
                    }
                    Onboarding2View.AGE -> {
                        binding.paginationLayout.visibility = View.VISIBLE
                        binding.progressBar.progress = 20
                    }
                    Onboarding2View.TALL -> {
                        binding.paginationLayout.visibility = View.VISIBLE
                        binding.progressBar.progress = 25
                    }
                    Onboarding2View.WEIGHT -> {
                        binding.paginationLayout.visibility = View.VISIBLE
                        binding.progressBar.progress = 30
                    }
                    Onboarding2View.TARGET_WEIGHT -> {
                        binding.paginationLayout.visibility = View.VISIBLE
                        binding.progressBar.progress = 35
                    }
                    Onboarding2View.GRAPHICS -> {
                        binding.paginationLayout.visibility = View.GONE
                    }
                    Onboarding2View.EAT_COUNT -> {
                        binding.paginationLayout.visibility = View.VISIBLE
                        binding.progressBar.progress = 40
                    }
                    Onboarding2View.EAT_TIME -> {
                        binding.paginationLayout.visibility = View.VISIBLE
                        binding.progressBar.progress = 45

                    }
                    Onboarding2View.EAT_STYLE -> {
                        binding.paginationLayout.visibility = View.VISIBLE
                        binding.progressBar.progress = 50
                    }
                    Onboarding2View.MEDICAL -> {
                        binding.paginationLayout.visibility = View.VISIBLE
                        binding.progressBar.progress = 55
                    }
                    Onboarding2View.ACTIVE_LEVEL -> {
                        binding.paginationLayout.visibility = View.VISIBLE
                        binding.progressBar.progress = 60
                    }
                    Onboarding2View.YOU_CAN_DO_IT -> {
                        binding.paginationLayout.visibility = View.GONE
                    }
                    Onboarding2View.BODY_PART -> {
                        binding.paginationLayout.visibility = View.VISIBLE
                        binding.progressBar.progress = 65
                    }
                    Onboarding2View.PREFERE_TRAINING -> {
                        binding.paginationLayout.visibility = View.VISIBLE
                        binding.progressBar.progress = 70
                    }
                    Onboarding2View.ENJOY_ACTIVITY -> {
                        binding.paginationLayout.visibility = View.VISIBLE
                        binding.progressBar.progress = 75
                    }
                    Onboarding2View.NOONE -> {
                        binding.paginationLayout.visibility = View.GONE
                    }
                    Onboarding2View.USUAL_SPORTING -> {
                        binding.paginationLayout.visibility = View.VISIBLE
                        binding.progressBar.progress = 80
                    }
                    Onboarding2View.WILLING -> {
                        binding.paginationLayout.visibility = View.VISIBLE
                        binding.progressBar.progress = 85
                    }
                    Onboarding2View.PREFERED_WORKOUT -> {
                        binding.paginationLayout.visibility = View.VISIBLE
                        binding.progressBar.progress = 90
                    }
                    Onboarding2View.MOTIVATIONS -> {
                        binding.paginationLayout.visibility = View.VISIBLE
                        binding.progressBar.progress = 95
                    }
                    Onboarding2View.TYPE_OF_MUSIC -> {
                        binding.paginationLayout.visibility = View.VISIBLE
                        binding.progressBar.progress = 100
                    }
                    Onboarding2View.ANIMATING -> {
                        binding.paginationLayout.visibility = View.GONE
                    }
                    Onboarding2View.PLAN -> {
                        binding.paginationLayout.visibility = View.GONE
                    }
                }

                // Every page except ANIMATING re-enables the continue button and fades it in over
                // 500 ms. Each page therefore starts with an enabled button, whatever state the
                // previous page left.
                if (view != Onboarding2View.ANIMATING) {
                    binding.buttonContinue.isEnabled = true

                    val set = TransitionSet()
                    set.addTransition(Fade(Fade.IN))
                    set.duration = 500
                    set.interpolator = DecelerateInterpolator()
                    TransitionManager.beginDelayedTransition(binding.mainGroupView as ViewGroup, set)
                    binding.buttonContinue.visibility = View.VISIBLE
                } else if (view == Onboarding2View.ANIMATING) {
                    val set = TransitionSet()
                    set.addTransition(Fade(Fade.OUT))
                    set.duration = 500
                    set.interpolator = DecelerateInterpolator()
                    TransitionManager.beginDelayedTransition(binding.mainGroupView as ViewGroup, set)
                    binding.buttonContinue.visibility = View.GONE
                    binding.buttonContinue.isEnabled = false
                    binding.viewPager.isUserInputEnabled = false
                }

                // This runs after the fade-in branch above, so on PLAN the button ends up GONE
                // within the same transition.
                if (view == Onboarding2View.PLAN) {
                    binding.viewPager.isUserInputEnabled = false
                    try {
                        binding.buttonContinue.visibility = View.GONE
                    } catch (_: Exception) {}
                }
            }
        })

        // The close button is pushed below the system top inset plus a fixed dimension, then
        // hidden here.
        val margin = resources.getDimensionPixelSize(R.dimen.onboarding_close_button_top)
        binding.closeButton.addSystemTopMargin(margin)
        binding.closeButton.visibility = View.GONE

        binding.buttonContinue.setOnClickListener {
            goNext()
        }
        binding.closeButton.setOnClickListener {
            didInitializationCompleted()
        }

        // goNext touches views, so items are observed on the main thread. Each item advances one
        // page, errors are ignored, and completion finishes onboarding.
        disposable += viewModel.goNextSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({
                goNext()
            }, {
            }, {
                didInitializationCompleted()
            })
        binding.buttonContinue.text = LocalizableString.getString(R.string.button_continue)

        // Button styles are collected only once PLAN is shown. flatMapLatest cancels the previous
        // style collection if PLAN is emitted again. DEFAULT sets button_yana_3 and CONTINUE sets
        // button_continue.
        viewModel._showingSignal.filter {
            it == Onboarding2View.PLAN
        }.flatMapLatest {
            viewModel.buttonStyle
        }.onEach {
            when (it) {
                OnboardingButtonEnum.DEFAULT -> {
                    binding.buttonContinue.text =  LocalizableString.getString(R.string.button_yana_3)
                }
                OnboardingButtonEnum.CONTINUE -> {
                    binding.buttonContinue.text = LocalizableString.getString(R.string.button_continue)
                }
            }
        }.launchIn(lifecycleScope)

        // From page index 27 or higher, back completes onboarding. Otherwise it steps back one
        // page, and ViewPager2 clamps a negative index to 0.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.viewPager.currentItem>= 27) {
                    didInitializationCompleted()
                    finish()
                } else {
                    binding.viewPager.setCurrentItem(binding.viewPager.currentItem-1)
                }
                // This check reads the index after the step. For example, back on page 1 moves to
                // page 0 and then finishes the activity.
                if (binding.viewPager.currentItem == 0) {
                    finish()
                }
            }
        })

    }

    /**
     * On any page but the last, goNext stores the age when leaving AGE and advances one page with
     * animation. On the last page it acts only if that page is PLAN; otherwise it does nothing.
     */
    private fun goNext() {
        if (binding.viewPager.currentItem < (viewModel.dataSet.size - 1)) {
            val dataSet = viewModel.dataSet
            val view = dataSet[binding.viewPager.currentItem]
            when (view) {
                Onboarding2View.AGE -> {
                    val value = viewModel.ageSignal.value
                    // The safe cast leaves userAge unchanged for any OnboardingValueField state
                    // other than CompletedValue.
                    val value1 = value as? OnboardingValueField.CompletedValue
                    val integer = value1?.value
                    if (integer != null) {
                        Profile.profile.userAge = integer
                    }
                }
                Onboarding2View.GOAL -> {
                    when (val int = viewModel.goalSignal.value) {
                        0 , 1 -> {

                        }
                        null, 2 -> {

                        }
                    }
                }
                else -> Unit
            }
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
        } else {
            val dataSet = viewModel.dataSet
            val view = dataSet[binding.viewPager.currentItem]
            if (view == Onboarding2View.PLAN) {
                selectedSubscription()
            }
        }
    }

    private fun selectedSubscription() {
        // The button is disabled first, so further continue taps do nothing.
        binding.buttonContinue.isEnabled = false
        NotificationsCompat.revealFacility()
    }

    override fun onDestroy() {
        // Disposing here stops goNextSubject from calling goNext on a destroyed activity. clear
        // keeps the composite usable, unlike dispose.
        disposable.clear()
        super.onDestroy()
    }

    /**
     * Starts MainActivity in a new task with the ":param:from:onboarding" extra set to true. It
     * then passes false to setInitializeCompleted, submits the wearable setup and finishes this
     * activity.
     */
    private fun didInitializationCompleted(): Unit = this.run {
        val context: Context = this@Onboarding2Activity
        val intent = Intent(context, MainActivity::class.java)
            .putExtra(":param:from:onboarding", true)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        Profile.profile.setInitializeCompleted(false)
        WearableHelper.submitSetup(context)
        finish()
    }
}

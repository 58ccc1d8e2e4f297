/*
 * Shows a subscription paywall that sells one weekly product through DesignSubscriptionViewModel.
 * On creation it forces light mode, pulses the continue button with a looping scale animation,
 * wires the close, legal-link and purchase buttons, and loads the weekly product to fill the price
 * texts. Tapping continue runs the purchase in lifecycleScope. When the purchase returns without
 * throwing and the scope is still active, the screen opens MainActivity and finishes itself.
 * Product loading and purchase both run as coroutines tied to the activity lifecycle, so nothing
 * on screen is updated by them once the activity is destroyed.
 */
package ru.lannera.trainer.fit.ui.subscriptions.trainer

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.app.AppCompatDelegate
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.adapty.models.AdaptyProductDiscountPhase
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.databinding.ActivityWinterSubscriptionBinding
import ru.lannera.trainer.fit.design.subscription.DesignSubscriptionViewModel
import ru.lannera.trainer.fit.ui.main.MainActivity
import ru.lannera.trainer.fit.design.subscription.R as SubscriptionR

@AndroidEntryPoint
class TrainerSubscriptionActivity : Hilt_TrainerSubscriptionActivity() {

    companion object {
        const val ARG_FROM_APP_START = ":is:from:app:start"
    }

    private lateinit var binding: ActivityWinterSubscriptionBinding
    /**
     * Created lazily on first access and scoped to this activity, so it survives configuration
     * changes; Hilt supplies its factory because the class is an entry point.
     */
    internal val viewModel: DesignSubscriptionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWinterSubscriptionBinding.inflate(layoutInflater)
        // Sets the night mode for every AppCompat activity in the process, not just this one, so
        // screens opened afterwards also stay in light mode until something changes it again.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        setContentView(binding.root)

        // Closing only finishes this activity, unlike the purchase path, which also starts
        // MainActivity.
        binding.appCompatButton2.setOnClickListener {
            finish()
        }

        // First half of one pulse: both axes grow from the current scale to 1.14 over 1500 ms.
        val animatorX: ObjectAnimator =
            ObjectAnimator.ofFloat(binding.winterButtonContinue, "scaleX", 1.14f)
        val animatorY: ObjectAnimator =
            ObjectAnimator.ofFloat(binding.winterButtonContinue, "scaleY", 1.14f)

        animatorX.duration = 1500
        animatorY.duration = 1500

        // Second half of the pulse: both axes shrink back to 1 over another 1500 ms, so one full
        // cycle lasts 3000 ms.
        val animatorX1: ObjectAnimator =
            ObjectAnimator.ofFloat(binding.winterButtonContinue, "scaleX", 1f)
        val animatorY1: ObjectAnimator =
            ObjectAnimator.ofFloat(binding.winterButtonContinue, "scaleY", 1f)

        animatorX1.duration = 1500
        animatorY1.duration = 1500

        val animatorSet: AnimatorSet = AnimatorSet()
        // Both before calls attach to the node of animatorX, so X and Y grow together, and X1 and
        // Y1 both start once animatorX ends.
        animatorSet.play(animatorX)
            .with(animatorY)
            .before(animatorX1)
            .before(animatorY1)

        // The set passes this interpolator to every child animator, so each half eases in and out
        // rather than moving at a constant speed.
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.start()

        // Restart the pulse animation each time it finishes
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // The set restarts every time it ends, so the pulse loops for as long as the set
                // is not cancelled and the activity is not finishing or destroyed.
                if (!isFinishing && !isDestroyed) {
                    animatorSet.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })

        binding.winterButtonContinue.setOnClickListener {
            try {
                // The purchase suspends inside the activity's lifecycle scope, so if the activity
                // is destroyed first, the coroutine is cancelled and isActive turns false.
                lifecycleScope.launch {
                    try {
                        viewModel.launchWeeklySubscriptionWinter(this@TrainerSubscriptionActivity)


                        // Without this check the screen could navigate after its scope is
                        // cancelled. If the purchase throws, this block is skipped and the user
                        // stays on the paywall.
                        if (isActive) {
                            val intent = Intent(
                                this@TrainerSubscriptionActivity,
                                MainActivity::class.java
                            )
                            startActivity(intent)
                            finish()
                        }

                    } catch (e: Exception) {

                    }
                }
            } catch (e: Exception) {

            }

        }


        binding.termsOfUse.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
        binding.privacePolicy.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
        binding.refund.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)

        // Each link intent is built once here and reused by its click listener, and the system
        // chooses the app that opens the web link.
        val intentTerms = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://app.example/terms-of-use")
        )

        val privacyIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://app.example/privacy-policy")
        )
        val refundIntent =
            Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/refund-policy"))

        binding.privacePolicy.setOnClickListener {
            startActivity(privacyIntent)
        }

        binding.termsOfUse.setOnClickListener {
            startActivity(intentTerms)
        }
        binding.refund.setOnClickListener {
            startActivity(refundIntent)
        }

        // Fills the price texts once per onCreate, so a recreated activity queries the product
        // again.
        lifecycleScope.launch {
            try {
                val product = viewModel.getSubscriptionDetailsWeekly()
                if (!isActive) {
                    return@launch
                }

                val firstProduct = product.products[0]

                // Holds the readable length of the first free-trial intro phase, shown after the
                // trial label. It is null when the product has no such phase or no subscription
                // details.
                val weeklyFreeTrial =
                    firstProduct.subscriptionDetails?.introductoryOfferPhases?.firstOrNull {
                        it.paymentMode == AdaptyProductDiscountPhase.PaymentMode.FREE_TRIAL
                    }?.localizedSubscriptionPeriod

                // Holds the raw period of the same phase and serves only as the test below for
                // whether a free trial exists.
                val readeableDate =
                    firstProduct.subscriptionDetails?.introductoryOfferPhases?.firstOrNull {
                        it.paymentMode == AdaptyProductDiscountPhase.PaymentMode.FREE_TRIAL
                    }?.subscriptionPeriod

                // No free trial phase: show plain subscription texts
                if (readeableDate == null) {
                    binding.winterButtonContinue.text = getString(R.string.activate_subscribe)
                    binding.subDescription.visibility = View.GONE

                    binding.textSubscriptionDescription.text =
                        getString(R.string.cancel_anytime_instant_payment_the_subscription_includes_recurring_payments)
                    // The text reads as the localized price, the per word and the localized
                    // period, in that order, joined by single spaces.
                    binding.textSubscription.text =
                        "${firstProduct.price.localizedString} ${getString(SubscriptionR.string.per)} ${firstProduct.subscriptionDetails?.localizedSubscriptionPeriod}"
                } else {
                    binding.winterButtonContinue.text = getString(R.string.get_free_trial)
                    // Joins the cancel-anytime text, the after word, the price, the per word, the
                    // period and the cancellation notice string into one space-separated line.
                    binding.textSubscriptionDescription.text =
                        "${getString(R.string.cancel_anytime)} ${getString(SubscriptionR.string.after)} ${firstProduct.price.localizedString} ${
                            getString(SubscriptionR.string.per)
                        } ${firstProduct.subscriptionDetails?.localizedSubscriptionPeriod} ${getString(R.string.unless_it_is_cancelled_at_least_24)}"
                    binding.textSubscription.text =
                        "${getString(SubscriptionR.string.try_for_free_for_3_days)} $weeklyFreeTrial"
                    // Repeats the price, per word and period line, because subDescription is only
                    // shown with this text in the trial case.
                    binding.subDescription.text =
                        "${firstProduct.price.localizedString} ${
                            getString(
                                SubscriptionR.string.per
                            )
                        } ${firstProduct.subscriptionDetails?.localizedSubscriptionPeriod}"
                }


            } catch (e: Exception) {

            }

        }


    }
}

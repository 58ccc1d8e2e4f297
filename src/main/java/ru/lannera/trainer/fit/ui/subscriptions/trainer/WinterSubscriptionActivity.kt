/*
 * Shows a paywall for a weekly subscription. It loads product details to fill in the price and
 * free-trial texts, starts the purchase from the continue button, and otherwise sends the user on
 * to MainActivity. onCreate wires every listener, opens the legal pages in a browser and starts a
 * looping pulse animation on the continue button, kept in pulseAnimator so onDestroy can stop it.
 * Both coroutines run in lifecycleScope, so they end with the activity and check isActive after
 * their suspending call before navigating. onPause notifies the activity-scoped MainViewModel each
 * time the screen loses the foreground.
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
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import com.adapty.models.AdaptyProductDiscountPhase
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.databinding.ActivityWinterSubscriptionBinding
import ru.lannera.trainer.fit.design.subscription.DesignSubscriptionViewModel
import ru.lannera.trainer.fit.design.subscription.R as SubscriptionR
import ru.lannera.trainer.fit.ui.main.MainActivity
import ru.lannera.trainer.fit.ui.main.MainViewModel

@AndroidEntryPoint
class WinterSubscriptionActivity : Hilt_WinterSubscriptionActivity() {
    private lateinit var binding: ActivityWinterSubscriptionBinding
    private val viewModel by viewModels<DesignSubscriptionViewModel>()
    private val viewModelMain by viewModels<MainViewModel>()
    /**
     * Kept so onDestroy can detach the restart listener and cancel the endless loop; null after
     * destruction.
     */
    private var pulseAnimator: AnimatorSet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWinterSubscriptionBinding.inflate(layoutInflater)
        // Forces light mode for the whole app process, not only this screen, before the layout is
        // attached.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        setContentView(binding.root)
        // The close button replaces this screen with MainActivity rather than returning to
        // whatever opened it.
        binding.appCompatButton2.setOnClickListener {
            val intent = Intent(
                this@WinterSubscriptionActivity, MainActivity::class.java
            )
            startActivity(intent)
            finish()
        }
        // The callback is always enabled, so system back never simply pops this activity; it
        // behaves exactly like the close button.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    startActivity(
                        Intent(
                            this@WinterSubscriptionActivity,
                            MainActivity::class.java
                        )
                    )
                    finish()
                }

            })
        binding.winterButtonContinue.setOnClickListener {
            try {
                lifecycleScope.launch {
                    try {
                        // Navigation happens only after this suspend call returns without
                        // throwing; an exception skips to the catch and the user stays on the
                        // paywall.
                        viewModel.launchWeeklySubscriptionWinter(this@WinterSubscriptionActivity)
                       // If the activity was destroyed while waiting, lifecycleScope has cancelled
                       // the job, so no new activity is started from a dead screen.
                       if(!isActive) return@launch
                        val intent = Intent(
                            this@WinterSubscriptionActivity, MainActivity::class.java
                        )
                        startActivity(intent)
                        finish()
                    } catch (e: Exception) {

                    }
                }
            } catch (e: Exception) {

            }
        }
        // Underlines the three legal links so they read as tappable.
        binding.termsOfUse.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
        binding.privacePolicy.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
        binding.refund.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
        // Each link uses ACTION_VIEW, so the system picks an app for the URL; startActivity throws
        // if no installed app can handle it.
        val termsOfUseIntent =
            Intent(Intent.ACTION_VIEW, Uri.parse("https://app-legal.example/terms-of-use"))
        val privacyPolicyIntent =
            Intent(Intent.ACTION_VIEW, Uri.parse("https://app-legal.example/privacy-policy"))

        val refundPolicyIntent =
            Intent(Intent.ACTION_VIEW, Uri.parse("https://app-legal.example/refund-policy"))
        binding.privacePolicy.setOnClickListener {
            startActivity(privacyPolicyIntent)
        }
        binding.termsOfUse.setOnClickListener {
            startActivity(termsOfUseIntent)
        }
        binding.refund.setOnClickListener {
            startActivity(refundPolicyIntent)
        }
        // Both axes grow to 1.14 times the size over 1500 ms, then return to 1.0 over another 1500
        // ms.
        val scaleUpX = ObjectAnimator.ofFloat(binding.winterButtonContinue, "scaleX", 1.14f)
        val scaleUpY = ObjectAnimator.ofFloat(binding.winterButtonContinue, "scaleY", 1.14f)
        scaleUpX.setDuration(1500) // Длительность анимации
        scaleUpY.setDuration(1500)

        // Анимации для уменьшения кнопки
        val scaleDownX = ObjectAnimator.ofFloat(binding.winterButtonContinue, "scaleX", 1.0f)
        val scaleDownY = ObjectAnimator.ofFloat(binding.winterButtonContinue, "scaleY", 1.0f)
        scaleDownX.setDuration(1500) // Длительность анимации
        scaleDownY.setDuration(1500)

        // Создание AnimatorSet для выполнения анимаций последовательно
        val animatorSet = AnimatorSet()
        pulseAnimator = animatorSet
        // scaleUpX and scaleUpY start together, and each before() is relative to scaleUpX, so both
        // scale-down animators begin when it ends; one cycle lasts 3000 ms.
        animatorSet.play(scaleUpX).with(scaleUpY).before(scaleDownX).before(scaleDownY)

        // Настройка интерполятора для анимации
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.start()
        // Restarting from onAnimationEnd makes the pulse loop for the life of the screen; adding
        // the listener just after start still catches the first end.
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                animatorSet.start();
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        lifecycleScope.launch {
            try {
                // Fetches the weekly product; products[0] throws on an empty list, which the catch
                // absorbs, leaving the layout's default texts in place.
                val result = viewModel.getSubscriptionDetailsWeekly()
                if(!isActive) return@launch
                val product = result.products[0]
                // Only the first introductory phase whose payment mode is FREE_TRIAL counts, so a
                // product with only paid intro phases falls to the no-trial branch.
                val introductoryDiscount =
                    product.subscriptionDetails?.introductoryOfferPhases?.find { it.paymentMode == AdaptyProductDiscountPhase.PaymentMode.FREE_TRIAL }
                val freeTrialPeriod = introductoryDiscount?.localizedSubscriptionPeriod
                val subscriptionPeriod = introductoryDiscount?.subscriptionPeriod
                // Trial branch example: with price "$4.99" and period "week", subDescription reads
                // the then string, "$4.99", the per string and "week", and the title appends the
                // localized trial length.
                if (subscriptionPeriod != null) {
                    binding.winterButtonContinue.text =
                        getString(R.string.get_free_trial)
                    binding.textSubscriptionDescription.text =
                        getString(R.string.cancel_anytime) + " " +
                                getString(SubscriptionR.string.after) + " " + product.price.localizedString +
                                " " + getString(SubscriptionR.string.per) + " " + product.subscriptionDetails?.localizedSubscriptionPeriod + " " +
                                getString(R.string.unless_it_is_cancelled_at_least_24)
                    binding.textSubscription.text =
                        getString(SubscriptionR.string.try_for_free_for_3_days) + " " + freeTrialPeriod
                    binding.subDescription.text =
                        getString(R.string.then) + " " + product.price.localizedString + " " +
                                getString(SubscriptionR.string.per) + " " + product.subscriptionDetails?.localizedSubscriptionPeriod

                } else {
                    // Without a trial, subDescription is hidden and the title shows only the
                    // price, the per string and the period.
                    binding.winterButtonContinue.text =
                        getString(R.string.activate_subscribe)
                    binding.subDescription.visibility = View.GONE
                    binding.textSubscriptionDescription.text = getString(
                        R.string.cancel_anytime_instant_payment_the_subscription_includes_recurring_payments
                    )
                    binding.textSubscription.text =
                        product.price.localizedString + " " + getString(SubscriptionR.string.per) + " " +
                                product.subscriptionDetails?.localizedSubscriptionPeriod
                }

            } catch (e: Exception) {
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, including when a legal link opens another app, not only when the
        // screen closes.
        viewModelMain.closedSubscription()
    }

    override fun onDestroy() {
        // Listeners are removed before cancel because cancel fires onAnimationEnd, which would
        // otherwise start the set again.
        pulseAnimator?.removeAllListeners()
        pulseAnimator?.cancel()
        pulseAnimator = null
        super.onDestroy()
    }
}

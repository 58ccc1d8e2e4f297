/*
 * Drives a countdown subscription offer screen. On create it fills the labels from string
 * resources and shows the annual free trial price once the view model's subscription list arrives.
 * It also draws the view model's remaining seconds as three rounded number groups. The timer runs
 * only between onResume and onPause, and the screen finishes when the time subject completes. The
 * continue button stays disabled while a purchase started by startSubscription is in progress. All
 * Rx subscriptions go into one CompositeDisposable, which is cleared in onDestroy.
 */
package ru.lannera.trainer.fit.ui.subscriptions.timingsubscription

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.button.MaterialButton
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import net.ralvovan.fitness.women.workout.R
import ru.lannera.trainer.fit.ViewIds
import ru.lannera.trainer.fit.billing.SubscriptionType
import ru.lannera.trainer.fit.core.AppStrings
import ru.lannera.trainer.fit.utils.DimenUtils
import ru.lannera.trainer.fit.utils.RoundedBackgroundSpan

class TimingSubscriptionActivity : BaseSubscriptionActivity() {

    /**
     * Turns the continue button back on, since the click listener disabled it when the purchase
     * started, and then closes the screen.
     */
    override fun onSubscriptionSuccess() {
        val continueButton = findViewById<MaterialButton>(ViewIds.continueButton)
        continueButton.isEnabled = true
        finish()
    }

    companion object Launcher {
        /**
         * The source string is put on the intent under the ":app:source:arg" extra key.
         */
        fun createIntent(activity: AppCompatActivity, source: String): Intent {
            return Intent(activity, TimingSubscriptionActivity::class.java)
                .putExtra(":app:source:arg", source)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(state: Bundle?) {
        // The status bar color setter exists only from API 21, so older devices get just the
        // fullscreen flag.
        if (Build.VERSION.SDK_INT >= 21) {
            window.statusBarColor = Color.WHITE
        }
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(state)
        setContentView(R.layout.activity_timing_subscription)

        val discountLabel = findViewById<TextView>(ViewIds.discountLabel)
        discountLabel.text = AppStrings.ResourceStrings.getString(R.string.label_discount_80)
        val tryPremiumLabel = findViewById<TextView>(ViewIds.tryPremiumLabel)
        tryPremiumLabel.text = AppStrings.ResourceStrings.getString(R.string.label_try_premium)
        val weeklyPriceLabel = findViewById<TextView>(ViewIds.weeklyPriceLabel)
        weeklyPriceLabel.text = AppStrings.ResourceStrings.getString(R.string.label_weekly_discount_label)

        val disposables = disposables

        // Picks the first ANNUAL_FREE_TRIAL entry from the emitted list. If there is none, the
        // billed label and the button keep their current text, and errors are swallowed.
        var d = viewModel
            .subscriptionDetails()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                val subscription = list.firstOrNull { s ->
                    s.type == SubscriptionType.ANNUAL_FREE_TRIAL
                }
                if (subscription != null) {
                    val afterWeWillBilledLabel = findViewById<TextView>(ViewIds.afterWeWillBilledLabel)
                    val template = AppStrings.ResourceStrings.getString(R.string.label_after_will_be_billed)
                    // The price is passed unchanged as the template's format argument.
                    afterWeWillBilledLabel.text = String.format(template, subscription.price)

                    val subscribeText = AppStrings.ResourceStrings.getString(R.string.button_subscribe)
                    val ssb = SpannableString(subscribeText)
                    val continueButton = findViewById<MaterialButton>(ViewIds.continueButton)
                    continueButton.text = ssb
                }
            }, {
            })
        disposables += d

        // timeSubject is a BehaviorSubject, so this receives the current remaining seconds right
        // away. Its completion, when the countdown reaches zero, finishes the activity.
        d = viewModel
            .timeSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { it ->
                    val time =
                        String.format(
                            "%02d %02d %02d",
                            (it / 3600), (it / 60 % 60),
                            it % 60
                        )
                    val ssb = SpannableString(time)

                    // Each of the three number groups gets its own rounded background
                    val bgColor = Color.parseColor("#d93047")
                    ssb.setSpan(
                        RoundedBackgroundSpan(
                            bgColor,
                            Color.WHITE,
                            DimenUtils.dpToPx(8),
                            DimenUtils.dpToPx(8),
                            0,
                            0
                        ), 0, 2,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    ssb.setSpan(
                        RoundedBackgroundSpan(
                            bgColor,
                            Color.WHITE, DimenUtils.dpToPx(8),
                            DimenUtils.dpToPx(8), 0, 0
                        ), 3, 5,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // This span runs to ssb.length rather than a fixed offset, so the last group
                    // is covered whatever its width.
                    ssb.setSpan(
                        RoundedBackgroundSpan(
                            bgColor,
                            Color.WHITE, DimenUtils.dpToPx(8),
                            DimenUtils.dpToPx(8), 0, 0
                        ), 6, ssb.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val tickLabel = findViewById<TextView>(ViewIds.tickLabel)
                    tickLabel.text = ssb
                }, {

                }, { finish() })
        disposables += d


        // Closing only finishes the activity, and the timer is still stopped through onPause.
        findViewById<ImageButton>(ViewIds.closeButton).setOnClickListener {
            finish()
        }

        findViewById<MaterialButton>(ViewIds.continueButton)
            .setOnClickListener {
                val continueButton =  findViewById<MaterialButton>(ViewIds.continueButton)
                // Disabling the button blocks repeated purchase starts while one flow is in
                // progress. Both the success and error callbacks below turn it back on.
                continueButton.isEnabled = false
                val disposables = disposables
                val d = viewModel.startSubscription(
                    this@TimingSubscriptionActivity,
                    SubscriptionType.ANNUAL_FREE_TRIAL,
                    "timing"
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            val continueButton = findViewById<MaterialButton>(ViewIds.continueButton)
                            continueButton.isEnabled = true
                        },
                        {
                            val continueButton = findViewById<MaterialButton>(ViewIds.continueButton)
                            continueButton.isEnabled = true
                        }
                    )
                disposables += d
            }

        // Sets the button text straight away; the subscription-details callback may later replace
        // it with the same string as a SpannableString.
        val continueButton = findViewById<MaterialButton>(ViewIds.continueButton)
        continueButton.text = AppStrings.ResourceStrings.getString(R.string.button_subscribe)
    }


    /**
     * Clearing disposes every subscription still held, including the tick observer and any pending
     * purchase subscription.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    private val viewModel: TimingSubscriptionViewModel by viewModels()
    private val disposables = CompositeDisposable()


    /**
     * The countdown advances only while the screen is in the foreground.
     */
    override fun onPause() {
        super.onPause()
        viewModel.stopTimer()
    }

    /**
     * startTimer continues from the remainingSeconds kept in the view model, so a pause freezes
     * the count instead of resetting it.
     */
    override fun onResume() {
        super.onResume()
        viewModel.startTimer()
    }

    /**
     * Returns the same "timing" tag that is passed to startSubscription.
     */
    override fun getSourceName(): String {
        return "timing"
    }
}

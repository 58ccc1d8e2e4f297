/*
 * Shows a single annual-subscription offer screen. It fills its labels from AppStrings and listens
 * to the view model's subscriptionDetails; when an annual plan is listed, it rewrites the body
 * text to include that plan's price. Tapping continue asks the view model to start an annual
 * subscription for this screen's source. Both streams are handed to disposables, and
 * disposables.d() is called in onDestroy. Callers build the launch intent through createIntent,
 * which stores the source string as an extra.
 */
package ru.lannera.trainer.fit.ui.subscriptions.simplesubscription

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.e_2
import java.util.Locale
import kotlinx.android.synthetic.main.activity_simple_subscription.*
import net.ralvovan.fitness.women.workout.R
import ru.lannera.trainer.fit.billing.SubscriptionType
import ru.lannera.trainer.fit.core.AppStrings
import ru.lannera.trainer.fit.repository.payroll.PaymentResult
import ru.lannera.trainer.fit.repository.payroll.Subscription
import ru.lannera.trainer.fit.utils.CustomTypefaceSpan

class SimpleSubscriptionActivity : BaseSubscriptionActivity() {

    private val viewModel: SimpleSubscriptionViewModel by viewModels()

    /**
     * Each stream started below is passed to h.b.a.g.a.a together with this object, and its d()
     * runs in onDestroy.
     */
    private val disposables = h.b.a.c.b()

    override fun getScreenName(): String = "simple_sub"

    override fun closeScreen() {
        finish()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= 21) {
            window.statusBarColor = -0x1
        }
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_simple_subscription)

        // These assignments must come after setContentView, because the synthetic view properties
        // look up views in the inflated layout.
        titleLabel.text = AppStrings.getString(R.string.label_simpleactivity_title)
        bodyLabel.text = AppStrings.getString(R.string.label_simpleactivity_body)
        specialOfferLabel.text = AppStrings.getString(R.string.label_special_offer)

        h.b.a.g.a.a(
            disposables,
            viewModel.subscriptionDetails
                .s(h.b.a.a.b.b.b())
                .z(h.b.a.a.b.b.b())
                .x({ subs: List<Subscription> ->
                    val yearlySub = subs.firstOrNull {
                        it.type == SubscriptionType.ANNUAL_SUBSCRIPTION
                    }

                    yearlySub?.let {
                        val tryFreeText = AppStrings.getString(R.string.label_subscription_try_free)
                        val subText = String.format(AppStrings.getString(R.string.suffix_then_per_week), it.price)
                        // The text is rebuilt from the base body string, not appended to the
                        // current label, so repeated emissions never stack the price text twice.
                        bodyLabel.text = "${AppStrings.getString(R.string.label_simpleactivity_body)} $tryFreeText $subText"
                    }

                }, LoadErrorIgnorer)
        )

        buttonContinue.text = AppStrings.getString(R.string.button_continue)

        closeButton.setOnClickListener {
            finish()
        }

        // Each tap starts a new purchase stream and adds it to the same disposables.
        buttonContinue.setOnClickListener {
            h.b.a.g.a.a(
                disposables,
                viewModel.startSubscription(this, SubscriptionType.ANNUAL_SUBSCRIPTION, source)
                    .H(h.b.a.a.b.b.b())
                    .R(h.b.a.a.b.b.b())
                    .O(SubscriptionStateConsumer, PurchaseErrorIgnorer)
            )
        }

        // The result is "Lady" plus "FIT" uppercased, giving "LadyFIT" of length 7. The spans
        // below therefore cover indices 4 to 7, the "FIT" part.
        val fullText = "LadyFIT".substring(0..3) + "LadyFIT".substring(4..6).toUpperCase(Locale.getDefault())
        val spannableString = SpannableString(fullText)
        val spans = arrayOf<Any>(
            CustomTypefaceSpan("RobotoCondensed", e.h.h.c.f_2.b(this, R.font.robotocondensed_bold)),
            ForegroundColorSpan(Color.parseColor("#e43c79"))
        )
        // Bold accented style from the fifth character to the end
        spans.forEach { span ->
            spannableString.setSpan(span, 4, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        headerLabel.text = spannableString
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.d()
    }

    override fun onResume() {
        super.onResume()
    }

    private object SubscriptionStateConsumer : h.b.a.e.d_2<PaymentResult> {
        override fun b(state: PaymentResult) {
            when (state) {
                is PaymentResult.Success -> {
                }

                is PaymentResult.Failure -> {
                }
            }
        }
    }

    private object LoadErrorIgnorer : h.b.a.e.d_2<Throwable> {
        override fun b(err: Throwable) {

        }
    }

    private object PurchaseErrorIgnorer : h.b.a.e.d_2<Throwable> {
        override fun b(err: Throwable) {
        }
    }

    companion object Launcher {

        /**
         * The source string is stored under the ":app:source:arg" key, and the intent targets this
         * activity.
         */
        fun createIntent(
            activity: e_2,
            source: String
        ): Intent {
            return Intent(activity, SimpleSubscriptionActivity::class.java)
                .putExtra(":app:source:arg", source)
        }
    }
}

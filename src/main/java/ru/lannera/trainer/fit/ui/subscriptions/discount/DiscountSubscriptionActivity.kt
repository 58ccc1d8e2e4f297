/*
 * Shows a discount subscription offer: it fills the labels from AppStrings, shows the weekly price
 * from the subscription details, and lets the user pick a discount option or subscribe. The
 * selected option lives in the view model's LiveData. Tapping sevenDaysButton or buttonMonth sets
 * that value and starts a purchase at once, while the observer restyles the option buttons so only
 * the selected one looks highlighted. The Get Started button starts a purchase for the current
 * option. Every Rx subscription goes into one CompositeDisposable, which is disposed in onDestroy.
 */
package ru.lannera.trainer.fit.ui.subscriptions.discount

import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.button.MaterialButton
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import net.ralvovan.fitness.women.workout.R
import ru.lannera.trainer.fit.core.AppStrings
import ru.lannera.trainer.fit.billing.SubscriptionType
import ru.lannera.trainer.fit.services.analytics.events.ScreenEvents
import ru.lannera.trainer.fit.services.analytics.events.SubscriptionEvents
import ru.lannera.trainer.fit.repository.payroll.PaymentResult
import ru.lannera.trainer.fit.utils.ThemeColors

class DiscountSubscriptionActivity : BaseActivity() {

    /**
     * Collects each Rx subscription the screen starts, so onDestroy can dispose of them together.
     */
    private val disposables = CompositeDisposable()
    private val discountViewModel by viewModels<DiscountViewModel>()
    /**
     * Text colour for the title and subtitle of each option that is not selected.
     */
    private val grayColor = Color.parseColor("#323232")
    override val screenName: String get() = "discount"

    /**
     * Re-enables the subscribe button, records a successful result and closes the screen.
     */
    override fun onSubscribed() {
        findViewById<MaterialButton>(R.id.buttonGetStarted).isEnabled = true
        analytics.track(SubscriptionEvents.Result.SUCCESS)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_discount_subscription)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Removes any posted notification with this id from the app's notification manager.
        notificationManager.cancel(3221)

        findViewById<TextView>(R.id.labelStartChanging).text = AppStrings.getString(R.string.label_discount_main)

        findViewById<TextView>(R.id.oneMonthLabel).text = AppStrings.getString(  R.string.one_month)
        findViewById<TextView>(R.id.sevenDaysLabel).text = AppStrings.getString( R.string.label_subscription_try_free)

        // Only the first WEEKLY_SUBSCRIPTION entry is used, and its amount is formatted into the
        // per-week suffix string. If the list has no weekly entry, the label keeps whatever text
        // it already has.
        disposables.add(discountViewModel.subscriptionDetails()
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ subscriptions ->
                val week = subscriptions.firstOrNull { it.type == SubscriptionType.WEEKLY_SUBSCRIPTION }
                if (week != null) {

                    findViewById<TextView>(R.id.yearPriceLabel).text = String.format(AppStrings.getString( R.string.suffix_then_per_week), week.price().amount())
                }
            }) {})

        // The weekly-price callback above writes to this same view, so whichever assignment runs
        // last decides the text shown.
        findViewById<TextView>(R.id.yearPriceLabel).text = AppStrings.getString( R.string.label_market_year)

        // Selecting seven days also starts a purchase right away. The value is read back just
        // after being set. If the option maps to no subscription type, nothing is started.
        findViewById<FrameLayout>(R.id.sevenDaysButton).setOnClickListener {
            discountViewModel.selectedOption().value = DiscountOption.SEVENDAYS
            val option = discountViewModel.selectedOption().value
            if (option != null) {
                val type = option.subscriptionType()
                if (type != null) {
                    disposables.add(discountViewModel.startSubscription(this, type, "discount")
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ result ->
                            when (result) {
                                is PaymentResult.Success -> { }
                                is PaymentResult.Failure -> { }
                            }
                        }) {})
                }
            }
        }

        // Works the same way as the seven-day handler but for the month option.
        findViewById<FrameLayout>(R.id.buttonMonth).setOnClickListener {
            discountViewModel.selectedOption().value = DiscountOption.MONTH
            val option = discountViewModel.selectedOption().value
            if (option != null) {
                val type = option.subscriptionType()
                if (type != null) {
                    disposables.add(discountViewModel.startSubscription(this, type, "discount")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ result ->
                            when (result) {
                                is PaymentResult.Success -> { }
                                is PaymentResult.Failure -> { }
                            }
                        }) {})
                }
            }
        }

        // Restyles every option except the selected one as unselected: plain background, gray text
        // and no icon. It then highlights the selected one. For example, with MONTH selected,
        // SEVENDAYS gets shape_discount_button, gray text and no image, while MONTH gets
        // shape_discount_button_sel, white text and ic_check_36.
        discountViewModel.selectedOption().observe(this, Observer { option ->
            if (option == null) { return@Observer }
            DiscountOption.values().filter { it != option }.forEach { v ->
                findViewById<View>(v.buttonId()).setBackgroundResource(R.drawable.shape_discount_button)
                findViewById<TextView>(v.titleId()).setTextColor(grayColor)
                findViewById<TextView>(v.subtitleId()).setTextColor(grayColor)
                findViewById<ImageView>(v.iconId()).setImageDrawable(null)
            }

            findViewById<View>(option.buttonId()).setBackgroundResource(R.drawable.shape_discount_button_sel)
            findViewById<TextView>(option.titleId()).setTextColor(ThemeColors.white.get())
            findViewById<TextView>(option.subtitleId()).setTextColor(ThemeColors.white.get())
            findViewById<ImageView>(option.iconId()).setImageResource(R.drawable.ic_check_36)
        })

        findViewById<TextView>(R.id.labelFirst).text = AppStrings.getString( R.string.label_first_discount)
        findViewById<TextView>(R.id.labelSecond).text = AppStrings.getString( R.string.label_second_discount)
        findViewById<TextView>(R.id.labelThird).text = AppStrings.getString( R.string.label_third_discount)
        findViewById<TextView>(R.id.labelFourth).text = AppStrings.getString( R.string.label_fourth_discount)

        findViewById<MaterialButton>(R.id.buttonGetStarted).text = AppStrings.getString( R.string.button_subscribe)
        // Disables the button until the purchase stream emits, which blocks repeated taps. If
        // there is no selected option or it has no subscription type, no purchase starts and the
        // button stays disabled.
        findViewById<MaterialButton>(R.id.buttonGetStarted).setOnClickListener {
            findViewById<MaterialButton>(R.id.buttonGetStarted).isEnabled = false
            analytics.track(SubscriptionEvents.Click.GET_STARTED)
            val option = discountViewModel.selectedOption().value
            if (option != null) {
                val type = option.subscriptionType()
                if (type != null) {
                    disposables.add(discountViewModel.startSubscription(this, type, "discount")
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            findViewById<MaterialButton>(R.id.buttonGetStarted).isEnabled = true
                        }) {})
                }
            }
        }

        // Both events are tracked in every onCreate, so they are recorded again each time the
        // activity is recreated.
        analytics.track(ScreenEvents.DISCOUNT)
        analytics.track(SubscriptionEvents.Screen.DISCOUNT_SHOWN)
        // Closes the screen without recording any subscription result.
        findViewById<ImageButton>(R.id.closeButton).setOnClickListener { finish() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops the price and purchase callbacks from touching views after the
        // activity is destroyed.
        disposables.dispose()
    }

    /**
     * The fullscreen flags are applied again each time the window regains focus, so the screen
     * returns to fullscreen after another window has held focus.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            // The LAYOUT flags lay the content out behind the system bars. The HIDE and FULLSCREEN
            // flags hide the navigation and status bars. IMMERSIVE keeps the bars hidden until the
            // user swipes from an edge.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE
        }
    }
}

/*
 * Shows one day of step data: a "steps/goal" headline, a total line, an hourly bar chart, and
 * distance and calories derived from the step count. onCreate sets up the chart's fixed look once:
 * the axes, the goal limit line and the rounded-bar renderer. It then observes the view model's
 * step LiveData, and each emission runs setupObject, which rebuilds the texts, the chart data and
 * the marker. Permissions are requested through the view model, and the result callback registers
 * the service. onResume and onPause turn update listening on and off, so updates arrive only while
 * the screen is in the foreground.
 */
package ru.lannera.trainer.fit.ui.step

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.Observer
import ru.lannera.trainer.fit.utils.CustomTypefaceSpan
import com.elrono.show.repository.util.getDp
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.renderer.BarChartRenderer
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Locale
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.core.NotificationCenter
import ru.lannera.trainer.fit.core.Profile
import ru.lannera.trainer.fit.databinding.ActivityStepBinding
import ru.lannera.trainer.fit.db.old.personal.entity.StepDayObject
import ru.lannera.trainer.fit.serve.ChartMath
import ru.lannera.trainer.fit.serve.FusionMath
import ru.lannera.trainer.fit.ui.widget.StepMarkerView
import ru.lannera.trainer.fit.utils.BarChartRoundRenderer

@AndroidEntryPoint
class StepActivity : Hilt_StepActivity(),
    NotificationCenter.NotificationCenterDelegate {

    private lateinit var binding: ActivityStepBinding
    private val viewModel: StepViewModel by viewModels()
    private val disposable = CompositeDisposable()

     /**
      * Runs on every LiveData emission and replaces the chart's data and marker each time. The
      * goal is read from Profile on each call, unlike the limit line, which keeps the goal read in
      * onCreate.
      */
     private fun setupObject(stepDay: StepDayObject) {

        val totalSteps = SpannableString(
            "${stepDay.stepObject.totalSteps}/${Profile.profile.mUserStepsGoal}"
        )
        // The template always puts a slash after the step count, so divider is the length of that
        // number. For "4520/10000" the divider is 4, so "4520" is enlarged and colored and the
        // goal keeps the default style.
        val divider = totalSteps.indexOf("/")
        if (divider != -1) {
            totalSteps.setSpan(
                RelativeSizeSpan(2.2f),
                0,
                divider,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            totalSteps.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this,
                        R.color.primaryDarkText
                    )
                ),
                0,
                divider,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        val total = LocalizableString.getString(R.string.label_total)
            .uppercase(Locale.getDefault())
        val availableSteps = stepDay.stepObject.totalSteps.toString()
        val steps = LocalizableString.getString(R.string.label_steps)

        val dailyTotal = SpannableString("$total $availableSteps $steps")

        // startPosition is the end of the step number. For a 5-letter label and 4520 steps, the
        // number spans 6 to 10 and the trailing label starts at 11, after the space.
        var startPosition = total.length + 1 + availableSteps.length
        dailyTotal.setSpan(
            RelativeSizeSpan(2.2f),
            total.length + 1,
            startPosition,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The trailing label, from after the number's space to the end, gets typeface spans and a
        // 0.76 size. The leading label keeps the view's default size.
        dailyTotal.setSpan(
            CustomTypefaceSpan(
                "Open Sans",
                ResourcesCompat.getFont(this, ru.lannera.trainer.fit.base.R.font.open_sans_regular)
            ),
            startPosition + 1,
            dailyTotal.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        dailyTotal.setSpan(
            RelativeSizeSpan(0.76f),
            startPosition + 1,
            dailyTotal.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        dailyTotal.setSpan(
            CustomTypefaceSpan(
                "Open Sans",
                ResourcesCompat.getFont(this, ru.lannera.trainer.fit.base.R.font.open_sans_bold)
            ),
            startPosition + 1,
            dailyTotal.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.totalStepsView.text = dailyTotal
        binding.stepCountView.text = totalSteps

        var maxHourlySteps = 0f

        // Prepare data
        val values = ArrayList<BarEntry>()
        // Builds one bar per hour from 0 to 23 and tracks the tallest one. Hours with no entry get
        // no bar. If an hour appears twice, firstOrNull takes only the first entry.
        for (x in 0..23) {
            val item = stepDay.hours.firstOrNull { it.hour == x }
            if (item != null) {
                val step = item.totalSteps.toFloat()
                if (step > maxHourlySteps) {
                    maxHourlySteps = step
                }
                values.add(BarEntry(x.toFloat(), step))
            }
        }

        // prepare chart
        if (maxHourlySteps == 0f) {
            maxHourlySteps = 100f
        }
        val stepsYAxisMaximum = ChartMath.roundUp(maxHourlySteps.toInt()).toFloat()

        val set1 = BarDataSet(
            values,
            LocalizableString.getString(R.string.label_daily_steps)
        )
        set1.color = ContextCompat.getColor(this, R.color.colorAppleChart)
        set1.isHighlightEnabled = true
        set1.setDrawValues(false)
        set1.highLightColor = ContextCompat.getColor(this, R.color.colorAppleChart)
        set1.highLightAlpha = 255
        // Bar width is in x units, which here are hours, so 0.7 leaves a 0.3-hour gap between
        // neighbouring bars.
        val data = BarData(set1)
        data.barWidth = 0.7f
        binding.barChart.data = data

        // draw marker
        val mv = StepMarkerView(this, stepDay)
        mv.chartView = binding.barChart
        binding.barChart.marker = mv

        // notifyDataSetChanged lets the chart recompute its bounds for the new data before the
        // visible ranges below are applied. Both axes get the same 0 to max range, so the hidden
        // left axis and the labelled right axis scale alike.
        binding.barChart.notifyDataSetChanged()
        binding.barChart.setVisibleYRangeMaximum(
            stepsYAxisMaximum,
            YAxis.AxisDependency.LEFT
        )
        binding.barChart.setVisibleYRangeMinimum(
            0.0f,
            YAxis.AxisDependency.LEFT
        )
        binding.barChart.setVisibleYRangeMaximum(
            stepsYAxisMaximum,
            YAxis.AxisDependency.RIGHT
        )
        binding.barChart.setVisibleYRangeMinimum(
            0.0f,
            YAxis.AxisDependency.RIGHT
        )
        binding.barChart.setVisibleXRangeMinimum(0f)
        binding.barChart.setVisibleXRangeMinimum(24f)
        binding.barChart.invalidate()
        // fitScreen resets any zoom or offset so the full range set above is shown.
        binding.barChart.fitScreen()

        // The branches below treat the result as meters. For example, 0.7 per step times 2000
        // steps gives 1400, shown as "1.40" kilometers, while 1050 stays "1050" meters.
        val distance = FusionMath.stepLength(FusionMath.heightInCentimeter()) * stepDay.stepObject.totalSteps
        if (distance < 1100) {
            binding.totalDistanceView.text = String.format(
                "%.0f %s",
                distance, LocalizableString.getString(R.string.suffix_meter)
            )
        } else {
            binding.totalDistanceView.text = String.format(
                "%.2f %s",
                (distance / 1000f).toDouble(),
                LocalizableString.getString(R.string.suffix_kilometer)
            )
        }

        // Calories are per-step calories for the user's height times the day's steps, shown to two
        // decimals in the default locale's number format.
        binding.totalCaloriesView.text = String.format(
            "%.2f " + LocalizableString.getString(R.string.suffix_kcal),
            FusionMath.caloriePerStep(FusionMath.heightInCentimeter()) * stepDay.stepObject.totalSteps
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before setContentView uses its root and before any view is
        // configured.
        binding = ActivityStepBinding.inflate(layoutInflater)

        // setDefaultNightMode is process-wide, so it forces light mode on every screen, not only
        // this one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        setContentView(binding.root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = LocalizableString.getString(R.string.menu_navigation_pedometer)

        binding.todayView.text = LocalizableString.getString(R.string.label_today)
        binding.labelDailySteps.text = LocalizableString.getString(R.string.label_daily_steps)

        binding.distanceLabelView.text = LocalizableString.getString(R.string.label_distance)
        // Alpha 200 of 255 draws the distance text in a slightly translucent chart color; the
        // calories text below uses the same.
        binding.totalDistanceView.setTextColor(
            ColorUtils.setAlphaComponent(
                ContextCompat.getColor(this, R.color.colorAppleChart),
                200
            )
        )

        binding.caloriesBurnedLabel.text = LocalizableString.getString(R.string.label_calories_burnt)
        binding.totalCaloriesView.setTextColor(
            ColorUtils.setAlphaComponent(
                ContextCompat.getColor(this, R.color.colorAppleChart),
                200
            )
        )

        // prepare graph
        binding.barChart.setDrawBarShadow(false)
        binding.barChart.setDrawValueAboveBar(true)
        // The left axis still exists for scaling, since setupObject sets its visible range, but it
        // draws nothing.
        binding.barChart.axisLeft.isEnabled = false // remove left axis
        binding.barChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        binding.barChart.description.isEnabled = false
        binding.barChart.isScaleXEnabled = false
        binding.barChart.isScaleYEnabled = false
        binding.barChart.setDrawValueAboveBar(true)

        // prepare y axis
        val leftAxis = binding.barChart.axisLeft
        // A zero minimum anchors the bars at zero, and spaceTop 20 leaves 20 percent headroom
        // above the highest value.
        leftAxis.axisMinimum = 0f
        leftAxis.spaceTop = 20f

        val rightAxis = binding.barChart.axisRight
        rightAxis.axisMinimum = 0f
        rightAxis.spaceTop = 20f
        // The second argument set to false makes the count of five labels a target rather than
        // forced.
        rightAxis.setLabelCount(5, false)
        rightAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float, axis: AxisBase?): String? {
                // "%,d" adds locale grouping separators, so 12000 becomes "12,000" in an English
                // locale.
                return String.format("%,d", value.toInt())
            }
        }
        rightAxis.typeface = ResourcesCompat.getFont(this, ru.lannera.trainer.fit.base.R.font.open_sans_semibold)
        rightAxis.textSize = 12F
        rightAxis.gridColor = ContextCompat.getColor(this, R.color.colorAppleRightAxis)
        rightAxis.textColor = ContextCompat.getColor(this, R.color.colorAppleChartSecondary)

        // The goal is read once here, so a goal change does not move the line until the activity
        // is created again.
        val target: Float = Profile.profile.mUserStepsGoal.toFloat()
        val targetLabel = LocalizableString.getString(R.string.label_daily_steps)
        val ll = LimitLine(target)
        ll.label = targetLabel
        ll.lineColor = ContextCompat.getColor(this, R.color.colorAppleChart)
        rightAxis.addLimitLine(ll)

        // draw bars with rounded corners
        if (binding.barChart.renderer is BarChartRenderer) {
            val renderer = BarChartRoundRenderer(
                binding.barChart, binding.barChart.animator, binding.barChart.viewPortHandler
            )
            renderer.setCornerRadius(getDp(2f))
            binding.barChart.renderer = renderer
        }

        // prepare x axis
        val xAxis = binding.barChart.xAxis
        // Granularity 1 keeps labels on whole hours across 0 to 23, and about eight labels are
        // requested.
        xAxis.granularity = 1f
        xAxis.labelCount = 8
        xAxis.axisMaximum = 23f
        xAxis.axisMinimum = 0f
        xAxis.setDrawGridLines(true)
        xAxis.setDrawAxisLine(true)
        xAxis.axisLineColor = ContextCompat.getColor(
            this, R.color.colorAppleRightAxis
        )
        xAxis.gridColor = ContextCompat.getColor(
            this, R.color.colorAppleChartSecondary
        )
        xAxis.textColor = -0x363637
        xAxis.textSize = 12F
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float, axis: AxisBase?): String? {
                // Hours are shown as two digits, so 7 becomes "07".
                return String.format("%02d", value.toInt())
            }
        }
        xAxis.typeface = ResourcesCompat.getFont(this, ru.lannera.trainer.fit.base.R.font.open_sans_semibold)
        // Grid lines are dashed, with 2.5 dp dashes, 2 dp gaps and no phase offset.
        xAxis.enableGridDashedLine(getDp(2.5f), getDp(2f), 0f)

        // Bound to this activity's lifecycle, so setupObject runs only while the activity is at
        // least started. The latest value is delivered again after recreation.
        viewModel.stepObject.observe(this, Observer { stepDay ->
            setupObject(stepDay)
        })

        // The permission answer comes back through onRequestPermissionsResult.
        viewModel.requestPermissions(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Runs for any request code and whatever grantResults contain.
        viewModel.registerService()
    }

    override fun onResume() {
        super.onResume()

        // listenUpdates here and muteUpdates in onPause form a pair tied to foreground visibility.
        viewModel.listenUpdates()
    }

    override fun onPause() {
        super.onPause()

        viewModel.muteUpdates()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // app icon in action bar clicked; goto parent activity.
                ActivityCompat.finishAfterTransition(this)

                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        // The disposable is cleared before super.onDestroy, while the activity is still fully
        // alive.
        disposable.clear()
        super.onDestroy()
    }

    override fun didReceivedNotification(id: Int, vararg args: Any?) {
        // No notifications are handled on this screen
    }
}

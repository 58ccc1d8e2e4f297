/*
 * Shows the user's weight history as a line chart above a scrolling day list, and lets them record
 * a weight for a tapped day. onViewCreated connects the weight client, styles the chart and list
 * through setupContent, registers for weight-change notifications and observes the view model,
 * whose weight list feeds setData to fill both adapter and chart. A weight picked in the bottom
 * sheet is saved through the profile for today or through the view model for other days, sent to
 * Google Fit when connected, and announced with the CHART_DERIVATE tag so this fragment's own
 * handler skips it. onDestroyView releases the observer and the weight client.
 */
package ru.lannera.trainer.fit.ui.weight

import android.app.TimePickerDialog
import android.graphics.DashPathEffect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrono.show.repository.util.getDp
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.ViewPortHandler
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlin.math.ceil
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.base.R as BaseR
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.core.NotificationCenter
import ru.lannera.trainer.fit.core.Profile
import ru.lannera.trainer.fit.core.UserMetrics
import ru.lannera.trainer.fit.databinding.FragmentWeightChartBinding
import ru.lannera.trainer.fit.db.old.personal.entity.WeightDto
import ru.lannera.trainer.fit.repository.WeightRepository
import ru.lannera.trainer.fit.serve.GoogleFitCompat
import ru.lannera.trainer.fit.serve.GoogleFitConnection
import ru.lannera.trainer.fit.ui.adapters.WeightCalendarAdapter
import ru.lannera.trainer.fit.ui.adapters.WeightCalendarDelegate
import ru.lannera.trainer.fit.ui.decorator.WeightDividerDecoration
import ru.lannera.trainer.fit.ui.views.sheet.SheetWeightPicker
import ru.lannera.trainer.fit.ui.views.sheet.SheetWeightPickerDelegate
import ru.lannera.trainer.fit.utils.Theming
import ru.lannera.trainer.fit.utils.viewBinding

/**
 * Acts as the calendar adapter's delegate, receiving day taps, and as a NotificationCenter
 * observer for weight changes.
 */
@AndroidEntryPoint
class WeightChartFragment :
    Hilt_WeightChartFragment(),
    WeightCalendarDelegate,
    NotificationCenter.NotificationCenterDelegate {

    /**
     * Replaced on every setupContent call, so setData only works after setupContent has run at
     * least once.
     */
    private lateinit var weightCalendarAdapter: WeightCalendarAdapter
    private var googleFitConnection: GoogleFitConnection? = null
    /**
     * Built once in onViewCreated before setupContent, so setupContent can remove and re-add the
     * same instance.
     */
    private lateinit var weightDividerDecoration: WeightDividerDecoration
    /**
     * Builds the x-axis date labels; with no Locale argument, SimpleDateFormat uses the default
     * locale for month names.
     */
    val formatter = SimpleDateFormat("MMM, d")

    @Inject
    lateinit var weightRepository: WeightRepository
    /**
     * Sent as the first notification argument by this fragment; didReceivedNotification drops
     * notifications that carry it.
     */
    var CHART_DERIVATE = "fragment_derivate"

    private val viewModel: WeightViewModel by viewModels()
    private val disposable = CompositeDisposable()
    /**
     * Binds to the view inflated in onCreateView.
     */
    private val binding: FragmentWeightChartBinding by viewBinding(FragmentWeightChartBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the host is not an AppCompatActivity or the context is gone, nothing below runs: no
        // chart setup, no observer and no data.
        val activity = activity as? AppCompatActivity ?: return
        val context = this.context ?: return
        super.onCreate(savedInstanceState)

        googleFitConnection = GoogleFitConnection(activity)
        // Connected here and disconnected in onDestroyView.
        googleFitConnection?.connectWeightClient()

        weightDividerDecoration = WeightDividerDecoration(context)
        // Must run before the observer below is attached, because setData writes to the adapter
        // created here.
        setupContent()

        // Unregistered in onDestroyView.
        NotificationCenter.getInstance().addObserver(this, NotificationCenter.didChangeWeightData)

        // One-time prompt for the reminder time; the picker starts at the stored tracker hour and
        // minute in 24-hour mode, and a chosen time is saved through setNotificationTimeTracker.
        if (Profile.profile.firstStartWeight) {
            val timePickerDialog = TimePickerDialog(
                ContextThemeWrapper(context, R.style.AppTheme_TimePicker),
                { _, selectedHour, selectedMinute ->
                    Profile.profile.setNotificationTimeTracker(
                        selectedHour,
                        selectedMinute
                    )
                },
                Profile.profile.mNotificationHourTracker,
                Profile.profile.mNotificationMinuteTracker,
                true
            )
            timePickerDialog.setMessage(LocalizableString.getString(R.string.notice_weight))
            timePickerDialog.show()
            // Cleared as soon as the dialog is shown, so dismissing it without picking still
            // prevents it from appearing again.
            Profile.profile.firstStartWeight = false
        }

        // Tied to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.weightData.observe(viewLifecycleOwner) { results ->
            setData(results)
        }
    }



    /**
     * Ignores notifications with no arguments and those tagged CHART_DERIVATE; any other change
     * rebuilds the list and chart setup. That rebuild does not ask the view model for data.
     */
    override fun didReceivedNotification(id: Int, vararg args: Any?) {
        if (id == NotificationCenter.didChangeWeightData) {
            if (args.isEmpty()) return
            if (args[0] == CHART_DERIVATE) return
            setupContent()
        }
    }

    private fun setupContent() {

        val context = this.context ?: return
        binding.lineChart.description.isEnabled = false

        val itemAnimator = DefaultItemAnimator()
        binding.recyclerView.itemAnimator = itemAnimator
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Removing first keeps repeated setupContent calls from stacking duplicate dividers.
        binding.recyclerView.removeItemDecoration(weightDividerDecoration)
        binding.recyclerView.addItemDecoration(weightDividerDecoration)

        // A new adapter starts without this fragment's results; rows return on the next setData.
        weightCalendarAdapter = WeightCalendarAdapter(this)
        binding.recyclerView.adapter = weightCalendarAdapter

        binding.lineChart.setNoDataText(LocalizableString.getString(R.string.weight_data_not_available))
        binding.lineChart.setNoDataTextColor(Theming.colorAccent)
        binding.lineChart.setNoDataTextTypeface(ResourcesCompat.getFont(context, BaseR.font.roboto_regular))
        binding.lineChart.xAxis.typeface = ResourcesCompat.getFont(context, BaseR.font.roboto_light)
        // Granularity 1 keeps labels on whole x values, which are list indices in setData.
        binding.lineChart.xAxis.labelCount = 6
        binding.lineChart.xAxis.setTextSize(9.5f)
        binding.lineChart.xAxis.textColor = ContextCompat.getColor(context, R.color.chartAxisText)
        binding.lineChart.xAxis.setGranularity(1f)
        binding.lineChart.xAxis.setDrawGridLines(false)
        binding.lineChart.xAxis.setDrawAxisLine(false)
        binding.lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        binding.lineChart.axisLeft.typeface = ResourcesCompat.getFont(context, BaseR.font.roboto_light)
        binding.lineChart.axisRight.typeface = ResourcesCompat.getFont(context, BaseR.font.roboto_light)
        binding.lineChart.axisLeft.labelCount = 5
        binding.lineChart.axisRight.isEnabled = false
        binding.lineChart.axisLeft.textColor = ContextCompat.getColor(context, R.color.chartAxisText)
        binding.lineChart.axisLeft.setTextSize(9.5f)
        binding.lineChart.axisLeft.gridLineWidth = getDp(0.15f)
        binding.lineChart.axisLeft.gridColor = ContextCompat.getColor(context, R.color.chartYAxis)
        // The legend is disabled, so its styling only takes effect if it is re-enabled.
        binding.lineChart.legend.maxSizePercent = 3f
        binding.lineChart.legend.isEnabled = false
        binding.lineChart.legend.typeface = ResourcesCompat.getFont(context, BaseR.font.roboto_light)
        binding.lineChart.legend.form = Legend.LegendForm.CIRCLE
        binding.lineChart.legend.textColor = ContextCompat.getColor(context, R.color.chartAxisText)
        // Reads the unit at draw time, so a change in the profile shows on the next redraw: 72.5
        // becomes "72.5 kg", or "72.5 lb" for imperial. The default locale may print a comma as
        // the decimal separator.
        binding.lineChart.axisLeft.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return String.format("%.1f " +
                        if (Profile.profile.weightMetrics == UserMetrics.IMPERIAL) "lb" else "kg", value)
            }
        }

        // The right axis is disabled above, so this formatter shows nothing unless that axis is
        // turned back on.
        binding.lineChart.axisRight.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return String.format("%.1f " +
                        if (Profile.profile.weightMetrics == UserMetrics.IMPERIAL) "lb" else "kg", value)
            }
        }
    }

    private fun setData(results: List<WeightDto>) {
        val context = this.context ?: return
        val values = ArrayList<Entry>()
        // The list is refreshed before the empty check, so it clears even when there are no
        // points; the chart is then cleared as well.
        weightCalendarAdapter.realmResults = results
        weightCalendarAdapter.notifyDataSetChanged()

        // x is the position in the list, not the date, so three entries get x 0, 1 and 2. They are
        // spaced evenly however many days lie between them.
        for ((i, weightDto) in results.withIndex())
            values.add(Entry(i.toFloat(), weightDto.weight))

        if (values.isEmpty()) {
            binding.lineChart.clear()
            return
        }

        // The label would only appear in the legend, which is hidden.
        val set1 = LineDataSet(values, LocalizableString.getString(R.string.menu_navigation_weight))

        set1.setDrawIcons(false)
        // Highlight line drawn 10 pixels on and 5 pixels off, with no phase offset.
        set1.enableDashedHighlightLine(10f, 5f, 0f)
        set1.color = (ContextCompat.getColor(context, R.color.deepOrangeAccentCleared))
        set1.setCircleColor(ContextCompat.getColor(context, R.color.deepOrangeAccent))
        set1.lineWidth = (getDp(0.7f))
        set1.circleRadius = (getDp(1.4f))
        set1.setDrawCircleHole(false)
        set1.valueTextSize = (9f)
        set1.valueTypeface = ResourcesCompat.getFont(context, BaseR.font.roboto_light)
        set1.setDrawFilled(true)

        // Alpha 50 out of 255 gives the area under the line a faint tint of the accent color.
        val drawable = ColorDrawable(
            ColorUtils.setAlphaComponent(ContextCompat.getColor(context, R.color.deepOrangeAccentA100), 50)
        )

        set1.fillDrawable = (drawable)
        set1.formLineWidth = (1f)

        // Point labels show one decimal and no unit, unlike the y-axis.
        set1.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(
                value: Float,
                entry: Entry?,
                dataSetIndex: Int,
                viewPortHandler: ViewPortHandler?
            ): String {
                return String.format("%.1f", value)
            }
        }

        set1.valueTextColor = (ContextCompat.getColor(context, R.color.chartValueText))
        set1.formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
        set1.formSize = (15f)
        set1.highLightColor = Theming.colorAccent
        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(set1)
        binding.lineChart.data = LineData(dataSets)

        // Captures this call's results, so labels always index the list the chart was built from.
        // A value of 1.3 rounds up to 2 and shows results[2]'s date; an index outside the list
        // shows a single space.
        binding.lineChart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float, axis: AxisBase): String {
                val x = ceil(value).toInt()
                return if (x in results.indices) formatter.format(results[x].date) else " "
            }
        }

        // Redraws the chart with the new data and formatter.
        binding.lineChart.invalidate()
    }

    /**
     * Called by the adapter for a tapped day; it opens a bottom sheet weight picker, inflated
     * without a parent, and saves the chosen weight for that date.
     */
    override fun didRequestWeightBeSettle(date: Date, position: Int) {
        val context = this.context ?: return
        val activity = activity as? AppCompatActivity ?: return
        val bsDialog = BottomSheetDialog(context)
        val sheetWeightPicker = layoutInflater.inflate(R.layout.sheet_weight_picker, null) as SheetWeightPicker

        bsDialog.setContentView(sheetWeightPicker)
        bsDialog.show()

        sheetWeightPicker.delegate = (object : SheetWeightPickerDelegate {
            override fun didSelectWeight(weight: Float) {

                // Both calendars use the default time zone, so "today" means the same calendar day
                // on this device.
                val weightCalendar = Calendar.getInstance().also { it.time = date }
                val currentCalendar = Calendar.getInstance()

                // Determine if the selected date is "now"
                val isRecentlyAdded = currentCalendar[Calendar.YEAR] == weightCalendar[Calendar.YEAR]
                        && currentCalendar[Calendar.MONTH] == weightCalendar[Calendar.MONTH]
                        && currentCalendar[Calendar.DATE] == weightCalendar[Calendar.DATE]

                // Today's weight goes through the profile with the injected repository; any other
                // day gets a new record inserted through the view model.
                if (isRecentlyAdded) {
                    Profile.profile.saveWeight(weight, weightRepository)
                } else {
                    // Insert a new record for the selected date
                    viewModel.insertNew(weight, date)
                }

                // Google Fit Compat
                if (GoogleFitCompat.isConnected(activity)) {
                    // Runs only when Google Fit reports a connection; otherwise the weight stays
                    // local.
                    GoogleFitCompat.addWeight(activity, weight, date)
                }

                // The CHART_DERIVATE tag makes this fragment's own handler skip the setupContent
                // rebuild. Other observers still receive the notification.
                NotificationCenter.getInstance()
                    .postNotificationName(NotificationCenter.didChangeWeightData, CHART_DERIVATE)

                // The sheet closes only after the weight is saved and announced.
                bsDialog.dismiss()
            }
        })
    }

    /**
     * Unregistering here stops later notifications from reaching setupContent and touching a
     * binding whose view is gone.
     */
    override fun onDestroyView() {
        disposable.clear()
        NotificationCenter.getInstance().removeObserver(this, NotificationCenter.didChangeWeightData)
        googleFitConnection?.disconnectWeightClient()
        super.onDestroyView()
    }

    /**
     * Inflates the layout that the viewBinding delegate later binds.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_weight_chart, container, false)
    }

}

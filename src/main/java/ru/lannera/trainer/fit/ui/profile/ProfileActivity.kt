/*
 * Shows the user's profile as one scrolling list of parameter, weight, goal, result and account
 * rows, and lets the user edit birthday, weight, height and training level in place. bindCells
 * gives each row a fixed position, and the inner ProfileAdapter compares each position with those
 * fields to pick a view type, a label and a value. The position fields must be filled before the
 * adapter is attached, so onCreate calls bindCells first, and a didSignIn notification runs it
 * again and redraws the whole list. Edits go straight into Profile.profile. The edited row is then
 * redrawn, either by binding the clicked view again or by notifying the adapter.
 */
package ru.lannera.trainer.fit.ui.profile

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.DatePicker
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elrono.show.repository.util.AndroidUtilities
import com.elrono.show.repository.util.dp
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.core.NotificationCenter
import ru.lannera.trainer.fit.core.Profile
import ru.lannera.trainer.fit.core.WeightController
import ru.lannera.trainer.fit.core.meta.MetaPrivate
import ru.lannera.trainer.fit.databinding.ActivityProfileBinding
import ru.lannera.trainer.fit.databinding.WidgetSettingsHeaderBinding
import ru.lannera.trainer.fit.databinding.WidgetSettingsRightLabelBinding
import ru.lannera.trainer.fit.repository.WeightRepository
import ru.lannera.trainer.fit.serve.FusionMath
import ru.lannera.trainer.fit.serve.GoogleFitCompat
import ru.lannera.trainer.fit.ui.adapters.cell.ShadowSectionCell
import ru.lannera.trainer.fit.ui.adapters.holders.WidgetListHeader
import ru.lannera.trainer.fit.ui.adapters.holders.WidgetListSettingsLabel
import ru.lannera.trainer.fit.ui.decorator.BottomPaddingDecorator
import ru.lannera.trainer.fit.ui.settings.SettingsActivity
import ru.lannera.trainer.fit.ui.views.sheet.SheetChangeLevel
import ru.lannera.trainer.fit.ui.views.sheet.SheetChangeLevelDelegate
import ru.lannera.trainer.fit.ui.views.sheet.SheetHeightPicker
import ru.lannera.trainer.fit.ui.views.sheet.SheetHeightPickerDelegate
import ru.lannera.trainer.fit.ui.views.sheet.SheetWeightPicker
import ru.lannera.trainer.fit.ui.views.sheet.SheetWeightPickerDelegate
import ru.lannera.trainer.fit.ui.widget.list.RecyclerListView
import ru.lannera.trainer.fit.utils.Theming

@AndroidEntryPoint
class ProfileActivity : NotificationCenter.NotificationCenterDelegate, Hilt_ProfileActivity() {

    private lateinit var binding: ActivityProfileBinding

    /**
     * Totals and weight results shown in the results and weight rows. Each starts at 0, so until
     * something else assigns a value those rows show zero, such as "0" or "0.0" followed by the
     * unit.
     */
    private var totalDaysDone = 0
    private var totalExercisesDone = 0
    private var totalHydrationQuantity = 0f
    private var totalStepsDone = 0L
    private var weightBestResult = 0f
    private var weightWorstResult = 0f
    private var hydrationGoalAchieved = 0
    /**
     * Row positions within the list. All of them are 0 until bindCells runs, so every comparison
     * in the adapter would match position 0 if the adapter were used before then.
     */
    var weightTheWorstResultCell: Int = 0
    var weightTheBestResultCell: Int = 0
    var weightDifferenceCell: Int = 0

    // region MeasuringDimensions
    var heightCell: Int = 0
    var weightCell: Int = 0
    var birthdayCell: Int = 0
    var weightCurrentMassIndexCell: Int = 0
    var signOutCell: Int = 0
    var stepMadeCell: Int = 0
    var caloriesBurntCell: Int = 0
    var distanceWentCell: Int = 0
    var levelCell: Int = 0
    var googleFitConnectionCell: Int = 0
    var exercisesDoneCell: Int = 0
    var daysDoneCell: Int = 0

    // endregion

    // region Dividers
    var shadowDividerBetweenWeight: Int = 0
    var shadowDividerBetweenGoals: Int = 0
    var shadowDividerBetweenResults: Int = 0
    var shadowDividerBetweenGoogle: Int = 0

    // endregion
    var headerWeightCell: Int = 0
    var headerGoalCell: Int = 0
    /**
     * Row count that getItemCount returns. bindCells sets it to the next free position after the
     * last row, which is 23 for the layout it builds.
     */
    var totalCells = 0
    var headerResultsCell: Int = 0
    var headerAccountCell: Int = 0
    var headerParametersCell: Int = 0

    /**
     * Item decoration added once to the list in onCreate, with a value of 0f.
     */
    private var mOffsetDecoration = BottomPaddingDecorator(0f)
    private val viewModel: ProfileViewModel by viewModels()

    /**
     * Passed to Profile.profile.saveWeight when the user picks a new weight.
     */
    @Inject lateinit var weightRepository: WeightRepository

    /**
     * Cleared in onDestroy.
     */
    private val disposable: CompositeDisposable = CompositeDisposable()

    // Assigns list positions to the rows; the sign out row is hidden.
    private fun bindCells() {
        // Each row takes the next index in the order written. For example, headerParametersCell=0,
        // birthdayCell=1, weightCell=2, heightCell=3, levelCell=4 and the first divider=5, up to
        // googleFitConnectionCell=22. totalCells then becomes 23. Moving a line here moves that
        // row on screen, and the adapter needs no other change.
        var position = 0
        headerParametersCell = position++
        birthdayCell = position++
        weightCell = position++
        heightCell = position++
        levelCell = position++
        shadowDividerBetweenWeight = position++
        headerWeightCell = position++
        weightTheBestResultCell = position++
        weightTheWorstResultCell = position++
        weightDifferenceCell = position++
        weightCurrentMassIndexCell = position++
        shadowDividerBetweenGoals = position++
        headerGoalCell = position++
        shadowDividerBetweenResults = position++
        headerResultsCell = position++
        daysDoneCell = position++
        exercisesDoneCell = position++
        stepMadeCell = position++
        caloriesBurntCell = position++
        distanceWentCell = position++
        shadowDividerBetweenGoogle = position++
        headerAccountCell = position++
        googleFitConnectionCell = position++
        totalCells = position
        // -1 never equals a real adapter position, so the sign out branches in onBindViewHolder
        // and getItemViewType never match, and the row is never counted in totalCells.
        signOutCell = -1
    }

    /**
     * Sets up the toolbar and the list, attaches ProfileAdapter with the row positions from
     * bindCells, routes taps on editable rows to pickers, and registers for didSignIn.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Orientation is requested before super.onCreate so that the activity is laid out in
        // portrait from the start on smartphones. It still follows the sensor between portrait and
        // reverse portrait.
        if (AndroidUtilities.isSmartphone())
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        super.onCreate(savedInstanceState)

        binding = ActivityProfileBinding.inflate(layoutInflater)
        // Sets the night mode for the whole app, not just this screen, so the profile always shows
        // in the light theme.
        AppCompatDelegate.setDefaultNightMode(
            AppCompatDelegate.MODE_NIGHT_NO
        )
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Must run before the adapter is created below, because getItemCount and getItemViewType
        // read totalCells and the position fields.
        bindCells()

        title = LocalizableString.getString(R.string.menu_navigation_profile)

        // Predictive item animations are turned off, and the item animator is removed below, so
        // redrawing a row or the whole list updates it in place without fade or move animations.
        val mLinear = object : LinearLayoutManager(this) {
            override fun supportsPredictiveItemAnimations(): Boolean = false
        }
        binding.recyclerListView.layoutManager = mLinear
        binding.recyclerListView.isVerticalScrollBarEnabled = false
        binding.recyclerListView.itemAnimator = null
        binding.recyclerListView.layoutAnimation = null
        binding.recyclerListView.addItemDecoration(mOffsetDecoration)

        val mAdapter = ProfileAdapter()
        binding.recyclerListView.adapter = mAdapter

        // Only the birthday, level, weight and height rows respond, matching the rows that
        // ProfileAdapter.isEnabled reports as selectable. Taps on any other position fall through
        // every branch and do nothing.
        binding.recyclerListView.setOnItemClickListener { view: View, position: Int ->
            if (position == birthdayCell) {
                // The picker opens on the saved birthday. Calendar months are 0-based, so a
                // birthday in March opens with month 2.
                val calendar =
                    Calendar.getInstance()
                calendar.timeInMillis = Profile.profile.mUserBirthday
                val currentYear = calendar[Calendar.YEAR]
                val currentMonth = calendar[Calendar.MONTH]
                val currentDay = calendar[Calendar.DAY_OF_MONTH]
                val datePickerDialog = DatePickerDialog(
                    ContextThemeWrapper(
                        this,
                        R.style.AppTheme_PrimaryRed
                    ),
                    { _: DatePicker?, i: Int, i2: Int, i3: Int ->
                        val chosenCalendar = Calendar.getInstance()
                        // Kotlin's indexed set calls Calendar.set(year, month, day) with the
                        // picked date. The hour, minute and second stay those of the current time.
                        chosenCalendar[i, i2] = i3
                        Profile.profile.mUserBirthday = chosenCalendar.timeInMillis

                        // Redraws only the tapped row by binding its existing view again. The
                        // adapter is not notified, so the list keeps the same holder and the new
                        // date appears at once.
                        val binding = WidgetSettingsRightLabelBinding.bind(view)
                        WidgetListSettingsLabel(binding)
                            .bind(
                                LocalizableString.getString(R.string.label_birthday),
                                null,
                                SimpleDateFormat("dd.MM.yyyy", Locale.US)
                                    .format(Profile.profile.mUserBirthday)
                            )
                    },
                    currentYear, currentMonth, currentDay
                )

                // The latest selectable birthday is 14 years ago
                val datePicker = datePickerDialog.datePicker
                // maxDate is now minus 14 years. For example, on the 10th of a month the latest
                // date that can be picked is the 10th of the same month 14 years earlier, and
                // later dates are disabled in the picker.
                val min = Calendar.getInstance()
                min.add(Calendar.YEAR, -14)
                datePicker.maxDate = min.timeInMillis

                datePickerDialog.show()
            } else if (position == levelCell) {
                // The level sheet saves the choice itself. This screen only closes the dialog on
                // didClickDone and redraws the level row through the adapter, so onBindViewHolder
                // reads the new Profile.profile.trainingLevel.
                val sheetDialog = BottomSheetDialog(this)
                val sheetSheetChangeLevel =
                    layoutInflater.inflate(R.layout.sheet_change_level, null) as SheetChangeLevel
                sheetDialog.setContentView(sheetSheetChangeLevel)
                sheetDialog.show()
                sheetSheetChangeLevel.delegate = (
                    object : SheetChangeLevelDelegate {
                        override fun didClickDone() {
                            sheetDialog.dismiss()
                            binding.recyclerListView.adapter?.notifyItemChanged(levelCell)
                        }
                    }
                )
            } else if (position == weightCell) {
                val sheetDialog = BottomSheetDialog(this)
                val sheetSheetWeightPicker =
                    layoutInflater.inflate(R.layout.sheet_weight_picker, null) as SheetWeightPicker
                sheetDialog.setContentView(sheetSheetWeightPicker)
                sheetDialog.show()
                sheetSheetWeightPicker.delegate = (
                    object : SheetWeightPickerDelegate {
                        // Saves the weight through the repository first, so the label that follows
                        // reads the updated Profile.profile.mUserWeight. It uses the same "%.1f"
                        // format and mass suffix as onBindViewHolder, for example 72.5 followed by
                        // the suffix from FusionMath.getMassSuffix().
                        override fun didSelectWeight(weight: Float) {
                            Profile.profile.saveWeight(weight, weightRepository)
                            WidgetListSettingsLabel(WidgetSettingsRightLabelBinding.bind(view))
                                .bind(
                                    LocalizableString.getString(R.string.label_weight_profile),
                                    null,
                                    String.format("%.1f", Profile.profile.mUserWeight) + " " + FusionMath.getMassSuffix()
                                )
                            sheetDialog.dismiss()
                        }
                    }
                )
            } else if (position == heightCell) {
                val sheetDialog = BottomSheetDialog(this)
                val sheetHeightPicker =
                    layoutInflater.inflate(R.layout.sheet_height_picker, null) as SheetHeightPicker
                // Here the delegate is set before the sheet is shown. The weight and level
                // branches set it just after show, which still happens before the user can tap
                // anything.
                sheetHeightPicker.delegate = (
                    object : SheetHeightPickerDelegate {
                        override fun didSelectHeight(height: Float) {
                            // Stored first, so the label reads the new
                            // Profile.profile.mUserHeight, formatted with one decimal and
                            // FusionMath's height suffix.
                            Profile.profile.saveHeight(height)
                            WidgetListSettingsLabel(WidgetSettingsRightLabelBinding.bind(view))
                                .bind(
                                    LocalizableString.getString(R.string.label_height),
                                    null,
                                    String.format("%.1f", Profile.profile.mUserHeight) + " " + FusionMath.getHeightSuffix()
                                )
                            sheetDialog.dismiss()
                        }
                    }
                )
                sheetDialog.setContentView(sheetHeightPicker)
                sheetDialog.show()
            }
        }
        // Paired with removeObserver in onDestroy. Each didSignIn notification then reaches
        // didReceivedNotification.
        NotificationCenter.getInstance().addObserver(this, NotificationCenter.didSignIn)
    }

    /**
     * Fills the Google Fit row with one clickable text. The wording depends on
     * GoogleFitCompat.isConnected: a connect prompt when not connected and a sharing message when
     * connected. A tap either asks for the connection or, if already connected, shows a snackbar.
     */
    private fun spanGoogleFit(informationLabel: TextView, animated: Boolean) {
        val fullText =
            if (!GoogleFitCompat.isConnected(this))
                LocalizableString.getString(R.string.label_connect_to_googlefit)
            else
                LocalizableString.getString(R.string.label_connect_we_will_share)

        val highLightString = fullText
        val spanned = SpannableString(fullText)
        // The span covers the whole text, from 0 to its length, so a tap anywhere on the label
        // triggers it.
        spanned.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The connection status is checked again at tap time rather than reused from when
                // the text was built. The request code used here is the one onActivityResult
                // checks before it refreshes this row.
                if (!GoogleFitCompat.isConnected(this@ProfileActivity))
                    GoogleFitCompat.requestConnection(
                        this@ProfileActivity,
                        SettingsActivity.PARAM_REQUEST_CONNECTION_GOOGLE_FIT
                    )
                else
                    hasBeenConnectedGoogleFit()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                // While the label is pressed and its selection covers exactly the whole text, the
                // text is drawn in colorThirdTab with alpha 0, which makes it fully transparent.
                // In every other state it is drawn in the opaque colorThirdTab, with no underline.
                if ((informationLabel.isPressed && informationLabel.selectionStart != -1)) {
                    val targetString =
                        informationLabel.text.toString()
                            .substring(
                                informationLabel.selectionStart,
                                informationLabel.selectionEnd
                            )
                    if (targetString == highLightString) {
                        ds.color = ColorUtils.setAlphaComponent(
                            ContextCompat.getColor(
                                this@ProfileActivity,
                                R.color.colorThirdTab
                            ),
                            0
                        )
                        return
                    }
                }
                ds.color = ContextCompat.getColor(this@ProfileActivity, R.color.colorThirdTab)
            }
        }, 0, spanned.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // ClickableSpan only gets taps when LinkMovementMethod is set on the TextView.
        informationLabel.movementMethod = LinkMovementMethod.getInstance()


        // Scales the label from 95% back to 100% over 75 ms, with an overshoot past full size, as
        // a short pop. It only plays when animated is true, and the adapter always passes false.
        val animatorSet = AnimatorSet()
        val animatorX = ObjectAnimator.ofFloat(informationLabel, "scaleX", 0.95f, 1f)
        val animatorY = ObjectAnimator.ofFloat(informationLabel, "scaleY", 0.95f, 1f)
        animatorSet.playTogether(animatorX, animatorY)
        animatorSet.interpolator = OvershootInterpolator()
        animatorSet.duration = 75L

        informationLabel.text = spanned
        if (animated)
            animatorSet.start()
    }

    /**
     * Works out each row's view type and content by comparing the position with the fields set in
     * bindCells. Holders are of three kinds: header, label row and shadow divider.
     */
    inner class ProfileAdapter : RecyclerListView.SelectionAdapter<RecyclerView.ViewHolder>() {
        /**
         * View type ids returned by getItemViewType and switched on in onCreateViewHolder. Any
         * other id throws.
         */
        private val TYPE_SHADOW_DECORATOR = 1
        private val TYPE_HEADER = 2
        private val TYPE_ITEM_TEXT_CELL = 3

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view: RecyclerView.ViewHolder
            when (viewType) {
                TYPE_HEADER -> {
                    val bindingItem = WidgetSettingsHeaderBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false)
                    view = WidgetListHeader(bindingItem)
                }
                TYPE_ITEM_TEXT_CELL -> {
                    val bindingItem = WidgetSettingsRightLabelBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false)
                    view = WidgetListSettingsLabel(bindingItem)
                }
                TYPE_SHADOW_DECORATOR -> {
                    // The divider is built in code, not inflated, so it needs explicit layout
                    // params: full width and height that wraps its content.
                    val cell = ShadowSectionCell(this@ProfileActivity).apply {
                        layoutParams = RecyclerView.LayoutParams(
                            RecyclerView.LayoutParams.MATCH_PARENT,
                            RecyclerView.LayoutParams.WRAP_CONTENT
                        )
                    }
                    view = object : RecyclerView.ViewHolder(cell) {}
                }
                else -> throw IllegalStateException("Неизвестный тип представления: $viewType")
            }
            return view
        }

        /**
         * There are two when blocks, one for header rows and one for label rows. A position
         * matches at most one branch across both, because bindCells gives every row its own index.
         * Each branch checks the holder type first, so a holder of another kind is simply left as
         * it is.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when(position) {
                headerParametersCell -> {
                    if (holder is WidgetListHeader) {
                        // The header text is lowercased and then only its first character is
                        // capitalized, both in the default locale. For example, "YOUR PARAMETERS"
                        // becomes "Your parameters".
                        val locale = Locale.getDefault()
                        val text = LocalizableString.getString(R.string.label_your_parameters)
                        holder.bind(text
                            .lowercase(locale)
                            .replaceFirstChar {
                                if (it.isLowerCase())
                                    it.titlecase(locale)
                                else
                                    it.toString()
                            }
                        )
                    }
                }
                headerResultsCell -> {
                    if (holder is WidgetListHeader)
                        holder.bind(LocalizableString.getString(R.string.header_results))
                }
                headerWeightCell -> {
                    if (holder is WidgetListHeader)
                        holder.bind(LocalizableString.getString(R.string.profile_header_weight))
                }
                headerGoalCell -> {
                    if (holder is WidgetListHeader)
                        holder.bind(LocalizableString.getString(R.string.profile_header_goals))
                }
                headerAccountCell -> {
                    if (holder is WidgetListHeader)
                        holder.bind(LocalizableString.getString(R.string.header_account))
                }
            }
            when (position) {
                weightCell -> {
                    if (holder is WidgetListSettingsLabel)
                        holder.bind(
                            LocalizableString.getString(R.string.label_weight_profile),
                            null,
                            String.format("%.1f", Profile.profile.mUserWeight) + " " + FusionMath.getMassSuffix()
                        )
                }
                heightCell -> {
                    if (holder is WidgetListSettingsLabel)
                        holder.bind(
                            LocalizableString.getString(R.string.label_height),
                            null,
                            String.format(
                                "%.1f",
                                Profile.profile.mUserHeight
                            ) + " " + FusionMath.getHeightSuffix()
                        )
                }
                googleFitConnectionCell -> {
                    if (holder is WidgetListSettingsLabel) {
                        // Clears the title and value first. spanGoogleFit then puts the clickable
                        // text into the title label, so a recycled holder keeps nothing from an
                        // earlier row.
                        holder.bind("", null, "")
                        val informationCell = holder.mTitleLabel
                        spanGoogleFit(informationCell, false)
                    }
                }
                birthdayCell -> {
                    if (holder is WidgetListSettingsLabel)
                        holder.bind(
                            LocalizableString.getString(R.string.label_birthday),
                            null,
                            SimpleDateFormat("dd.MM.yyyy").format(Profile.profile.mUserBirthday)
                        )
                }
                daysDoneCell -> {
                    if (holder is WidgetListSettingsLabel)
                        holder.bind(
                            LocalizableString.getString(R.string.label_result_days),
                            null,
                            totalDaysDone.toString()
                        )
                }
                exercisesDoneCell -> {
                    if (holder is WidgetListSettingsLabel)
                        holder.bind(
                            LocalizableString.getString(R.string.label_result_exercises),
                            null,
                            totalExercisesDone.toString()
                        )
                }
                distanceWentCell -> {
                    if (holder is WidgetListSettingsLabel) {
                        // Distance is the step length for the user's height in centimeters times
                        // the step count. Below 1100 it shows as whole meters, for example 900
                        // gives "900" plus the meter suffix. From 1100 up it is divided by 1000
                        // and shown with two decimals, for example 1500 gives "1.50" plus the
                        // kilometer suffix.
                        val distanceSum = FusionMath.stepLength(FusionMath.heightInCentimeter()) * totalStepsDone
                        val resultText =
                            if (distanceSum < 1100f)
                                "%.0f %s".format(
                                    distanceSum,
                                    LocalizableString.getString(R.string.suffix_meter)
                                )
                            else
                                "%.2f %s".format(
                                    distanceSum / 1000.0,
                                    LocalizableString.getString(R.string.suffix_kilometer)
                                )
                        holder.bind(
                            LocalizableString.getString(R.string.label_result_distance_went),
                            null,
                            resultText
                        )
                    }
                }
                caloriesBurntCell -> {
                    if (holder is WidgetListSettingsLabel) {
                        // Calories are the per-step value for the user's height times the step
                        // count, shown with two decimals and the kcal suffix. With 0 steps the row
                        // shows "0.00".
                        val caloriesSum: Float =
                            FusionMath.caloriePerStep(FusionMath.heightInCentimeter()) * totalStepsDone
                        holder.bind(
                            LocalizableString.getString(
                                R.string.label_result_calories_burnt
                            ),
                            null,
                            "%.2f ${LocalizableString.getString(R.string.suffix_kcal)}"
                                .format(caloriesSum)
                        )
                    }
                }
                levelCell -> {
                    if (holder is WidgetListSettingsLabel) {
                        // Levels 0, 1 and 2 map to the plan name of the same index. Any other
                        // value falls back to plan 0, and a null name shows as an empty value
                        // through orEmpty.
                        val level = when (Profile.profile.trainingLevel.value) {
                            0   -> MetaPrivate.getInstance(this@ProfileActivity)
                                .getPlanName(0)
                            1   -> MetaPrivate.getInstance(this@ProfileActivity)
                                .getPlanName(1)
                            2   -> MetaPrivate.getInstance(this@ProfileActivity)
                                .getPlanName(2)
                            else                -> MetaPrivate.getInstance(this@ProfileActivity)
                                .getPlanName(0)
                        }
                        holder.bind(LocalizableString.getString(R.string.navigation_level), null, level.orEmpty())
                    }
                }
                weightTheBestResultCell -> {
                    if (holder is WidgetListSettingsLabel)
                        holder.bind(
                            LocalizableString
                                .getString(R.string.label_weight_result_best),
                            null,
                            String.format("%.1f", weightBestResult) + " ${FusionMath.getMassSuffix()}"
                        )
                }
                weightTheWorstResultCell -> {
                    if (holder is WidgetListSettingsLabel)
                        holder.bind(
                            LocalizableString
                                .getString(R.string.label_weight_result_worst),
                            null,
                            String.format("%.1f", weightWorstResult) + " ${FusionMath.getMassSuffix()}"
                        )
                }
                weightCurrentMassIndexCell -> {
                    if (holder is WidgetListSettingsLabel)
                        // Shows the body mass index with one decimal, followed by the text of its
                        // category in parentheses, both from WeightController.
                        holder.bind(
                            LocalizableString.getString(R.string.label_weight_mass_index),
                            null,
                            String.format("%.1f", WeightController.getBodyMassIndex()) + " (${
                                LocalizableString
                                    .getString(WeightController.getGeneralMassIndex().stringRes)
                            })"
                        )
                }
                signOutCell -> {
                    if (holder is WidgetListSettingsLabel)
                        holder.bind(LocalizableString.getString(R.string.action_sign_out), null, "")
                }
                weightDifferenceCell -> {
                    if (holder is WidgetListSettingsLabel) {
                        // The change is worst minus best. A result of zero or more gets a green up
                        // arrow, and a negative one gets a down arrow in the theme accent color.
                        // For example, worst 80.0 and best 78.5 show "1.5" with the mass suffix
                        // and an up arrow.
                        val change = weightWorstResult - weightBestResult
                        val text = String.format("%.1f", change) +
                                " " + FusionMath.getMassSuffix()
                        // The trailing space is the character the ImageSpan replaces, from
                        // length-1 to length, so the arrow comes after the number and unit.
                        val spanned = SpannableString("$text ")
                        val drawable =
                            if (change >= 0f)
                                // mutate() gives this copy of the drawable its own state, so the
                                // tint here does not change other users of the same drawable
                                // resource. The bounds are set to 18dp square, and the span uses
                                // them for its size.
                                ContextCompat.getDrawable(
                                    this@ProfileActivity,
                                    R.drawable.sharp_arrow_top_black_18
                                )!!.mutate()
                                    .apply {
                                        DrawableCompat.setTint(
                                            this,
                                            ContextCompat.getColor(
                                                this@ProfileActivity,
                                                R.color.colorGreenAccent
                                            )
                                        )
                                        setBounds(0, 0, 18.dp, 18.dp)
                                    }
                            else
                                ContextCompat.getDrawable(
                                    this@ProfileActivity,
                                    R.drawable.sharp_arrow_bottom_black_18
                                )!!.mutate()
                                    .apply {
                                        DrawableCompat.setTint(this, Theming.colorAccent)
                                        setBounds(0, 0, 18.dp, 18.dp)
                                    }
                        spanned.setSpan(
                            object : ImageSpan(drawable) {
                                override fun draw(
                                    canvas: Canvas,
                                    text: CharSequence?,
                                    start: Int,
                                    end: Int,
                                    x: Float,
                                    top: Int,
                                    y: Int,
                                    bottom: Int,
                                    paint: Paint
                                ) {
                                    // Draws the arrow centered between top and bottom rather than
                                    // on the text baseline. For example, with top 0, bottom 60 and
                                    // an arrow 27px tall, it is moved down by 16.5px.
                                    val arrow = getDrawable()
                                    canvas.save()
                                    // Centers the arrow vertically within the line
                                    canvas.translate(x, (top + bottom - arrow.bounds.height()) / 2f)
                                    arrow.draw(canvas)
                                    canvas.restore()
                                }
                            },
                            spanned.length - 1,
                            spanned.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        // bind sets the title and clears the value. The spanned text is set
                        // afterwards, so bind does not overwrite the arrow.
                        holder.bind(
                            LocalizableString.getString(R.string.label_weight_difference_between),
                            null,
                            ""
                        )
                        holder.mWidgetLabel.text = spanned
                    }
                }
                stepMadeCell -> {
                    if (holder is WidgetListSettingsLabel)
                        holder.bind(
                            LocalizableString.getString(R.string.label_result_steps_done),
                            null,
                            totalStepsDone.toString()
                        )
                }
            }
        }

        /**
         * Every position below totalCells maps to a type. Positions not assigned by bindCells
         * throw, and the -1 of signOutCell never matches.
         */
        override fun getItemViewType(position: Int): Int {
            return if (position == shadowDividerBetweenGoogle
                || position == shadowDividerBetweenResults
                || position == shadowDividerBetweenWeight
                || position == shadowDividerBetweenGoals)
                TYPE_SHADOW_DECORATOR
            else if (position == headerParametersCell
                || position == headerResultsCell
                || position == headerWeightCell
                || position == headerGoalCell
                || position == headerAccountCell)
                TYPE_HEADER
            else if (position == weightCell
                || position == heightCell
                || position == googleFitConnectionCell
                || position == birthdayCell

                || position == exercisesDoneCell
                || position == daysDoneCell

                || position == stepMadeCell
                || position == caloriesBurntCell
                || position == distanceWentCell

                || position == weightTheBestResultCell
                || position == weightTheWorstResultCell
                || position == weightDifferenceCell
                || position == weightCurrentMassIndexCell

                || position == levelCell

                || position == signOutCell)
                TYPE_ITEM_TEXT_CELL
            else
                throw IllegalStateException("Wow")
        }

        override fun getItemCount(): Int {
            return totalCells
        }

        /**
         * Only these four rows are reported as selectable, the same rows the click listener in
         * onCreate handles. A null holder gives a null position, which matches none of them.
         */
        override fun isEnabled(holder: RecyclerView.ViewHolder?): Boolean {
            return holder?.adapterPosition == weightCell
                    || holder?.adapterPosition == heightCell
                    || holder?.adapterPosition == birthdayCell
                    || holder?.adapterPosition == levelCell
        }
    }

    private fun startSubscription() {
    }

    /**
     * A sign-in can change which rows exist. The positions are recomputed before
     * notifyDataSetChanged, so the adapter reads the new count and types when it rebinds.
     */
    override fun didReceivedNotification(id: Int, vararg args: Any) {
        if (id == NotificationCenter.didSignIn) {
            bindCells()
            val mAdapter = binding.recyclerListView.adapter
            mAdapter?.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        // Removes the observer added in onCreate, so that NotificationCenter stops delivering to
        // this activity after it is destroyed.
        NotificationCenter.getInstance().removeObserver(this, NotificationCenter.didSignIn)
        disposable.clear()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only the Google Fit connection request is handled here. Any result other than
        // RESULT_CANCELED redraws that row, so spanGoogleFit checks the connection again and
        // switches the wording.
        if (requestCode == SettingsActivity.PARAM_REQUEST_CONNECTION_GOOGLE_FIT) {
            if (resultCode != Activity.RESULT_CANCELED) {
                val mAdapter = binding.recyclerListView.adapter
                mAdapter?.notifyItemChanged(googleFitConnectionCell)
            }
        }
    }

    private fun hasBeenConnectedGoogleFit() {
        // Shown when the already-connected text is tapped. The OK action has an empty body, so
        // tapping it only closes the snackbar.
        val snackbar = Snackbar.make(
            binding.recyclerListView,
            LocalizableString.getString(R.string.toast_connected_googlefit),
            Snackbar.LENGTH_LONG
        )
        snackbar
            .setAction(LocalizableString.getString(android.R.string.ok)) {
            }
            .show()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // The toolbar's up arrow closes this screen. The item is still passed to super, and its
        // return value is returned.
        if (menuItem.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(menuItem)
    }
}

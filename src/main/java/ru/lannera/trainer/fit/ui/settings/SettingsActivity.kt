/*
 * Shows the app's settings as one fixed-length RecyclerView list. Each row's position is counted
 * out once when the activity is built, so click handling, view-type choice, enabling and binding
 * all compare a position against the same set of cell fields. Values are read from, and written
 * straight to, Profile.profile, AudioController, GoogleFitCompat and the view model. After each
 * write, the affected row is refreshed with notifyItemChanged so its holder rebinds from that
 * state. Pickers and system screens report back either through callbacks or through
 * onActivityResult. A fresh adapter is installed on every onResume, and a language-change
 * broadcast from NotificationCenter rebinds every row and the title.
 */
package ru.lannera.trainer.fit.ui.settings

import android.app.TimePickerDialog
import android.content.Intent
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrono.show.repository.util.AndroidUtilities
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.SavedPreferences
import ru.lannera.trainer.fit.core.ApplicationLocales
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.core.NotificationCenter
import ru.lannera.trainer.fit.core.Profile
import ru.lannera.trainer.fit.databinding.ActivitySettingsBinding
import ru.lannera.trainer.fit.databinding.WidgetSettingsCheckableBinding
import ru.lannera.trainer.fit.databinding.WidgetSettingsHeaderBinding
import ru.lannera.trainer.fit.databinding.WidgetSettingsRightImageBinding
import ru.lannera.trainer.fit.databinding.WidgetSettingsRightLabelBinding
import ru.lannera.trainer.fit.databinding.WidgetSettingsSlideBinding
import ru.lannera.trainer.fit.serve.AudioController
import ru.lannera.trainer.fit.serve.GoogleFitCompat
import ru.lannera.trainer.fit.serve.notification.NotificationWorkoutTask
import ru.lannera.trainer.fit.ui.adapters.cell.ShadowSectionCell
import ru.lannera.trainer.fit.ui.adapters.holders.WidgetListHeader
import ru.lannera.trainer.fit.ui.adapters.holders.WidgetSettingsCheckable
import ru.lannera.trainer.fit.ui.adapters.holders.WidgetSettingsLabel
import ru.lannera.trainer.fit.ui.adapters.holders.WidgetSettingsRightImage
import ru.lannera.trainer.fit.ui.adapters.holders.WidgetSettingsSeek
import ru.lannera.trainer.fit.ui.amendlanguage.AmendLanguageActivity
import ru.lannera.trainer.fit.ui.decorator.BottomPaddingDecorator
import ru.lannera.trainer.fit.ui.views.sheet.SheetRestSet
import ru.lannera.trainer.fit.ui.views.sheet.SheetRestSetDelegate
import ru.lannera.trainer.fit.ui.widget.list.RecyclerListView

/**
 * Hilt generates Hilt_SettingsActivity as the superclass and performs field injection inside
 * super.onCreate, so audioController is ready from onCreate onward and in every adapter bind. The
 * activity also acts as a NotificationCenter observer; it is registered in onCreate and removed in
 * onDestroy.
 */
@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity(), NotificationCenter.NotificationCenterDelegate {

    /**
     * These are request codes that route results in onActivityResult: 1414 is passed to
     * GoogleFitCompat.requestConnection, and 5 tags the ringtone picker started from the sound
     * row.
     */
    companion object {
        const val PARAM_REQUEST_CONNECTION_GOOGLE_FIT = 1414
        const val PARAM_NOTIFICATION_URI = 5
    }

    /**
     * Supplies the current and maximum stream volume for the volume slider, and receives each new
     * slider value.
     */
    @Inject
    lateinit var audioController: AudioController

    /**
     * Created lazily on first access. It supplies the locale string used to pick the language
     * row's entry and the Locale used to format notification times.
     */
    private val viewModel: SettingsViewModel by viewModels()
    /**
     * Assigned first thing in onCreate. The click listener, onActivityResult and the adapter all
     * reach the list through it.
     */
    lateinit var binding: ActivitySettingsBinding

    /**
     * Each cell and shadow field holds a fixed list position set by the init block further down.
     * Because that init block comes after these initializers in declaration order, the zeros here
     * are overwritten before any use.
     */
    private var headerWorkoutsCell: Int = 0
    var restSetCell: Int = 0
    private var trackSoundVolumeCell: Int = 0
    private var workoutWatcherCell: Int = 0
    private var weightWatcherCell: Int = 0
    private var notificationsEnabledCell: Int = 0
    private var headerGeneralCell: Int = 0
    private var headerNotificationCell: Int = 0
    private var headerWeightCell: Int = 0
    private var shadowNotification: Int = 0
    private var shadowGeneral: Int = 0
    private var shadowWeightSection: Int = 0
    private var weightNotificationsCell: Int = 0
    private var soundCell: Int = 0
    private var googleFitCell: Int = 0
    private var removeVideoCacheCell: Int = 0
    private var languageCell: Int = 0
    /**
     * Counter advanced by the init block. It finishes at 18 and becomes the adapter's item count.
     */
    private var totalCells: Int = 0
    private var trackChartCountCell: Int = 0

    private val disposable = CompositeDisposable()
    private val mOffsetDecoration = BottomPaddingDecorator(0f)

    public override fun onCreate(icicle: Bundle?) {
        super.onCreate(icicle)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        // setDefaultNightMode applies process-wide in AppCompat, so this forces light mode for
        // every activity, not just this one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        setContentView(binding.root)
        title = LocalizableString.getString(R.string.menu_navigation_settings)
        // The toolbar must be installed before setupActionBar, because supportActionBar stays null
        // until setSupportActionBar is called.
        setSupportActionBar(binding.toolbar)
        setupActionBar()
        // With no item animator and predictive animations turned off below, notifyItemChanged
        // rebinds a row in place without a change animation.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.addItemDecoration(mOffsetDecoration)

        binding.recyclerView.layoutManager = object : LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            override fun supportsPredictiveItemAnimations(): Boolean {
                return false
            }
        }
        // Keeps a named reference to the activity for use inside the nested object expressions and
        // lambdas below.
        val activity = this
        // These branches cover the same six positions that the adapter's isEnabled reports as
        // selectable; any other position falls through and does nothing.
        binding.recyclerView.setOnItemClickListener { view: View?, position: Int ->
            if (position == restSetCell) {
                val dialog = BottomSheetDialog(activity)
                val view =
                    activity.layoutInflater.inflate(R.layout.sheet_rest_set, null) as SheetRestSet
                dialog.setContentView(view)
                dialog.show()
                // didSelect stores the chosen rest time on the profile, closes the sheet and
                // rebinds the rest row so its seconds label shows the new value.
                view.delegate = (object : SheetRestSetDelegate {
                    override fun didSelect(time: Int) {
                        Profile.profile?.mRestSetTime = time
                        dialog.dismiss()
                        activity.binding.recyclerView.adapter?.notifyItemChanged(activity.restSetCell)
                    }
                })
            } else if (position == workoutWatcherCell) {
                // Opens in 24-hour mode (the last argument is true), starting at the stored
                // workout hour and minute. The chosen time goes to setNotificationTimeWorkout
                // together with a callback that hands localHour and localMinute to
                // NotificationWorkoutTask.setNotification. The row is then rebound so it shows the
                // new HH:mm value.
                val picker = TimePickerDialog(
                    ContextThemeWrapper(
                        activity, R.style.AppTheme_TimePicker
                    ), TimePickerDialog.OnTimeSetListener { timePicker, hour, minute ->
                        Profile.profile?.setNotificationTimeWorkout(
                            hour,
                            minute
                        ) { localHour, localMinute ->
                            NotificationWorkoutTask.setNotification(activity, localHour, localMinute)
                        }
                        activity.binding.recyclerView.adapter?.notifyItemChanged(activity.workoutWatcherCell)
                    }, Profile.profile.mNotificationHourWorkout,
                    Profile.profile.mNotificationMinuteWorkout,
                    true
                )
                picker.setMessage(
                    ru.lannera.trainer.fit.core.LocalizableString.getString(
                        ru.lannera.trainer.fit.R.string.notice_workout
                    )
                )
                picker.show()
            } else if (position == weightWatcherCell) {
                // Works like the workout picker, except the chosen time is only stored through
                // setNotificationTimeTracker; no scheduling callback is passed here.
                val picker = TimePickerDialog(
                    ContextThemeWrapper(activity, R.style.AppTheme_TimePicker),
                    { timePicker, hour, minute ->
                        Profile.profile.setNotificationTimeTracker(hour, minute)
                        activity.binding.recyclerView.adapter?.notifyItemChanged(activity.weightWatcherCell)
                    },
                    Profile.profile.mNotificationHourTracker,
                    Profile.profile.mNotificationMinuteTracker,
                    true
                )
                picker.setMessage(
                    ru.lannera.trainer.fit.core.LocalizableString.getString(
                        ru.lannera.trainer.fit.R.string.notice_weight
                    )
                )
                picker.show()
            } else if (position == soundCell) {
                // The picker is limited to notification sounds and preselects the stored URI. Its
                // answer arrives in onActivityResult under PARAM_NOTIFICATION_URI.
                val intent = Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION)
                intent.putExtra(
                    RingtoneManager.EXTRA_RINGTONE_TITLE,
                    ru.lannera.trainer.fit.core.LocalizableString.getString(ru.lannera.trainer.fit.R.string.action_select_ringtone)
                )
                intent.putExtra(
                    RingtoneManager.EXTRA_RINGTONE_EXISTING_URI,
                    Profile.profile.mNotificationSoundUri
                )
                startActivityForResult(intent, PARAM_NOTIFICATION_URI)
            } else if (position == languageCell) {
                startActivity(Intent(activity, AmendLanguageActivity::class.java))
            } else if (position == removeVideoCacheCell) {
                // Passes the app's internal files directory to removeFolder, then rebinds the row;
                // binding recomputes the size shown with getFolderSize.
                AndroidUtilities.removeFolder(filesDir)
                activity.binding.recyclerView.adapter?.notifyItemChanged(removeVideoCacheCell)
            }
        }
        // Registers for language changes. The matching removeObserver in onDestroy keeps
        // NotificationCenter from calling back into a destroyed activity.
        NotificationCenter.getInstance().addObserver(
            this, NotificationCenter.didLanguageChange
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the ringtone picker is applied. The picked URI is null when the
        // picker's silent choice is taken; in that case the stored sound is left unchanged and the
        // row is not refreshed.
        if (resultCode == RESULT_OK && requestCode == PARAM_NOTIFICATION_URI) {
            val uri = data?.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
            if (uri != null) {
                Profile.profile.setNotificationUri(uri)
                binding.recyclerView.adapter?.notifyItemChanged(soundCell)
            }
        }
        // A cancelled connection rebinds the Google Fit row, whose switch is then set from
        // isConnected again. Any other result code, not only RESULT_OK, shows the connected
        // snackbar.
        if (requestCode == PARAM_REQUEST_CONNECTION_GOOGLE_FIT) {
            if (resultCode == RESULT_CANCELED) {
                binding.recyclerView.adapter?.notifyItemChanged(googleFitCell)
            } else {
                hasBeenConnectedGoogleFit()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Mirrors the system notification permission into the "notificationsEnabled" key on every
        // resume, so a change made in system settings, which the notification toggles can open, is
        // picked up on return.
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()){
            SavedPreferences.mmkv.putBoolean("notificationsEnabled", true)
        }
        else{
            SavedPreferences.mmkv.putBoolean("notificationsEnabled", false)
        }
        // A new adapter on each resume rebinds every row from current state, for example after
        // coming back from the language screen, the ringtone picker or notification settings.
        binding.recyclerView.adapter = SettingsInternalAdapter()
    }

    override fun didReceivedNotification(id: Int, vararg args: Any) {
        // Row labels are fetched through LocalizableString at bind time, so notifyDataSetChanged
        // redraws all 18 rows in the new language; the title is fetched again for the same reason.
        if (id == NotificationCenter.didLanguageChange) {
            binding.recyclerView.adapter?.notifyDataSetChanged()
            title = LocalizableString.getString(R.string.menu_navigation_settings)
        }
    }

    /**
     * Confirms a Google Fit connection. It is used both after a successful connection result and
     * when the switch is turned on while a connection already exists. The OK action has an empty
     * handler, so tapping it only dismisses the snackbar.
     */
    private fun hasBeenConnectedGoogleFit() {
        Snackbar.make(
            binding.recyclerView,
            LocalizableString.getString(R.string.toast_connected_googlefit),
            Snackbar.LENGTH_LONG
        ).setAction(LocalizableString.getString(android.R.string.ok)) { }.show()
    }

    override fun onDestroy() {
        // The disposables are cleared and the observer is removed before super.onDestroy, undoing
        // what onCreate set up.
        disposable.clear()
        NotificationCenter.getInstance().removeObserver(
            this, NotificationCenter.didLanguageChange
        )
        super.onDestroy()
    }

    private fun setupActionBar() {
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The toolbar's up arrow closes this screen; super's result is still returned for every
        // item.
        if (id == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    // Assign each settings row its list position in display order
    init {
        // Worked positions: headerWorkoutsCell 0, restSetCell 1, shadowNotification 2,
        // headerNotificationCell 3, notificationsEnabledCell 4, workoutWatcherCell 5, soundCell 6,
        // shadowWeightSection 7, headerWeightCell 8, weightNotificationsCell 9, weightWatcherCell
        // 10, trackChartCountCell 11, shadowGeneral 12, headerGeneralCell 13, trackSoundVolumeCell
        // 14, googleFitCell 15, removeVideoCacheCell 16 and languageCell 17, leaving totalCells at
        // 18. Moving a line here moves that row, and every position-based branch follows it.
        headerWorkoutsCell = totalCells++
        restSetCell = totalCells++
        shadowNotification = totalCells++
        headerNotificationCell = totalCells++
        notificationsEnabledCell = totalCells++
        workoutWatcherCell = totalCells++
        soundCell = totalCells++
        shadowWeightSection = totalCells++
        headerWeightCell = totalCells++
        weightNotificationsCell = totalCells++
        weightWatcherCell = totalCells++
        trackChartCountCell = totalCells++
        shadowGeneral = totalCells++
        headerGeneralCell = totalCells++
        trackSoundVolumeCell = totalCells++
        googleFitCell = totalCells++
        removeVideoCacheCell = totalCells++
        languageCell = totalCells++
    }

    /**
     * getItemViewType picks a holder kind for a position, onCreateViewHolder builds that holder,
     * and onBindViewHolder fills it from the activity's cell positions and current settings.
     */
    inner class SettingsInternalAdapter : RecyclerListView.SelectionAdapter<RecyclerView.ViewHolder>() {
        private val themedInflater: LayoutInflater by lazy {
            LayoutInflater.from(
                ContextThemeWrapper(
                    this@SettingsActivity, R.style.AppTheme_PrimaryRed)
            )
        }

        /**
         * View type numbers are header 0, right image 1, checkable 2, right label 3, slider 4 and
         * shadow divider 5. onCreateViewHolder dispatches on these distinct values.
         */
        private var TYPE_HEADER = 0
        private val TYPE_RIGHT_BIG_IMAGE = TYPE_HEADER + 1
        private val TYPE_CHECKABLE = TYPE_HEADER + 2
        private val TYPE_RIGHT_LABEL = TYPE_HEADER + 3
        private val TYPE_RIGHT_LABEL_SEEK = TYPE_HEADER + 4
        private val TYPE_SHADOW_DIVIDER = TYPE_HEADER + 5


        /**
         * Each type inflates its own binding with attachToParent set to false, since RecyclerView
         * attaches the view itself. An unknown type throws.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == TYPE_HEADER) {
                val binding = WidgetSettingsHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return WidgetListHeader(binding)
            } else if (viewType == TYPE_CHECKABLE) {
                val binding = WidgetSettingsCheckableBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return WidgetSettingsCheckable(binding)
            } else if (viewType == TYPE_RIGHT_LABEL) {
                val binding = WidgetSettingsRightLabelBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return WidgetSettingsLabel(binding)
            } else if (viewType == TYPE_RIGHT_BIG_IMAGE) {
                val binding = WidgetSettingsRightImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return WidgetSettingsRightImage(binding)
            } else if (viewType == TYPE_RIGHT_LABEL_SEEK) {
                val binding = WidgetSettingsSlideBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return WidgetSettingsSeek(binding)
            } else if (viewType == TYPE_SHADOW_DIVIDER) {
                // The divider is built in code, so it is given full-width, wrap-content
                // RecyclerView.LayoutParams by hand. Its anonymous holder is never filled, because
                // onBindViewHolder has no shadow branch.
                val cell: View = ShadowSectionCell(this@SettingsActivity)
                cell.layoutParams =
                    RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                return object : RecyclerView.ViewHolder(cell) {}
            }
            throw IllegalStateException("Wow")
        }

        override fun isEnabled(viewHolder: RecyclerView.ViewHolder?): Boolean {
            if (viewHolder != null) {
                // Returns true only for the six positions that have click branches in onCreate. A
                // holder being removed reports position -1, which matches no cell and so gives
                // false.
                val pos = viewHolder.adapterPosition
                return pos == languageCell || pos == restSetCell || pos == soundCell || pos == workoutWatcherCell || pos == weightWatcherCell || pos == removeVideoCacheCell
            }
            return false
        }

        /**
         * Each branch also checks the holder class, so a holder of the wrong kind for that
         * position is skipped without binding.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (position == weightNotificationsCell) {
                if (holder is WidgetSettingsCheckable) {

                    // A no-op listener is installed before bind. If bind changes the checked state
                    // of a recycled switch, that change reaches this empty listener instead of one
                    // left over from an earlier row; the real listener is attached only after
                    // bind.
                    holder.mSwitch.setOnCheckedChangeListener { compoundButton: CompoundButton?, b: Boolean ->

                    }
                    holder.bind(
                        LocalizableString.getString(R.string.settings_notification),
                        null,
                        Profile.profile.isWeightNotificationEnabled
                    )
                    // On Android 13 and later, if app notifications are blocked, the toggle shows
                    // a toast and opens the app's notification settings. Either way, the new
                    // switch value is written to the profile.
                    holder.mSwitch.setOnCheckedChangeListener { _, isEnabled ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            if (!NotificationManagerCompat.from(this@SettingsActivity)
                                    .areNotificationsEnabled()
                            ){
                                Toast.makeText(this@SettingsActivity, "Notifications are not enabled", Toast.LENGTH_SHORT).show()
                                val intent = Intent()
                                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                                intent.putExtra("app_package", packageName)
                                intent.putExtra("app_uid", applicationInfo.uid)
                                intent.putExtra(Settings.EXTRA_APP_PACKAGE, this@SettingsActivity.packageName)
                                startActivity(intent)
                            }
                        }

                        Profile.profile.isWeightNotificationEnabled = isEnabled
                    }
                }
            } else if (position == googleFitCell) {
                if (holder is WidgetSettingsCheckable) {
                    holder.mSwitch.setOnCheckedChangeListener { compoundButton: CompoundButton?, b: Boolean ->

                    }
                    // The switch starts from the live connection state rather than from a stored
                    // flag.
                    holder.bind(
                        ru.lannera.trainer.fit.core.LocalizableString.getString(
                            ru.lannera.trainer.fit.R.string.general_settings_googlefit
                        ), null, GoogleFitCompat.isConnected(this@SettingsActivity)
                    )
                    // Turning the switch on asks GoogleFitCompat to connect with code 1414 when no
                    // connection exists, and the outcome lands in onActivityResult; if already
                    // connected, only the snackbar is shown. Turning it off calls
                    // disableConnection.
                    holder.mSwitch.setOnCheckedChangeListener { buttonView, isEnabled ->
                        if (isEnabled) {
                            if (!GoogleFitCompat.isConnected(this@SettingsActivity)) {
                                GoogleFitCompat.requestConnection(
                                    this@SettingsActivity,
                                    PARAM_REQUEST_CONNECTION_GOOGLE_FIT
                                )
                            } else {
                                hasBeenConnectedGoogleFit()
                            }
                        } else {
                            GoogleFitCompat.disableConnection(this@SettingsActivity)
                        }
                    }
                }
            } else if (position == languageCell) {
                if (holder is WidgetSettingsRightImage) {
                    // Takes the first locale entry whose toString equals viewModel.locale. When
                    // none matches, ENGLISH supplies both the displayed name and the drawable.
                    val langEnum: ApplicationLocales? =
                        ApplicationLocales.values().firstOrNull { it.toString() == viewModel.locale }
                    holder.bind(
                        this@SettingsActivity,
                        LocalizableString.getString(R.string.label_settings_language),
                        (langEnum ?: ApplicationLocales.ENGLISH).getSelfName(),
                        (langEnum ?: ApplicationLocales.ENGLISH).getDrawableRes()
                    )
                }
            } else if (position == trackChartCountCell) {
                if (holder is WidgetSettingsSeek) {
                    // The current days value is bound with bounds 10 and 360. Each slider change
                    // writes the label text directly and saves the value, without rebinding the
                    // row.
                    holder.bind(
                        LocalizableString.getString(R.string.settings_weight),
                        null,
                        Profile.profile.mDaysInWeightChart,
                        10,
                        360
                    )
                    holder.mSlideBar.setDelegate { progress, value: Int ->
                        holder.mWidgetLabel.text = value.toString()
                        Profile.profile.setDaysInWeightChart(value)
                    }
                }
            } else if (position == trackSoundVolumeCell) {
                if (holder is WidgetSettingsSeek) {
                    // The slider runs from 0 to the controller's maximum media volume and starts
                    // at the current stream volume. Each change updates the label and is passed to
                    // updateStoredVolume.
                    holder.bind(
                        LocalizableString.getString(R.string.settings_volume),
                        null,
                        audioController.getStreamVolume(),
                        0,
                        audioController.getMediaStreamVolumeMax()
                    )
                    holder.mSlideBar.setDelegate { progress, value: Int ->
                        holder.mWidgetLabel.text = value.toString()
                        audioController.updateStoredVolume(value)
                    }
                }
            } else if (position == headerWorkoutsCell) {
                if (holder is WidgetListHeader) {
                    holder.bind(LocalizableString.getString(R.string.group_workouts))
                }
            } else if (position == headerNotificationCell) {
                if (holder is WidgetListHeader) {
                    holder.bind(LocalizableString.getString(R.string.settings_notification))
                }
            } else if (position == headerWeightCell) {
                if (holder is WidgetListHeader) {
                    holder.bind(LocalizableString.getString(R.string.group_weight))
                }
            } else if (position == headerGeneralCell) {
                if (holder is WidgetListHeader) {
                    holder.bind(LocalizableString.getString(R.string.group_general))
                }
            } else if (position == removeVideoCacheCell) {
                if (holder is WidgetSettingsLabel) {
                    // The size is computed on every bind, which is why rebinding after cache
                    // removal shows a fresh value.
                    val fileSize = AndroidUtilities.getFolderSize(filesDir)
                    holder.bind(
                        LocalizableString.getString(R.string.settings_removevideo_cache), null,
                        AndroidUtilities.formatFileSize(fileSize)
                    )
                }
            } else if (position == restSetCell) {
                if (holder is WidgetSettingsLabel) {
                    // The plural resource chooses its form from mRestSetTime, so a value of 30
                    // gives the seconds_count form for 30.
                    holder.bind(
                        LocalizableString.getString(R.string.settings_rest_time), null,
                        LocalizableString.getQuantityAutoFormat(
                            R.plurals.seconds_count,
                            Profile.profile.mRestSetTime
                        )
                    )
                }
            } else if (position == workoutWatcherCell) {
                if (holder is WidgetSettingsLabel) {
                    // "%02d:%02d" zero-pads both parts, so hour 7 and minute 5 show as "07:05".
                    // The view model's locale decides how the digits are formatted.
                    holder.bind(
                        LocalizableString.getString(R.string.notification_daily),
                        LocalizableString.getString(R.string.notification_daily_time),
                        String.format(
                            viewModel.getSharedLocale(),
                            "%02d:%02d",
                            Profile.profile.mNotificationHourWorkout,
                            Profile.profile.mNotificationMinuteWorkout
                        )
                    )
                }
            } else if (position == weightWatcherCell) {
                if (holder is WidgetSettingsLabel) {
                    holder.bind(
                        LocalizableString.getString(R.string.notification_daily_tracker),
                        LocalizableString.getString(R.string.notification_daily_time),
                        String.format(
                            viewModel.getSharedLocale(), "%02d:%02d",
                            Profile.profile.mNotificationHourTracker,
                            Profile.profile.mNotificationMinuteTracker
                        )
                    )
                }
            } else if (position == notificationsEnabledCell) {
                if (holder is WidgetSettingsCheckable) {
                    holder.mSwitch.setOnCheckedChangeListener { compoundButton: CompoundButton?, b: Boolean ->

                    }
                    // Works like the weight notification toggle, including the Android 13
                    // permission check, but saves through updateNotificationEnabled.
                    holder.bind(
                        LocalizableString.getString(R.string.settings_notification),
                        null,
                        Profile.profile.isNotificationEnabled
                    )
                    holder.mSwitch.setOnCheckedChangeListener { _, isEnabled ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            if (!NotificationManagerCompat.from(this@SettingsActivity)
                                    .areNotificationsEnabled()
                            ){
                                Toast.makeText(this@SettingsActivity, "Notifications are not enabled", Toast.LENGTH_SHORT).show()
                                val intent = Intent()
                                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                                intent.putExtra("app_package", packageName)
                                intent.putExtra("app_uid", applicationInfo.uid)
                                intent.putExtra(Settings.EXTRA_APP_PACKAGE, this@SettingsActivity.packageName)
                                startActivity(intent)
                            }
                        }

                        Profile.profile.updateNotificationEnabled(isEnabled)
                    }
                }
            } else if (position == soundCell) {
                if (holder is WidgetSettingsLabel) {
                    // The stored ringtone's title becomes the subtitle. getRingtone may return
                    // null and getTitle may throw; both cases leave name null, so only the label
                    // is shown. The right-hand text is always empty.
                    var name: String? = null
                    val ringtone: Ringtone? = RingtoneManager.getRingtone(
                        this@SettingsActivity,
                        Profile.profile.mNotificationSoundUri
                    )
                    if (ringtone != null) {
                        name = try {
                            ringtone.getTitle(this@SettingsActivity)
                        } catch (e: Exception) {
                            null
                        }
                    }
                    holder.bind(
                        LocalizableString.getString(R.string.settings_sound), name, ""
                    )
                }
            }
        }

        override fun getItemCount(): Int {
            // Always 18 rows. Every position the adapter is asked about comes from the init
            // block's assignments.
            return totalCells
        }

        override fun getItemViewType(position: Int): Int {
            // The 18 positions split into 3 shadows, 3 switches, 5 right labels, 1 image row, 2
            // sliders and 4 headers, so the trailing throw is reached only if a position is added
            // in init without a branch here.
            if (position == shadowGeneral || position == shadowNotification || position == shadowWeightSection) {
                return TYPE_SHADOW_DIVIDER
            } else if (position == notificationsEnabledCell || position == googleFitCell || position == weightNotificationsCell) {
                return TYPE_CHECKABLE
            } else if (position == restSetCell || position == soundCell || position == workoutWatcherCell || position == weightWatcherCell || position == removeVideoCacheCell) {
                return TYPE_RIGHT_LABEL
            } else if (position == languageCell) {
                return TYPE_RIGHT_BIG_IMAGE
            } else if (position == trackChartCountCell || position == trackSoundVolumeCell) {
                return TYPE_RIGHT_LABEL_SEEK
            } else if (position == headerGeneralCell || position == headerNotificationCell || position == headerWeightCell || position == headerWorkoutsCell) {
                return TYPE_HEADER
            }
            throw IllegalStateException("Wow")
        }
    }
}

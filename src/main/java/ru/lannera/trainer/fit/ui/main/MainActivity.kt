/*
 * Main screen of the app. On launch it may hand control to language selection, onboarding or the
 * subscription screen; otherwise it wires the toolbar, side drawer and bottom navigation bar.
 * Bottom bar selections swap a fragment into R.id.viewPager, and drawer items open other
 * activities or select a bottom tab. Observers registered with NotificationCenter in onCreate are
 * removed in onDestroy, and RxJava subscriptions gathered in `disposable` are cleared there too.
 * Launch and new intents pass through handleIntent for deep links and notification extras.
 */
package ru.lannera.trainer.fit.ui.main

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import ru.lannera.trainer.fit.utils.CustomTypefaceSpan
import com.elrono.show.repository.util.runDelayedOnUiThread
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.review.ReviewManagerFactory

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.plusAssign

import java.util.Date
import java.util.Locale

import kotlinx.coroutines.launch

import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.GooglePlayService
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.core.NotificationCenter
import ru.lannera.trainer.fit.core.Profile
import ru.lannera.trainer.fit.core.meta.MetaPrivate
import ru.lannera.trainer.fit.databinding.ActivityMainBinding
import ru.lannera.trainer.fit.db.DataSourcesProvider
import ru.lannera.trainer.fit.repository.app.AppEnum
import ru.lannera.trainer.fit.repository.preset.PresetRepository
import ru.lannera.trainer.fit.serve.GoogleFitCompat
import ru.lannera.trainer.fit.serve.notification.NotificationCongratulationSteps
import ru.lannera.trainer.fit.serve.notification.NotificationWorkoutTask
import ru.lannera.trainer.fit.ui.main.MainViewModel.MainActivityViews
import ru.lannera.trainer.fit.ui.onboarding2.Onboarding2Activity
import ru.lannera.trainer.fit.ui.profile.ProfileActivity
import ru.lannera.trainer.fit.ui.rating.AppRatingActivity
import ru.lannera.trainer.fit.ui.selectlanguage.SelectLanguageActivity
import ru.lannera.trainer.fit.ui.settings.SettingsActivity
import ru.lannera.trainer.fit.ui.step.StepActivity
import ru.lannera.trainer.fit.ui.subscriptions.trainer.WinterSubscriptionActivity
import ru.lannera.trainer.fit.ui.weight.WeightActivity
import ru.lannera.trainer.fit.ui.widget.BottomNavigationBar
import ru.lannera.trainer.fit.ui.widget.BottomNavigationBarDelegate
import ru.lannera.trainer.fit.ui.workoutcomponents.WorkoutComponentsActivity
import ru.lannera.trainer.fit.utils.DeepRouter
import ru.lannera.trainer.fit.utils.Theming

/**
 * Hilt entry point that also acts as NotificationCenter observer, drawer item listener and bottom
 * bar delegate, so all three kinds of callbacks arrive on this instance.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), NotificationCenter.NotificationCenterDelegate,
        NavigationView.OnNavigationItemSelectedListener, BottomNavigationBarDelegate {

    /**
     * Supplies subscription state, launch count, flavor, today's workout and app name; scoped to
     * this activity, so it survives configuration changes.
     */
    private val viewModel: MainViewModel by viewModels()

    private lateinit var binding: ActivityMainBinding

    /**
     * Collects subscriptions created in handleIntent so onDestroy can clear them together.
     */
    private val disposable = CompositeDisposable()

    /**
     * Runs on every return to the foreground, so the companion SUBSCRIPTION flag is refreshed
     * after the user leaves and comes back from the subscription screen.
     */
    override fun onResume() {
        super.onResume()
        SUBSCRIPTION = viewModel.isSubscribed()
        Log.v("qweqwes", SUBSCRIPTION.toString())
        // Example: subscription screen closed and a launch count of 2 requests the Play review
        // flow; showRateAppDialog then raises the count to 3.
        if (viewModel.isSubscriptionClosed() && viewModel.getLaunchCount() >= 2) {
            showRateAppDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it applies before any view is inflated.
        setTheme(ru.lannera.trainer.fit.base.R.style.AppTheme_NoActionBar)
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        // Forces the light palette regardless of the system night setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        setContentView(binding.root)
        // Needs `binding`, so it must come after inflate; it sets the drawer titles before the
        // language check.
        updateContentLanguage()
        // Without a chosen language the activity hands over to SelectLanguageActivity and
        // finishes; the early return skips all remaining setup.
        if (!viewModel.isLanguageResolved()) {
            startActivity(Intent(this, SelectLanguageActivity::class.java))
            finish()
            return
        }
        // A null bundle means a fresh start rather than recreation after rotation, so only real
        // launches raise the launch count.
        if (savedInstanceState == null) {
            viewModel.incrementLaunchCount()
        }
        // The subscription screen is started on top, but this activity is not finished and keeps
        // setting itself up underneath.
        if (!viewModel.isSubscribed()) {
            startActivity(Intent(this, WinterSubscriptionActivity::class.java))
        }
        if (MetaPrivate.isLocked()) {
            MetaPrivate.getInstance(this)
        }
        val profile: Profile = Profile.profile
        // On first start, the WORKOUTFORWOMENNEW flavor goes to onboarding; flavors matched by the
        // else branch start nothing, yet the activity still finishes.
        if (profile.isFirstStart) {
            when (viewModel.getFlavor()) {
                AppEnum.TOPFIT -> {
                    TODO()
                }
                AppEnum.WORKOUTFORWOMENNEW -> {
                    startActivity(Intent(this, Onboarding2Activity::class.java))
                }
                else -> {
                }
            }
            finish()
            return
        }
        val mBottomNavigationBar: BottomNavigationBar = findViewById(R.id.bottomNavBarLayout)
        val mToolbar: Toolbar = findViewById(R.id.toolbarMain)
        val buttonMenu: ImageView = findViewById(R.id.openButtonMenu)
        setSupportActionBar(mToolbar)
        buttonMenu.setOnClickListener {
            binding.drawerLayout.openDrawer(binding.navigationView)
        }
        // The delegate is assigned before build, so selections the bar reports from then on reach
        // didSelectedNavigationItem.
        mBottomNavigationBar.preload()
        mBottomNavigationBar.delegate = this
        mBottomNavigationBar.build(savedInstanceState)
        val fbLoggger = AppEventsLogger.newLogger(this)
        fbLoggger.logEvent("startMainActivity")
        // The two framework strings serve as the accessibility descriptions for the drawer's open
        // and close actions.
        val toggle = ActionBarDrawerToggle(this, binding.drawerLayout, android.R.string.ok, android.R.string.no)
        binding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        // A null tint list leaves the drawer menu icons in their own colors instead of a uniform
        // tint.
        binding.navigationView.itemIconTintList = null
        binding.navigationView.setNavigationItemSelectedListener((this as NavigationView.OnNavigationItemSelectedListener?)!!)
        val header = binding.navigationView.getHeaderView(0)
        val mImageview = header.findViewById<ImageView>(R.id.imageView)
        // Loads the launcher drawable into the drawer header image, scaled with fitCenter.
        Glide.with(mImageview).asDrawable().load(R.drawable.ic_women_launcher).apply(RequestOptions().fitCenter()).into(mImageview)
        updateContentLanguage()
        // The rating screen is offered only on a fresh start, not on recreation.
        if (savedInstanceState == null) {
            if (GooglePlayService.isShouldRate(this)) {
                startActivity(Intent(this, AppRatingActivity::class.java))
            }
        }
        // Each of these three registrations has a matching removeObserver in onDestroy; adding
        // another notification requires both.
        NotificationCenter.getInstance().addObserver(this, NotificationCenter.didLanguageChange)
        NotificationCenter.getInstance().addObserver(this, NotificationCenter.shouldSendToGoogleFit)
        NotificationCenter.getInstance().addObserver(this, NotificationCenter.haveBeenConnectedPlayBilling)

        // Add weight tracking shortcut
        viewModel.addWeightShortcut()
        // Default presets are written only when none is stored yet, so user presets are never
        // overwritten here.
        val presetRepository = PresetRepository(Profile.profile.mRestSetTime)
        if (!presetRepository.isPresetSet()) {
            presetRepository.setDefaults()
        }

        // Processes deep links and notification extras of the launching intent.
        handleIntent(intent)
        // The step congratulation notification is cancelled only on a fresh start; onNewIntent
        // cancels it for intents that arrive later.
        if (intent.getStringExtra("congratulation_notification") == "steps" && savedInstanceState == null) {
            removeCongratulationStepNotification()
        }
        viewModel.addToSearch()
        lifecycleScope.launch {
            handleZendeskExtras()
        }
        viewModel.showConsentIfNecessary(this)
    }

    private fun handleZendeskExtras() {
        val extras: Bundle? = intent.extras
        if (extras?.getString("key", "") == "Zendesk") {
        }
    }

    /**
     * Maps the bottom bar item id to a MainActivityViews entry, falling back to COURSE for unknown
     * ids, and keeps the drawer's checked item in sync. A fragment is replaced only when the
     * tagged slot is empty or holds another class, so reselecting the current tab keeps the
     * existing fragment and its state.
     */
    override fun didSelectedNavigationItem(item: Int, fromUser: Boolean) {
        val views: MainActivityViews = enumValues<MainActivityViews>().find { it.id == item }
                ?: MainActivityViews.COURSE
        binding.navigationView.setCheckedItem(views.menuBound)
        // Reflection creates the fragment, so each class in MainActivityViews needs a public
        // no-argument constructor; the instance is discarded when no replace happens.
        val view: Fragment = views.clazz.newInstance()
        val find: Fragment? = supportFragmentManager.findFragmentByTag("bottom_view_tag")
        if (find == null || !views.clazz.isInstance(find)) {
            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            transaction.setCustomAnimations(R.anim.fragment_in, R.anim.fragment_out)
            transaction.replace(R.id.viewPager, view, "bottom_view_tag")
            transaction.commit()
        }
    }

    /**
     * Observers are removed before super.onDestroy so NotificationCenter does not keep calling a
     * destroyed activity.
     */
    override fun onDestroy() {
        NotificationCenter.getInstance().removeObserver(this, NotificationCenter.shouldSendToGoogleFit)
        NotificationCenter.getInstance().removeObserver(this, NotificationCenter.didLanguageChange)
        NotificationCenter.getInstance().removeObserver(this, NotificationCenter.haveBeenConnectedPlayBilling)
        disposable.clear()
        super.onDestroy()
    }

    /**
     * Language changes refresh the visible texts; a weight sent for Google Fit is written only
     * when the first argument is a Float.
     */
    override fun didReceivedNotification(id: Int, vararg args: Any) {
        if (id == NotificationCenter.didLanguageChange) {
            acceptLanguage()
        } else if (id == NotificationCenter.shouldSendToGoogleFit) {
            if (args.isEmpty()) {
                return
            }
            val arg0 = args[0]
            if (arg0 is Float) {
                val f = arg0
                // The weight is stored with the current time and only while Google Fit reports a
                // connection; otherwise it is dropped.
                if (GoogleFitCompat.isConnected(this)) {
                    GoogleFitCompat.addWeight(this, f, Date())
                }
            }
        }
    }

    /**
     * Deep link data goes to DeepRouter; the workout extra must be present and true before today's
     * workout is loaded.
     */
    private fun handleIntent(toHandle: Intent) {
        toHandle.data?.let {
            DeepRouter(this).handleRoute(it)
        }
        if (toHandle.hasExtra(WORKOUT_NOTIFICATION) && toHandle.getBooleanExtra(WORKOUT_NOTIFICATION, false)) {
            val todayWorkoutSingle: Disposable = viewModel.getTodayWorkout()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Training 0 selects the FEMALE data source, any other training the
                        // EXERCISE source.
                        val intent = WorkoutComponentsActivity.newInstance(this, it.training, it.level, it.day, if (it.training == 0) DataSourcesProvider.FEMALE else DataSourcesProvider.EXERCISE)
                        startActivity(intent)
                    }, {
                        Log.e("MainActivity", "Failed to load today's workout", it)
                    })
            // Adding the subscription to `disposable` lets onDestroy stop it; the workout
            // notification is cancelled at once, without waiting for the workout to load.
            disposable += todayWorkoutSingle
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(NotificationWorkoutTask.WORKOUT_NOTIFICATION_ID)
        }
    }

    /**
     * Called on language change: texts are reapplied, then the bottom bar rebuilds its labels via
     * synthesize.
     */
    private fun acceptLanguage() {
        val mBottomNavigationBar: BottomNavigationBar = findViewById(R.id.bottomNavBarLayout)
        updateContentLanguage()
        mBottomNavigationBar.synthesize()
    }

    /**
     * Drawer and header texts come from LocalizableString rather than Android resources, so they
     * follow the in-app language and can be reapplied at runtime.
     */
    private fun updateContentLanguage() {
        if (viewModel.getFlavor() == AppEnum.WORKOUTFORWOMENNEW) {
            // "Lady" plus "FIT" gives a 7-character title; spans from index 4 to 7 color and
            // embolden only "FIT", leaving "Lady" plain.
            val spannable = SpannableString("Lady".plus("Fit".uppercase(Locale.getDefault())))
            val spans = arrayOf<Any>(
                    ForegroundColorSpan(Theming.colorAccent),
                    CustomTypefaceSpan(
                            "OpenSans",
                            ResourcesCompat.getFont(this, ru.lannera.trainer.fit.base.R.font.open_sans_bold)
                    )
            )
            for (span in spans) {
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the styling from spreading to text inserted at
                // either edge.
                spannable.setSpan(span, 4, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            title = spannable
        }
        val menu = binding.navigationView.menu
        menu.findItem(R.id.navigation_workouts).title = LocalizableString.getString(R.string.tab_workout)
        menu.findItem(R.id.navigation_tasks).title = LocalizableString.getString(R.string.tab_tasks)
        menu.findItem(R.id.navigation_loss).title = LocalizableString.getString(R.string.tab_activity)
        menu.findItem(R.id.group_application).title = LocalizableString.getString(R.string.group_application)
        menu.findItem(R.id.navigation_settings).title = LocalizableString.getString(R.string.menu_navigation_settings)
        menu.findItem(R.id.group_progress).title = LocalizableString.getString(R.string.menu_group_progress)
        menu.findItem(R.id.navigation_profile).title = LocalizableString.getString(R.string.menu_navigation_profile)
        menu.findItem(R.id.navigation_wieght_chart).title = LocalizableString.getString(R.string.menu_navigation_weight)
        menu.findItem(R.id.navigation_rate).title = LocalizableString.getString(R.string.menu_navigation_rate)
        menu.findItem(R.id.navigation_share).title = LocalizableString.getString(R.string.menu_navigation_share)
        menu.findItem(R.id.navigation_step).title = LocalizableString.getString(R.string.menu_navigation_pedometer)
        menu.findItem(R.id.navigation_responsibility).title = LocalizableString.getString(R.string.menu_navigation_responsibility)
        val header: View = binding.navigationView.getHeaderView(0)
        val labelHeader: TextView = header.findViewById(R.id.trainingsLabel)
        labelHeader.text = LocalizableString.getString(R.string.nav_header_trainers)
        val appNameLabel: TextView = header.findViewById(R.id.appNameLabel)
        // The header app name comes from the view model rather than a fixed string.
        appNameLabel.text = viewModel.getApplicationName()
    }

    /**
     * Always returns true, so the tapped item is shown as selected. Tab items close the drawer
     * first and select the bottom tab 75 ms later (workouts 0, loss 1, tasks 2); the rating screen
     * opens after 220 ms.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val mBottomNavigationBar: BottomNavigationBar = findViewById(R.id.bottomNavBarLayout)
        when (item.itemId) {
            R.id.navigation_responsibility -> {
                AlertDialog.Builder(this)
                        .setTitle(LocalizableString.getString(R.string.menu_navigation_responsibility))
                        .setMessage(LocalizableString.getString(R.string.responsibility_text))
                        .setPositiveButton(LocalizableString.getString(android.R.string.ok)) { _, _ ->
                        }.create().show()
                closeDrawer()
            }
            R.id.navigation_share -> {
                shouldShareApp()
            }
            R.id.navigation_rate -> {
                runDelayedOnUiThread({
                    startActivity(Intent(this, AppRatingActivity::class.java))
                }, 220)
                closeDrawer()
            }
            R.id.navigation_wieght_chart -> {
                startActivity(Intent(this, WeightActivity::class.java))
                closeDrawer()
            }
            R.id.navigation_profile -> {
                startActivity(Intent(this, ProfileActivity::class.java))
                closeDrawer()
            }
            R.id.navigation_settings -> {
                startActivity(Intent(this, SettingsActivity::class.java))
                closeDrawer()
            }
            R.id.navigation_workouts -> {
                closeDrawer()
                runDelayedOnUiThread({
                    mBottomNavigationBar.setSelected(0, true, true, true)
                }, 75L)
            }
            R.id.navigation_loss -> {
                closeDrawer()
                runDelayedOnUiThread({
                    mBottomNavigationBar.setSelected(1, true, true , true)
                }, 75L)
            }
            R.id.navigation_tasks -> {
                closeDrawer()
                runDelayedOnUiThread({
                    mBottomNavigationBar.setSelected(2, true, true, true)
                }, 75L)
            }
            R.id.navigation_step -> {
                // The pedometer opens only when a step goal is set; the drawer closes in both
                // cases.
                if (Profile.profile.isStepGoalSet) {
                    startActivity(Intent(this, StepActivity::class.java))
                }
                closeDrawer()
            }
        }
        return true
    }

    /**
     * Shares the localized body and the view model's link, separated by a newline, as plain text
     * through a system chooser, then closes the drawer.
     */
    private fun shouldShareApp() {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, LocalizableString.getString(R.string.share_application_body) + "\n" + viewModel.getCaloriesSharingLinkString())
        sendIntent.type = "text/plain"
        startActivity(Intent.createChooser(sendIntent, LocalizableString.getString(R.string.intent_choose_title)))
        closeDrawer()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflates the help menu into the toolbar before the default handling.
        menuInflater.inflate(R.menu.menu_help, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The help item opens an email chooser; the call still falls through to super.
        if (item.itemId == R.id.menu_help) {
            sendEmail()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun sendEmail() {
        // ACTION_VIEW with a mailto URI lets email apps handle it; the chooser asks the user which
        // one.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:support@fitapp.example"))
        startActivity(Intent.createChooser(intent, "Send Email"))
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent must precede the handlers so later reads of `intent`, as in
        // handleZendeskExtras, see the new intent instead of the launching one.
        setIntent(intent)
        intent?.let {
            handleIntent(it)
        }
        handleZendeskExtras()
        closeDrawer()
        // Unlike onCreate, every arriving intent with the "steps" extra cancels the notification,
        // since no recreation check applies here.
        if (intent?.getStringExtra("congratulation_notification") == "steps") {
            removeCongratulationStepNotification()
        }
    }

    private fun removeCongratulationStepNotification() {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancel(NotificationCongratulationSteps.NOTIFICATION_ID)
    }

    private fun closeDrawer() {
        if (binding.drawerLayout.isDrawerOpen(binding.navigationView)) {
            binding.drawerLayout.closeDrawer(binding.navigationView)
        }
    }

    /**
     * Marks the app as shared only for REQUEST_INVITE with RESULT_OK and non-null data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_INVITE &&
                resultCode == RESULT_OK) {
            data ?: return
            GooglePlayService.setHasShared(this, true);
        }
    }

    /**
     * Raises the launch count, then asks Play for a review; the request completes asynchronously
     * and the flow launches only on success, so failures are silently ignored.
     */
    private fun showRateAppDialog() {
        viewModel.incrementLaunchCount()
        val reviewManager = ReviewManagerFactory.create(this)
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We got the ReviewInfo object
                val reviewInfo = task.result
                val flow: Task<Void> = reviewManager.launchReviewFlow(this, reviewInfo)
                flow.addOnCompleteListener { _: Task<Void>? ->
                    // The review flow has finished; its result is not used.
                }
            }
        }
    }

    /**
     * Constants for intent extras and request codes, plus a mutable process-wide subscription flag
     * that onResume overwrites.
     */
    companion object {

        const val PARAM_FROM_ONBOARDING = ":param:from:onboarding"
        const val WORKOUT_NOTIFICATION = ":workout:notification"
        const val REQUEST_INVITE = 23
        /**
         * Same key that onCreate and onNewIntent read for the step congratulation extra.
         */
        const val PARAM_REFERRER = "congratulation_notification"
        /**
         * Holds the latest subscription state from onResume; it stays false until this activity
         * resumes at least once.
         */
        var SUBSCRIPTION = false

    }

}

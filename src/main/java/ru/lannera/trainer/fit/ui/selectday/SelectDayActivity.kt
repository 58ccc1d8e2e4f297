/*
 * Shows the days of one training level as a horizontal header list of days above a pager with one
 * fragment per day, and keeps the two in step. onCreate reads the training, level and data source
 * from the intent and hands them to the view model. It then subscribes to the model's data flow,
 * and setupActivity builds the header, the indicator and the pager from each model the flow
 * delivers. A tap in the header reaches the pager through changePage, and a swipe in the pager
 * reaches the header through the page callback. The activity also listens for closed exercises,
 * which may open the rating screen, and passes day start requests on to StarterCompat.
 */
package ru.lannera.trainer.fit.ui.selectday

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.GooglePlayService
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.core.NotificationCenter
import ru.lannera.trainer.fit.databinding.ActivitySelectDayBinding
import ru.lannera.trainer.fit.db.DataSourcesProvider
import ru.lannera.trainer.fit.serve.StarterCompat
import ru.lannera.trainer.fit.ui.coursecomponents.CourseComponentsActivity
import ru.lannera.trainer.fit.ui.rating.AppRatingActivity
import ru.lannera.trainer.fit.ui.selectday.day.DayExerciseFragment
import ru.lannera.trainer.fit.ui.selectday.day.DayExerciseFragmentDelegate
import ru.lannera.trainer.fit.ui.views.IndicatorScrollerPreceptor

@AndroidEntryPoint
class SelectDayActivity : Hilt_SelectDayActivity(), NotificationCenter.NotificationCenterDelegate, DaySyntheticViewPagerRecyclerView, DayExerciseFragmentDelegate {

    private val daysViewModel by viewModels<SelectDayViewModel>()
    /**
     * Holds the data flow subscription. It is cleared in onDestroy so that no model reaches views
     * that have been torn down.
     */
    private val disposable = CompositeDisposable()

    private var trainingIndex = 0
    private var levelIndex = 0
    private lateinit var binding: ActivitySelectDayBinding
    private lateinit var dataSource: DataSourcesProvider
    private var scollerPerceptor: IndicatorScrollerPreceptor? = null
    private var headerDaysAdapter: HeaderDaysAdapter? = null
    // Set when the header list changes the page, so the header is not re-synced from the pager
    private var adapterInitiated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySelectDayBinding.inflate(layoutInflater)
        // The default night mode is process-wide, so this forces the day theme on every screen of
        // the app, not only this one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        trainingIndex = intent.getIntExtra(PARAM_TRAINING, 0)
        levelIndex = intent.getIntExtra(PARAM_LEVEL, 0)
        // first throws if no provider's type matches the extra. An intent without the extra reads
        // 0, so it works only if some provider has type 0.
        dataSource = DataSourcesProvider.values().first {
            intent.getIntExtra(PARAM_DATA_SOURCE, 0) == it.type
        }
        daysViewModel.setData(trainingIndex, levelIndex, dataSource)

        binding.headerRecyclerView.itemAnimator = null
        binding.headerRecyclerView.layoutAnimation = null
        binding.headerRecyclerView.layoutManager = object : LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) {
            override fun supportsPredictiveItemAnimations(): Boolean = false
        }
        // After a scroll or fling, the snap helper settles the header with the nearest day at the
        // centre.
        val headerSnap = LinearSnapHelper()
        headerSnap.attachToRecyclerView(binding.headerRecyclerView)
        binding.headerRecyclerView.onFlingListener = headerSnap
        binding.headerRecyclerView.addItemDecoration(HeaderDaysAdapterDecoration())

        // Models are produced on the IO scheduler and delivered on the main thread because
        // setupActivity touches views. An error ends the subscription through the empty handler
        // and changes nothing on screen.
        disposable += daysViewModel.dataFlow
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ model ->
                this.setupActivity(model)
             }, {})

        title = LocalizableString.getString(R.string.day_task_activity_header)
        // This registration is paired with removeObserver in onDestroy.
        NotificationCenter.getInstance().addObserver(this, NotificationCenter.didShutExercise)
    }

    /**
     * days is a count. It sizes both the header and the pager, so day positions match one to one.
     * currentDay is the page shown first.
     */
    private fun setupActivity(dayPresentationModel: SelectDayPresentationModel) {
        binding.indicatorSpannerView.trainingIndex = trainingIndex
        binding.indicatorSpannerView.levelIndex = levelIndex
        binding.indicatorSpannerView.mRealmResults = dayPresentationModel.completedDays
        headerDaysAdapter = HeaderDaysAdapter(
            activityCompat = this,
            trainingIndex = trainingIndex,
            levelIndex = levelIndex,
            recyclerView = binding.headerRecyclerView,
            daysSet = dayPresentationModel.days,
            syntheticConnection = this
        )
        binding.headerRecyclerView.adapter = headerDaysAdapter
        // The perceptor follows the header's scrolling and drives the indicator view built from
        // completedDays.
        scollerPerceptor = IndicatorScrollerPreceptor(binding.indicatorSpannerView)
        binding.headerRecyclerView.addOnScrollListener(scollerPerceptor!!)

        // Keeps one day fragment alive on each side of the visible page.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = DayPagerAdapter(trainingIndex, levelIndex, this, dayPresentationModel.days)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The pager moved on its own, for example by a swipe, so the header must follow.
                // If the pager moves from day 3 to day 4 while the header shows only days 0 to 3,
                // day 4 has no view holder yet, and scrollToPosition(4) brings it into view.
                if (!adapterInitiated) {
                    headerDaysAdapter?.setSelected(position)
                    if (binding.headerRecyclerView.findViewHolderForAdapterPosition(position) == null) {
                        binding.headerRecyclerView.scrollToPosition(position)
                    }
                }
                adapterInitiated = false
            }
        })

        // Jumps to the current day without animation. When this changes the page, the callback
        // above selects that day in the header.
        binding.viewPager.setCurrentItem(dayPresentationModel.currentDay, false)
    }

    override fun changePage(newPage: Int) {
        // Raise the flag before moving the pager, so that the page callback this triggers does not
        // write the selection back into the header that started the change. The callback clears
        // the flag again. The flag is raised only when the page differs, since no callback follows
        // otherwise.
        adapterInitiated = binding.viewPager.currentItem != newPage
        binding.viewPager.setCurrentItem(newPage, false)
    }

    override fun didReceivedNotification(id: Int, vararg args: Any?) {
        if (id == NotificationCenter.didShutExercise) {
            // The rating screen opens 1.5 seconds after an exercise closes, and only when
            // isShouldRate agrees. lifecycleScope cancels the coroutine when the activity is
            // destroyed, so nothing opens after that.
            if (GooglePlayService.isShouldRate(this)) {
                lifecycleScope.launch {
                    delay(1500)
                    if (!isActive) return@launch

                    startActivity(Intent(this@SelectDayActivity, AppRatingActivity::class.java))
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_course_components, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow behaves like the back button. Either way, the result still
        // comes from super.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        } else if (item.itemId == R.id.menu_course_components) {
            startActivity(CourseComponentsActivity.newInstance(this, trainingIndex, levelIndex, dataSource))
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        NotificationCenter.getInstance().removeObserver(this, NotificationCenter.didShutExercise)
        disposable.clear()
        super.onDestroy()
    }

    /**
     * As an inner class, the adapter reads the activity's dataSource. It creates one fragment for
     * each day index from 0 to daysSet minus 1.
     */
    inner class DayPagerAdapter(
        val trainingIndex: Int,
        var levelIndex: Int,
        fm: FragmentActivity,
        private val daysSet: Int
    ) : FragmentStateAdapter(fm) {

        override fun getItemCount() = daysSet

        override fun createFragment(position: Int): Fragment = DayExerciseFragment.newInstance(
            trainingIndex = trainingIndex,
            levelIndex = levelIndex,
            dayIndex = position,
            dataSourcesProvider = dataSource
        )
    }

    /**
     * Day fragments call this when a day is started. The indices are passed on to the launcher
     * unchanged.
     */
    override fun didSelectStart(trainingIndex: Int, levelIndex: Int, dayIndex: Int) {
        StarterCompat.doTryLaunch(this, trainingIndex, levelIndex, dayIndex)
    }

    companion object {
        /**
         * onCreate reads these keys, and newInstance writes them. The data source travels as its
         * type number and is mapped back to a provider in onCreate.
         */
        private const val PARAM_TRAINING = ":day:task:activity:training"
        private const val PARAM_LEVEL = ":day:task:activity:level"
        private const val PARAM_DATA_SOURCE = ":day:tak:source"

        fun newInstance(context: Context, training: Int, level: Int, dataSourcesProvider: DataSourcesProvider): Intent {
            return Intent(context, SelectDayActivity::class.java)
                .putExtra(PARAM_TRAINING, training)
                .putExtra(PARAM_LEVEL, level)
                .putExtra(PARAM_DATA_SOURCE, dataSourcesProvider.type)
        }
    }
}

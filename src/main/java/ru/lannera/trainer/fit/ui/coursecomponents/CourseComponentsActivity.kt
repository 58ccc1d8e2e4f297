/*
 * Shows the components of one course workout at one level as a vertical list of day headers and
 * their items, under a row of day tabs. newInstance packs the workout index, level index and data
 * source type into the intent. onCreate reads them back, hands them to the view model and
 * subscribes to its data flow. Each emitted model builds the tabs, fills the adapter and scrolls
 * to the current day. After that, dragging the list selects the tab of the header at the top, and
 * picking a tab scrolls to that day's header.
 */
package ru.lannera.trainer.fit.ui.coursecomponents

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import ru.lannera.trainer.fit.base.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.core.NotificationCenter
import ru.lannera.trainer.fit.databinding.ActivityCourseComponentsBinding
import ru.lannera.trainer.fit.db.DataSourcesProvider
import ru.lannera.trainer.fit.ui.decorator.CourseDividerDecoration
import ru.lannera.trainer.fit.utils.LinearLayoutManagerWithSmoothScroller

@AndroidEntryPoint
class CourseComponentsActivity: Hilt_CourseComponentsActivity(),
    NotificationCenter.NotificationCenterDelegate {

    /**
     * Obtained through the activity's ViewModel store, so it outlives configuration changes while
     * onCreate runs again.
     */
    private val viewModel by viewModels<CourseComponentsViewModel>()

    private var workoutIndex = 0
    private var levelIndex = 0
    private val adapter by lazy { CourseComponentsAdapter() }
    /**
     * Holds the data-flow subscription until onDestroy clears it.
     */
    private val disposable = CompositeDisposable()

    lateinit var binding: ActivityCourseComponentsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCourseComponentsBinding.inflate(layoutInflater)
        // setDefaultNightMode is a process-wide setting, so this forces the light theme for the
        // whole app, not only this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        setContentView(binding.root)
        // mutate() gives this drawable its own state, so the black tint does not leak into other
        // users of the same resource.
        val backArrowDrawable = ContextCompat.getDrawable(this, R.drawable.ic_close_white_24dp)?.mutate()?.also {
            DrawableCompat.setTint(it, Color.BLACK)
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(backArrowDrawable)


        // Missing extras fall back to index 0.
        workoutIndex = intent?.getIntExtra(PARAM_COURSE_WORKOUT, 0) ?: 0
        levelIndex = intent?.getIntExtra(PARAM_COURSE_LEVEL, 0) ?: 0

        // The third value is the int that newInstance wrote from DataSourcesProvider.type, or 0
        // when that extra is absent.
        viewModel.setData(
            workoutIndex,
            levelIndex,
            intent.getIntExtra(PARAM_DATA_SOURCE, 0)
        )

        val itemAnimator = DefaultItemAnimator()
        // Turns off the change cross-fade, so a rebound item updates in place without flashing.
        itemAnimator.setSupportsChangeAnimations(false)
        binding.recyclerView.itemAnimator = itemAnimator
        binding.recyclerView.layoutManager = LinearLayoutManagerWithSmoothScroller(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter


        // Observed on the main thread because the handler touches views. Any error is shown as a toast.
        disposable += viewModel.getDataFlow()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ model ->
                for (i in 1..model.days) {
                    // Tabs are labelled from 1, so the tab labelled i sits at position i - 1. A
                    // model with 0 days adds no tabs.
                    val tab = binding.tabLayout.newTab().setText("$i")
                    binding.tabLayout.addTab(tab)
                }

                adapter.submitList(model.list)

                binding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
                binding.recyclerView.addItemDecoration(
                    CourseDividerDecoration(
                        this@CourseComponentsActivity,
                        adapter = binding.recyclerView.adapter as CourseComponentsAdapter
                    )
                )

                // Headers in list order. reselectTabAt uses a header's index here as its tab
                // position, so the third header maps to tab 2.
                val onlyHeaders = model.list.filterIsInstance<CoursePresentationValue.Header>()

                // Keeps the selected tab in sync with the day header at the top while the user drags the list.
                binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                    // True only while a finger is dragging. Flings after release and scrolls
                    // started by a tab selection leave it false, so they do not change the tab.
                    private var isUserScrolling = false

                    override fun onScrolled(
                        recyclerView: RecyclerView,
                        dx: Int,
                        dy: Int
                    ) {
                        super.onScrolled(recyclerView, dx, dy)
                        if (isUserScrolling && model.list.isNotEmpty()) {
                            val layoutManager =
                                recyclerView.layoutManager as LinearLayoutManager
                            val anchorPos =
                                layoutManager.findFirstVisibleItemPosition()
                            if (anchorPos == RecyclerView.NO_POSITION) {
                                return
                            }

                            val anchorView =
                                layoutManager.findViewByPosition(anchorPos) ?: return
                            // Resolves the adapter position from the actual child view before it
                            // is used to index model.list.
                            val realPos =
                                recyclerView.getChildAdapterPosition(anchorView)

                            if (realPos != RecyclerView.NO_POSITION && realPos >= 0) {
                                // When scrolling down, the tab changes only if a header is the top
                                // item or sits just above it. For example, with headers at 0 and
                                // 4, a top item at 5 selects header 4's tab, and a top item deeper
                                // inside a day leaves the tab alone.
                                if (dy > 0) {
                                    if (model.list[realPos] is CoursePresentationValue.Header) {
                                        reselectTabAt(realPos)

                                    } else if (model.list.size > realPos && realPos - 1 > 0 && model.list[realPos - 1] is CoursePresentationValue.Header) {
                                        reselectTabAt(realPos - 1)
                                    }
                                } else {

                                    // When scrolling up or with no vertical movement, this walks
                                    // back from the top item to the nearest header at or above it.
                                    // For example, with headers at 0 and 4, a top item at 7 walks
                                    // 7, 6, 5, 4 and selects tab 1.
                                    var pos = realPos

                                    while (pos >= 0 && model.list[pos] !is CoursePresentationValue.Header) {
                                        pos--
                                    }

                                    if (model.list[pos] is CoursePresentationValue.Header) {
                                        reselectTabAt(pos)
                                    } else {
                                        return
                                    }
                                }
                            }
                        }
                    }

                    // Selecting only when the tab differs avoids repeated selection callbacks on
                    // every scrolled pixel. The onTabSelected call it triggers returns early
                    // because the list is still being dragged.
                    private fun reselectTabAt(pos: Int) {
                        val header = model.list[pos] as CoursePresentationValue.Header

                        val position = onlyHeaders.indexOf(header)
                        if (binding.tabLayout.selectedTabPosition != position) {
                            binding.tabLayout.selectTab(
                                binding.tabLayout.getTabAt(position),
                                true
                            )
                        }
                    }

                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int
                    ) {
                        super.onScrollStateChanged(recyclerView, newState)
                        isUserScrolling = newState == RecyclerView.SCROLL_STATE_DRAGGING

                    }
                })


                // Finds the first header whose day equals model.currentDay and puts it flush at
                // the top of the list. If none matches, the list keeps its position.
                var selectedPosition = -1
                for (i in model.list.indices) {
                    val item = model.list[i]
                    if (item is CoursePresentationValue.Header) {
                        if (item.day == model.currentDay) {
                            selectedPosition = i
                            break
                        }
                    }
                }
                if (selectedPosition != -1) {
                    val layoutManager =
                        binding.recyclerView.layoutManager as LinearLayoutManager
                    layoutManager.scrollToPositionWithOffset(selectedPosition, 0)
                }

                // currentDay is used directly as a tab position, matching how tab positions are
                // compared with Header.day. getTabAt returns null outside the tab range, and then
                // nothing is selected.
                binding.tabLayout.getTabAt(model.currentDay)?.select()

            }, {
                // Any failure in the data flow shows the same generic localized message.
                Toast.makeText(
                    this@CourseComponentsActivity,
                    LocalizableString.getString(R.string.error_was_occur),
                    Toast.LENGTH_LONG
                ).show()
            })


        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A selection made during a drag comes from reselectTabAt, and scrolling here
                // would fight the user's finger.
                if (binding.recyclerView.scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    return
                }

                if (tab == null) return
                val adapter = binding.recyclerView.adapter ?: return

                if (adapter is CourseComponentsAdapter) {
                    // Reads the adapter's own item list, since this listener is registered outside
                    // the subscription that holds the model.
                    val items = adapter.dataList

                    val tabPosition = tab.position

                    if (tabPosition >= 0 && items.isNotEmpty()) {
                        var selectedPosition = -1
                        for (i in items.indices) {
                            val item = items[i]
                            if (item is CoursePresentationValue.Header) {
                                // Tab position is matched directly against Header.day, the same
                                // mapping used for currentDay when the model arrives.
                                if (item.day == tabPosition) {
                                    selectedPosition = i
                                    break
                                }
                            }
                        }

                        // The instant jump brings the target near first, so the smooth scroll that
                        // follows animates only a short distance.
                        binding.recyclerView.scrollToPosition(selectedPosition)
                        binding.recyclerView.smoothScrollToPosition(selectedPosition)
                    }

                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })


    }

    override fun onDestroy() {
        // Disposes the data subscription so its handler stops reaching the views of a destroyed
        // activity.
        disposable.clear()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up button, shown with the close icon set in onCreate, finishes this screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun didReceivedNotification(id: Int, vararg args: Any?) {

    }

    companion object {

        /**
         * These keys are shared by newInstance and onCreate, so renaming one breaks the lookup on
         * the other side.
         */
        private const val PARAM_COURSE_WORKOUT = ":arg:course:workout:index"
        private const val PARAM_COURSE_LEVEL = ":arg:course:level:index"


        private const val PARAM_DATA_SOURCE = ":arg:course:data:source"
        private const val WAS_INTERSTITIAL_SHOWN = ":already:shown"

        /**
         * training and level become the workout and level indices read in onCreate. Only the
         * provider's type int travels in the intent, not the provider itself.
         */
        fun newInstance(
            context: Context, training: Int, level: Int, dataSourcesProvider: DataSourcesProvider
        ): Intent {
            return Intent(context, CourseComponentsActivity::class.java)
                .putExtra(PARAM_COURSE_WORKOUT, training)
                .putExtra(PARAM_COURSE_LEVEL, level)
                .putExtra(PARAM_DATA_SOURCE, dataSourcesProvider.type)
        }
    }

}

/*
 * Shows a swipeable pager of exercise detail pages under a header video widget, with a share
 * button and custom window transitions. onCreate sets up the enter and shared-element transitions,
 * then reads the start index, id list and data source from a deep-link URI or from the extras
 * built by newInstance, and passes them to the view model. Each id list from the view model goes
 * to setupList, which builds the adapter and sends page changes to adapterPositionChanged. That
 * method stores the page index in viewModel.gymnasticId, and shouldStartLoading and the share
 * button read that index later. Video states come back through viewModel.videoState to the same
 * widget.
 */
package ru.lannera.trainer.fit.ui.taskcomponents

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.transition.ArcMotion
import android.transition.Explode
import android.transition.Fade
import android.transition.Slide
import android.transition.Transition
import android.transition.TransitionInflater
import android.transition.TransitionSet
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.app.SharedElementCallback
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.elrono.show.repository.util.runDelayedOnUiThread
import com.elrono.show.repository.util.scheduleStartPostponedTransition
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.SavedPreferences
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.core.NotificationCenter
import ru.lannera.trainer.fit.core.SubscriptionStarter
import ru.lannera.trainer.fit.databinding.ActivityTaskComponentsBinding
import ru.lannera.trainer.fit.db.DataSourcesProvider
import ru.lannera.trainer.fit.repository.transformer.toVideoObject
import ru.lannera.trainer.fit.ui.subscriptions.trainer.WinterSubscriptionActivity
import ru.lannera.trainer.fit.ui.widget.BottomPageViewDelegate
import ru.lannera.trainer.fit.utils.AppBarStateChangeListener
import ru.lannera.trainer.fit.utils.SubscriptionViewModel
import ru.lannera.trainer.fit.utils.Theming
import ru.lannera.trainer.fit.views.VideoWidgetStatus

@AndroidEntryPoint
class TaskComponentsActivity : Hilt_TaskComponentsActivity(), BottomPageViewDelegate,
    NotificationCenter.NotificationCenterDelegate, TaskComponentsVideoDelegate {

    /**
     * Assigned in onCreate before setContentView; every later access depends on that.
     */
    lateinit var binding: ActivityTaskComponentsBinding

    /**
     * Looked up after setContentView; setupList, updateTransitionTime and getPagesCount all read
     * it.
     */
    private lateinit var viewPager: ViewPager

    /**
     * Lazy, so the preferences file is only opened when onCreate reads the first-training flag.
     */
    private val pref: SharedPreferences by lazy {
        getSharedPreferences("TABLE", Context.MODE_PRIVATE)
    }

    /**
     * Stays true until the ready-to-ad notification is posted; pages created before then receive
     * false as their second argument.
     */
    private var isFirstLoad: Boolean = true

    internal val viewModel: TaskComponentsViewModel by viewModels()
    private val subscriptionViewModel: SubscriptionViewModel by viewModels()
    /**
     * Holds the id list, page image and share subscriptions for the whole activity; cleared in
     * onDestroy.
     */
    private val disposable = CompositeDisposable()
    /**
     * Replaced on every play request, so only the latest video load stays subscribed.
     */
    private var videoDisposable = CompositeDisposable()

    /**
     * Window features and transitions are configured before super.onCreate and setContentView,
     * because requestFeature must be called before any content is added.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        // enable window content transition
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        // Content slides up from the bottom, using the platform's linear-out-slow-in interpolator
        // and short animation time.
        val slide = Slide(Gravity.BOTTOM).apply {
            interpolator = AnimationUtils.loadInterpolator(
                this@TaskComponentsActivity, android.R.interpolator.linear_out_slow_in
            )
            duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        }
        // The exclusions apply to the whole set, so the app bar, toolbar and collapsing layout
        // neither slide nor fade; only the content below them animates in.
        val slide2 = TransitionSet().apply {
            addTransition(slide)
            excludeTarget(R.id.appBarLayout, true)
            excludeTarget(R.id.toolbar, true)
            excludeTarget(R.id.layoutCollapsing, true)
            addTransition(Fade())
        }
        window.enterTransition = slide2

        // newInstance sets this flag to true by default, so callers get the round shared-element
        // transition unless they opt out.
        if (intent?.getBooleanExtra(PARAM_USE_ROUND_TRANSITION, false) == true) {
            val roundTransition = TransitionInflater.from(this)
                .inflateTransition(R.transition.shared_gymnastic_round)
            window.sharedElementEnterTransition = roundTransition
            window.sharedElementReturnTransition = roundTransition
            window.sharedElementExitTransition = roundTransition
        }


        val data: Uri? = intent?.data

        // Deep-link launches always start at index 0; extra-based launches use the passed index,
        // or 0 when it is missing.
        val startId: Int = when (data) {
            null -> intent?.getIntExtra(PARAM_GYMNASTIC_ID, 0) ?: 0
            else -> 0
        }

        // A numeric "id" query parameter becomes a one-element array; a missing or non-numeric one
        // falls back to the extra array, so ids can still be null when neither source is present.
        var ids = data?.getQueryParameter("id")?.toIntOrNull()?.let {
            intArrayOf(it)
        }
        if (ids == null) ids = intent.getIntArrayExtra(PARAM_GYMNASTIC_ID_ARRAY)


        // Deep links always use the EXERCISE data source; other launches read the extra and
        // default to 0.
        val dataSource = when (data) {
            null -> intent.getIntExtra(PARAM_DATA_SOURCE, 0)
            else -> DataSourcesProvider.EXERCISE.type
        }

        super.onCreate(savedInstanceState)
        binding = ActivityTaskComponentsBinding.inflate(layoutInflater)
        // Forces light mode for the whole app, not only for this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        viewPager = findViewById(R.id.viewPager)
        // Called before subscribing to gymnasticIdSets, so the first id list is built from these
        // values.
        viewModel.setData(
            startId,
            ids,
            dataSource
        )
        // Delay start postponed transitions until rendered
        supportPostponeEnterTransition()
        title = ""



        // Each emission installs a fresh adapter. On error the postponed enter transition is
        // started anyway, so the window does not stay hidden.
        disposable += viewModel.gymnasticIdSets.observeOn(AndroidSchedulers.mainThread()).subscribe({
            setupList(it)
        }, {
            supportStartPostponedEnterTransition()
        })

        // Collected in lifecycleScope, so widget updates stop when the activity is destroyed.
        viewModel.videoState.onEach {
            binding.tftVideoWidget.setNewStatus(it)
        }.launchIn(lifecycleScope)

        // Only deep-link launches get a close icon in place of the back arrow, tinted with the
        // toolbar appearance color.
        if (intent?.data != null) {

            (supportActionBar)?.apply {
                val upArrow =
                    ContextCompat.getDrawable(
                        this@TaskComponentsActivity,
                        ru.lannera.trainer.fit.base.R.drawable.ic_close_white_24dp
                    )
                        ?.mutate()

                upArrow?.let { DrawableCompat.setTint(it, Theming.colorToolbarAppearance) }

                setHomeAsUpIndicator(upArrow)

            }
            // Deep-link entries start the view model's swipe counter at 10; each page selection
            // increments it from there.
            viewModel.mSwipedCount = 10
        }

        // The subscription flow starts only after the first training has ended and while the user
        // is not subscribed.
        if (pref.getBoolean("isFirstTrainingEnded", false) && !viewModel.isSubscribed()) {
            SubscriptionStarter.launch(this, "task_components", subscriptionViewModel)
        }

        // When the flush flag is false, readiness waits for the shared-element enter transition if
        // there is one, otherwise 100 ms. A true flag or a null intent waits 200 ms.
        if (intent != null && !intent.getBooleanExtra(PARAM_GYMNASTIC_FLUSH_TRANSITION, false)) {

            if (window.sharedElementEnterTransition != null) {
                // The listener removes itself on end, so the notification is posted once per enter
                // transition.
                window.sharedElementEnterTransition?.addListener(object : Transition.TransitionListener {
                    override fun onTransitionStart(transition: Transition) {

                    }

                    override fun onTransitionEnd(transition: Transition) {
                        window.sharedElementEnterTransition?.removeListener(this)
                        isFirstLoad = false
                        NotificationCenter.getInstance()
                            .postNotificationName(NotificationCenter.didGymnasticFragmentStayedReadyToAd)
                    }

                    override fun onTransitionCancel(transition: Transition) {

                    }

                    override fun onTransitionPause(transition: Transition) {

                    }

                    override fun onTransitionResume(transition: Transition) {

                    }
                })
            } else {
                runDelayedOnUiThread({
                    isFirstLoad = false
                    NotificationCenter.getInstance()
                        .postNotificationName(NotificationCenter.didGymnasticFragmentStayedReadyToAd)
                }, 100L)

            }


        } else {
            runDelayedOnUiThread({
                isFirstLoad = false
                NotificationCenter.getInstance()
                    .postNotificationName(NotificationCenter.didGymnasticFragmentStayedReadyToAd)
            }, 200L)
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // On Return/Reenter we have to show back button in ActionBar
        setEnterSharedElementCallback(object : SharedElementCallback() {
            // Hides the up arrow while shared elements animate, so it does not move with them;
            // onSharedElementEnd shows it again.
            override fun onSharedElementStart(
                sharedElementNames: MutableList<String>?,
                sharedElements: MutableList<View>?,
                sharedElementSnapshots: MutableList<View>?
            ) {
                super.onSharedElementStart(sharedElementNames, sharedElements, sharedElementSnapshots)
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
            }

            override fun onSharedElementEnd(
                sharedElementNames: MutableList<String>?,
                sharedElements: MutableList<View>?,
                sharedElementSnapshots: MutableList<View>?
            ) {
                // Show back button
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
        })

        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarStateChangeListener.State?) {
                when (state) {
                    AppBarStateChangeListener.State.COLLAPSED -> {

                    }
                    else -> {
                    }
                }
            }
        })

        // Tapping play runs the same path as the video delegate callback.
        binding.fabShare.setAccentColor(Theming.colorAccent)
        binding.buttonPlay.setOnClickListener {
            shouldStartLoading()
        }

    }

    private fun setupList(exercisesList: List<Int>) {

        viewPager.adapter =
            GymnasticPagerAdapter(
                supportFragmentManager,
                exercisesList
            )

        // Keeps two pages on each side of the current one alive, so their fragments are not
        // recreated on short swipes.
        viewPager.offscreenPageLimit = 2

        // The delegate is set only after the adapter exists, because getPagesCount dereferences
        // the adapter with !!.
        binding.bottomPagesView.delegate = this
        binding.bottomPagesView.notifyDataChanged()

        // gymnasticId is a pager index here, not an exercise id. For example, a stored 3 moves the
        // pager to page 3 and loads that page's image, while 0 just loads page 0.
        if (viewModel.gymnasticId != 0) {
            viewPager.currentItem = viewModel.gymnasticId
            adapterPositionChanged(viewModel.gymnasticId)
        } else
            adapterPositionChanged(0)

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            // Forwards the fractional scroll position so the bottom indicator follows the finger.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                binding.bottomPagesView.setPageOffset(position, positionOffset)
            }

            // Every selected page becomes the stored index, which shouldStartLoading and sharing
            // rely on.
            override fun onPageSelected(position: Int) {
                adapterPositionChanged(position)
                viewModel.mSwipedCount++
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // Shows progress, then builds the share URL for the current page's exercise. Success shows
        // the success state and opens a chooser whose text is the localized body, a newline and
        // the URL; failure switches the button to its failed state.
        binding.fabShare.setOnClickListener {
            binding.fabShare.startProgressing()
            // take(1) with singleOrError turns the first emission into a Single; a stream that
            // completes empty goes to the error handler.
            disposable += viewModel.getExercise(viewPager.currentItem)
                .take(1)
                .singleOrError()
                .flatMap {
                    val deepLinkObject = viewModel.getDeepLinkObject(it)
                    deepLinkObject.addToSearch()
                    deepLinkObject.getShareUrl()
                }
                .subscribe({
                    binding.fabShare.setSuccess(true) {
                        val sharingIntent = Intent()
                        sharingIntent.action = Intent.ACTION_SEND
                        sharingIntent.putExtra(
                            Intent.EXTRA_TEXT,
                            LocalizableString.getString(R.string.share_exercise_body) + "\n" + it
                        )
                        sharingIntent.type = "text/plain"
                        val chooser = Intent.createChooser(
                            sharingIntent,
                            LocalizableString.getString(R.string.intent_choose_title)
                        )
                        binding.fabShare.setSuccess(true) {
                            startActivity(chooser)
                        }
                        startActivity(chooser)
                    }
                }, {
                    binding.fabShare.setSuccess(false)
                })
        }
    }

    /**
     * Updates the indicator and stored index, then loads the exercise on the io scheduler. It
     * shows its image and the play button, then starts the postponed transition once the widget is
     * drawn, or at once on error.
     */
    private fun adapterPositionChanged(position: Int) {
        binding.bottomPagesView.setCurrentPage(position)
        viewModel.gymnasticId = position
        disposable += viewModel.getExercise(position)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                binding.tftVideoWidget.setNewStatus(VideoWidgetStatus.Image(it.imageUrl))
                binding.buttonPlay.visibility = View.VISIBLE
                scheduleStartPostponedTransition(this@TaskComponentsActivity, binding.tftVideoWidget)
            }, {
                supportStartPostponedEnterTransition()
            })
    }

    /**
     * Subscriptions are cleared before the widget is terminated, so no late result reaches a
     * terminated widget.
     */
    override fun onDestroy() {
        disposable.clear()
        videoDisposable.clear()
        binding.tftVideoWidget.terminate()
        super.onDestroy()
    }

    /**
     * The app bar is made transparent and the exit transition chosen before super.onBackPressed
     * starts the return animation.
     */
    override fun onBackPressed() {
        binding.appBarLayout.setBackgroundColor(Color.TRANSPARENT)
        updateTransitionTime()

        super.onBackPressed()
    }

    /**
     * When the stored index differs from the pager's current item, shared-element return is turned
     * off and a fade-out plus arc-path explode is used instead.
     */
    private fun updateTransitionTime() {
        if (viewModel.gymnasticId != viewPager.currentItem) {
            window.sharedElementExitTransition = null
            window.sharedElementReturnTransition = null
            window.sharedElementReenterTransition = null

            val explode = TransitionSet().apply {
                addTransition(Fade(Fade.OUT))
                addTransition(Explode().apply {
                    pathMotion = ArcMotion().apply {
                        minimumVerticalAngle = 15f
                        minimumHorizontalAngle = 15f
                        maximumAngle = 90f
                    }
                })
                interpolator = AccelerateDecelerateInterpolator()
                // Clearing the widget's transition name keeps it from being matched as a shared
                // element on return.
                binding.tftVideoWidget.transitionName = null
                // Twice the configured default; a resource value of 300 gives a 600 ms exit.
                duration = resources.getInteger(R.integer.config_activityDefaultDur).toLong() * 2
            }
            window.returnTransition = explode
            window.exitTransition = explode
        }
    }

    /**
     * The up button follows the back path but finishes through finishAfterTransition, so the
     * chosen return transition plays.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                binding.appBarLayout.setBackgroundColor(Color.TRANSPARENT)
                updateTransitionTime()
                ActivityCompat.finishAfterTransition(this)
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Hides the play button and drops any earlier video request. It then loads the stored page's
     * exercise and passes its video object and image URL to getVideoFlowable. The error handler is
     * empty, so after an error the play button stays hidden.
     */
    override fun shouldStartLoading() {
        binding.buttonPlay.visibility = View.GONE
        videoDisposable.clear()
        videoDisposable = CompositeDisposable()
        videoDisposable += viewModel.getExercise(viewModel.gymnasticId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                viewModel.getVideoFlowable(
                    it.toVideoObject(),
                    it.imageUrl
                )
            }, {
            })
    }


    /**
     * Exposes the pager to the bottom page view.
     */
    override val viewPagerCustom: ViewPager
        get() = viewPager

    /**
     * Throws if called before setupList has installed an adapter.
     */
    override fun getPagesCount(): Int {
        return viewPager.adapter!!.count

    }

    /**
     * Counts every resume, including returns from other screens. The sixth resume makes the count
     * 6, which exceeds 5 and, for a non-subscriber, replaces this screen with the subscription
     * screen.
     */
    override fun onResume() {
        super.onResume()
        SavedPreferences.mmkv.putInt(
            "countOfExercices",
            SavedPreferences.mmkv.getInt("countOfExercices", 0) + 1
        )
        if (SavedPreferences.mmkv.getInt("countOfExercices", 0) > 5 && !subscriptionViewModel.isSubscribed()) {
            startActivity(Intent(this, WinterSubscriptionActivity::class.java))
            finish()
        }
    }

    override fun didErrorVideoLoading() {
    }

    /**
     * exercisesList only sets the page count. Each page fragment gets its position index, not an
     * id from the list.
     */
    inner class GymnasticPagerAdapter(
        fm: FragmentManager,
        private val exercisesList: List<Int>
    ) :
        FragmentStatePagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            // Pages created after the ready notification receive true, those created before it
            // receive false.
            return TaskComponentsDetailsFragment.newInstance(position, !isFirstLoad)
        }

        override fun getCount(): Int {
            return exercisesList.size
        }

    }

    override fun didReceivedNotification(id: Int, vararg args: Any?) {
    }

    /**
     * Intent extra keys shared by newInstance and onCreate.
     */
    companion object {
        const val PARAM_DATA_SOURCE = ":task:components:data:source"
        const val PARAM_GYMNASTIC_FLUSH_TRANSITION = ":task:component:flush"
        const val PARAM_GYMNASTIC_ID = ":task:component:gymnastic:id"
        const val PARAM_GYMNASTIC_ID_ARRAY = ":task:component:gymnastic:array"
        const val PARAM_INTERSTITIAL_WAS_SHOWN = ":task:components:interstitial:shown"
        const val PARAM_USE_ROUND_TRANSITION = ":task:components:use:round:transition"

        /**
         * Builds the launch intent. The id list is stored as an IntArray and read back as the
         * fallback id array, and round and flash both default to true.
         */
        fun newInstance(
            context: Context,
            gymnasticId: Int,
            ids: List<Int>,
            dataSourcesProvider: DataSourcesProvider,
            round: Boolean = true,
            flash: Boolean = true
        ): Intent {
            return Intent(context, TaskComponentsActivity::class.java)
                .putExtra(PARAM_GYMNASTIC_ID, gymnasticId)
                .putExtra(PARAM_GYMNASTIC_ID_ARRAY, ids.toIntArray())
                .putExtra(PARAM_USE_ROUND_TRANSITION, round)
                .putExtra(PARAM_DATA_SOURCE, dataSourcesProvider.type)
                .putExtra(PARAM_GYMNASTIC_FLUSH_TRANSITION, flash)
        }
    }
}

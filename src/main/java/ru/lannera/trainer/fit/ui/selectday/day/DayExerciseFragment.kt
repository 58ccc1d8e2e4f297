/*
 * Shows one training day as a scrollable list: a header, then one row per workout, where a row
 * counts as done when any recorded exercise of the day has that row's index. onCreate reads the
 * training, level and day indices and a data-source type from the arguments. onViewCreated hands
 * them to the view model and subscribes to its data flow, rebuilding the adapter on each emission.
 * Row taps and the start button share a gate: when currentDay is above zero, a subscription check
 * chooses between going on and opening the subscription screen; at zero or below they go on
 * directly.
 */
package ru.lannera.trainer.fit.ui.selectday.day

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrono.show.repository.util.getDp
import com.elrono.show.repository.util.recycler.AdapterDelegate
import com.elrono.show.repository.util.recycler.DslListAdapterDelegate
import com.elrono.show.repository.util.recycler.ListDelegationAdapter
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.databinding.FragmentDayExerciseBinding
import ru.lannera.trainer.fit.db.DataSourcesProvider
import ru.lannera.trainer.fit.event.EventDataScope
import ru.lannera.trainer.fit.ui.decorator.BottomPaddingDecorator
import ru.lannera.trainer.fit.ui.main.MainViewModel
import ru.lannera.trainer.fit.ui.subscriptions.trainer.TrainerSubscriptionActivity
import ru.lannera.trainer.fit.ui.taskcomponents.TaskComponentsActivity
import ru.lannera.trainer.fit.ui.views.IndicatorSuccessfullyImageView

/**
 * Hilt injects this fragment through the Hilt_DayExerciseFragment base. It implements
 * DayExerciseActionInterface so row handlers can route actions back into didReceive.
 */
@AndroidEntryPoint
class DayExerciseFragment: Hilt_DayExerciseFragment(), DayExerciseActionInterface
{
    // Set in onCreateView; the binding accessor below throws if it is read while this is null.
    private var _binding: FragmentDayExerciseBinding? = null
    private val binding get() = _binding!!

    // These three indices stay 0 unless onCreate reads them from the arguments.
    private var trainingIndex = 0
    private var levelIndex = 0
    private var dayIndex = 0

    private val viewModel: DayExerciseViewModel by viewModels()
    // A fragment-scoped MainViewModel, used here only for isSubscribed checks.
    internal val viewModelSubscription: MainViewModel by viewModels()

    // Stays EXERCISE if onCreate returns early because the arguments bundle is null.
    private var dataSourcesProvider: DataSourcesProvider = DataSourcesProvider.EXERCISE

    // Set in onAttach and cleared in onDetach. Every call uses ?. so it does nothing when the host
    // does not implement the interface.
    var delegate: DayExerciseFragmentDelegate? = null

    // Holds the data-flow subscription; it is cleared in onDestroyView.
    private val disposable = CompositeDisposable()

    // Starts at 1 and is overwritten with dayIndex on every emission, and its sign drives the
    // gate. For example, dayIndex 0 lets actions through with no subscription check, while
    // dayIndex 3 requires a subscription.
    var currentDay = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getInt returns 0 for a missing key, so the elvis return only fires when the whole
        // arguments bundle is null.
        trainingIndex = arguments?.getInt(TRAINING_INDEX) ?: return
        levelIndex = arguments?.getInt(LEVEL_INDEX) ?: return
        dayIndex = arguments?.getInt(DAY_INDEX) ?: return

        // first throws NoSuchElementException if no DataSourcesProvider has a type equal to the
        // stored int.
        dataSourcesProvider = DataSourcesProvider.values().first { it.type == requireArguments().getInt(ARG_DATA_SOURCE) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The delegate is only taken from a host context that implements the interface.
        if (context is DayExerciseFragmentDelegate) {
            this.delegate = context
        }
    }

    override fun onDetach() {
        super.onDetach()

        this.delegate = null
    }

    // OpenComponents starts TaskComponentsActivity with the tapped position, the ids of every
    // workout in the day in list order, and the current data source.
    override fun didReceive(action: DayExerciseAction) {
        when (action) {
            is DayExerciseAction.OpenComponents -> startActivity(
                TaskComponentsActivity.newInstance(
                    requireActivity(),
                    action.position,
                    action.exercisesSet.map { it.workoutDto.id },
                    dataSourcesProvider
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        _binding = FragmentDayExerciseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonExercise.text = LocalizableString.getString(R.string.button_get_started)

        // Adds bottom padding to the list, using 64f passed through getDp.
        binding.recyclerView.addItemDecoration(
            BottomPaddingDecorator(64f.getDp())
        )
        // The item animator, layout animation and predictive animations are all turned off, so the
        // full-list replacement in setUpRecycler appears without animation.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.layoutAnimation = null
        binding.recyclerView.layoutManager = object : LinearLayoutManager(activity, RecyclerView.VERTICAL, false) {
            override fun supportsPredictiveItemAnimations() = false
        }

        // The view model is told which day to load before the fragment subscribes to dataFlow.
        viewModel.setDay(trainingIndex, levelIndex, dayIndex, dataSourcesProvider)

        // Rows and the button are touched in the subscriber, so results are moved to the main
        // thread first.
        disposable += viewModel.dataFlow
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                val content = buildList {
                    // The header always takes position 0, so a workout row's adapter position is
                    // its index plus one.
                    add(DayContentPresentation.Header(data.currentDay?.date, dayIndex))
                    currentDay = dayIndex
                    addAll(data.data.mapIndexed { i, workout ->
                        val isDone = data.exercises.any { it.exercise == i }
                        // Each row carries the full workout list so the binder can find the last
                        // row and build the components list.
                        DayContentPresentation.Day(i, isDone, data.data[i], data.data)
                    })
                }
                setUpRecycler(content)

            }, {
            })
    }

    // Each call builds a new adapter, with the header delegate first and the content delegate
    // second, then sets the items and reapplies the start-button listener.
    private fun setUpRecycler(content: List<DayContentPresentation>, ) {
        val adapter = ListDelegationAdapter(
            DayHeaderDelegate().headerDelegate,
            contentDelegate(this@DayExerciseFragment),
        )

        binding.recyclerView.adapter = adapter
        adapter.setItems(content)
        adapter.notifyDataSetChanged()


        // Start goes to the delegate directly for day 0 or below; for later days it needs a
        // subscription, and without one it opens the subscription screen.
        binding.buttonExercise.setOnClickListener {
            if (currentDay > 0)
            {
                if (viewModelSubscription.isSubscribed()) {
                    delegate?.didSelectStart(trainingIndex, levelIndex, dayIndex)
                } else {
                    if (!viewModelSubscription.isSubscribed())
                    {
                        startActivity(Intent(requireContext(), TrainerSubscriptionActivity::class.java))
                    }
                }
            }
            else{
                delegate?.didSelectStart(trainingIndex, levelIndex, dayIndex)

            }
        }
    }

    // Builds the adapter delegate for Day items. The second lambda matches items, the third finds
    // views once per holder and binds each item, and the last inflates the row layout.
    private fun contentDelegate(actionInterface: DayExerciseActionInterface): AdapterDelegate<List<DayContentPresentation>> {
        return DslListAdapterDelegate<DayContentPresentation.Day, DayContentPresentation>(
            R.layout.widget_day_content,
            { item, _, _ -> item is DayContentPresentation.Day },
            {

                // These lookups run once per view holder, and the bind block below reuses them for
                // every item.
                val topDivider = findViewById<View>(R.id.topDivider)
                val bottomDivider = findViewById<View>(R.id.bottomDivider)

                val taskNameLabel = findViewById<TextView>(R.id.taskNameLabel)
                val requestTimeLabel = findViewById<TextView>(R.id.requestTimeLabel)
                val indicatorSuccessfully = findViewById<IndicatorSuccessfullyImageView>(R.id.indicatorSuccessfully)
                val infoOutline = findViewById<ImageButton>(R.id.infoOutline)

                bind {
                    // Both dividers are shown again first because recycled rows may keep the
                    // hidden state from an earlier item.
                    topDivider.isVisible = true
                    bottomDivider.isVisible = true

                    // The first row hides its top divider and the last row hides its bottom one,
                    // so a day with one workout hides both.
                    if (item.exercise == 0) {
                        topDivider.isVisible = false
                    }

                    if (item.exercise == item.total.size - 1) {
                        bottomDivider.isVisible = false
                    }

                    item.dto.run {
                        taskNameLabel.text = workoutDto.name
                        requestTimeLabel.text = repeats
                    }

                    // A done row passes true to setFinished only when it is the last row; a row
                    // that is not done passes its index to setUnFinished.
                    if (item.isDone) {
                        indicatorSuccessfully.setFinished(item.exercise == item.total.size - 1)
                    } else {
                        indicatorSuccessfully.setUnFinished(item.exercise)
                    }

                    // The info button logs the list event, then applies the same gate as the start
                    // button before opening the components screen.
                    infoOutline.setOnClickListener {
                        listEvent()


                        if (currentDay > 0)
                        {
                            if (viewModelSubscription.isSubscribed()) {
                                actionInterface.didReceive(DayExerciseAction.OpenComponents(item.total, item.exercise))


                            } else {
                                if (!viewModelSubscription.isSubscribed()) {
                                    startActivity(
                                        Intent(
                                            requireContext(),
                                            TrainerSubscriptionActivity::class.java
                                        )
                                    )

                                }
                            }
                        }
                        else{
                            actionInterface.didReceive(DayExerciseAction.OpenComponents(item.total, item.exercise))

                        }

                    }
                    // A tap on the whole row does the same thing as the info button.
                    itemView.setOnClickListener {
                        listEvent()
                        if (currentDay > 0)
                        {
                            if (viewModelSubscription.isSubscribed())
                            {
                                actionInterface.didReceive(DayExerciseAction.OpenComponents(item.total, item.exercise))


                            }
                            else
                            {
                                if (!viewModelSubscription.isSubscribed())
                                {
                                    startActivity(Intent(requireContext(), TrainerSubscriptionActivity::class.java))

                                }
                            }
                        }
                        else{
                            actionInterface.didReceive(DayExerciseAction.OpenComponents(item.total, item.exercise))

                        }

                    }
                }
            },
            { parent, layout -> LayoutInflater.from(parent.context).inflate(layout, parent, false) },
        )
    }

    override fun onDestroyView() {
        // clear() disposes the current subscriptions but leaves the composite usable for the next
        // onViewCreated.
        disposable.clear()

        super.onDestroyView()
    }

    companion object {
        /**
         * Bundle keys for the four arguments.
         */
        private const val TRAINING_INDEX = ":fragment:training"
        private const val LEVEL_INDEX = ":fragment:level"
        private const val DAY_INDEX = ":fragment:day"
        private const val ARG_DATA_SOURCE = ":fragment:data:source"

        /**
         * The data source is stored as its type int, and onCreate maps it back by matching
         * DataSourcesProvider.type.
         */
        fun newInstance(trainingIndex: Int, levelIndex: Int, dayIndex: Int, dataSourcesProvider: DataSourcesProvider): DayExerciseFragment {
            val args = Bundle().apply {
                putInt(TRAINING_INDEX, trainingIndex)
                putInt(LEVEL_INDEX, levelIndex)
                putInt(DAY_INDEX, dayIndex)
                putInt(ARG_DATA_SOURCE, dataSourcesProvider.type)
            }
            return DayExerciseFragment().apply { arguments = args }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen event for training indices 0 to 4; any other index logs nothing.
        when(trainingIndex){
            0 ->{
                viewModel.logEvent(EventDataScope.WorkoutWeightloss)
            }
            1 ->{
                viewModel.logEvent(EventDataScope.WorkoutAbs)
            }
            2 ->{
                viewModel.logEvent(EventDataScope.WorkoutButtocks)
            }
            3 ->{
                viewModel.logEvent(EventDataScope.WorkoutArms)
            }
            4 ->{
                viewModel.logEvent(EventDataScope.WrkoutLegs)
            }
        }

    }
    // Logs a list-tap event with the same index mapping as onResume; both row click handlers call
    // it before the gate.
    fun listEvent(){
        when(trainingIndex){
            0 ->{
                viewModel.logEvent(EventDataScope.IWorkoutWeightloss)
            }
            1 ->{
                viewModel.logEvent(EventDataScope.IWorkoutAbs)
            }
            2 ->{
                viewModel.logEvent(EventDataScope.IWorkoutButtocks)
            }
            3 ->{
                viewModel.logEvent(EventDataScope.IWorkoutArms)
            }
            4 ->{
                viewModel.logEvent(EventDataScope.IWrkoutLegs)
            }
        }
    }
}

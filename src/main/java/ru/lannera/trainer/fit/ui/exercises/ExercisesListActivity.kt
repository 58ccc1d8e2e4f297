/*
 * Shows a vertical list of exercises whose ids, title and data source arrive in the launching
 * intent, and opens a detail screen when an item reports an action. onCreate hands the ids and
 * data source to ExercisesListViewModel, then subscribes to its taskList stream and submits each
 * emitted list to the adapter on the main thread. The adapter calls back through didReceive, which
 * logs a category event and, for OpenComponents, reads the current list from dtosSubject once to
 * build the next screen's intent. All subscriptions share one CompositeDisposable that is cleared
 * in onDestroy.
 */
package ru.lannera.trainer.fit.ui.exercises

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import java.io.Serializable
import ru.lannera.trainer.fit.SavedPreferences
import ru.lannera.trainer.fit.databinding.ActivityExercisesListBinding
import ru.lannera.trainer.fit.event.EventDataScope
import ru.lannera.trainer.fit.ui.taskcomponents.TaskComponentsActivity
import ru.lannera.trainer.fit.utils.SubscriptionViewModel
import ru.lannera.trainer.fit.utils.Theming

@AndroidEntryPoint
class ExercisesListActivity : Hilt_ExercisesListActivity(),ExercisesListActionInterface {

    companion object {
        /**
         * Intent extra key under which callers must put a TaskListDataSerializable; onCreate casts
         * the extra without a null check.
         */
        const val ARG_ARGUMENTS_SET = ":task:list:set"
    }

    /**
     * Serializable so it can travel as a single intent extra; dataSource is passed unchanged to
     * the view model.
     */
    class TaskListDataSerializable(val exercisesIds: List<Int>,val title: String, val dataSource: Int) :
        Serializable

    private lateinit var binding: ActivityExercisesListBinding
    private val viewModel: ExercisesListViewModel by viewModels()
    private val viewModel2: SubscriptionViewModel by viewModels()

    private val disposable = CompositeDisposable()
    /**
     * Lazy so the adapter is built on first use, with this activity as its action receiver.
     */
    private val adapter: ExercisesListAdapter by lazy {
        ExercisesListAdapter(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExercisesListBinding.inflate(layoutInflater)
        // setDefaultNightMode applies to the whole process, so this forces light mode beyond this
        // screen too.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val dataSet = intent.getSerializableExtra(ARG_ARGUMENTS_SET) as TaskListDataSerializable
        // An empty id list closes the screen at once, and return skips the view model and
        // RecyclerView setup.
        if (dataSet.exercisesIds.isEmpty()) {
            finish()
            return
        }
        title = dataSet.title

        viewModel.setIds(dataSet.exercisesIds, dataSet.dataSource)
        binding.recyclerView.itemAnimator = DefaultItemAnimator().apply {
            // Turning off change animations stops rows from cross-fading when submitList updates
            // an existing item.
            supportsChangeAnimations = false
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter

        disposable += viewModel
            .taskList
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                adapter.submitList(it);
            },{

            })

        // The !! relies on setDisplayHomeAsUpEnabled above having given the toolbar a navigation
        // icon.
        val drawable = binding.toolbar.navigationIcon!!
        DrawableCompat.setTint(drawable, Theming.colorToolbarAppearance)
    }

    override fun onDestroy() {
        // clear disposes every subscription, including a pending take(1) from didReceive, so no
        // screen starts after destruction.
        disposable.clear()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun didReceive(action: ExercisesListAction) {
        // Stored category id selects which analytics event is logged
        when (SavedPreferences.mmkv.getInt("action.category.type.id", 0)) {
            // Any other stored value, including the default 0, logs nothing, and logging happens
            // for every action type before the OpenComponents check.
            1 -> viewModel.logEvent(EventDataScope.IExeButtucks)
            2 -> viewModel.logEvent(EventDataScope.IExeAbs)
            3 -> viewModel.logEvent(EventDataScope.IExeShoulders)
            4 -> viewModel.logEvent(EventDataScope.IExeBack)
            5 -> viewModel.logEvent(EventDataScope.IExeArm)
            6 -> viewModel.logEvent(EventDataScope.IExeChest)
            7 -> viewModel.logEvent(EventDataScope.IExeStretching)
        }
        if (action is ExercisesListAction.OpenComponents) {
            disposable += viewModel
                .dtosSubject
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The tapped position is passed with the ids in list order and the view
                    // model's data source provider.
                    startActivity(TaskComponentsActivity.newInstance(this, action.position, it.map { it.id }, viewModel.dataSourceProvider));
                }
        }
    }
}

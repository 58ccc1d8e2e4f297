/*
 * Binds a RecyclerView and a search controller to TypesViewModel, subscribes to the view model's
 * type list on an io thread and rebuilds the adapter on the main thread. Adapter clicks come back
 * through didClick, which stores the chosen type id in MMKV, logs an event for known ids, then
 * loads that type's exercise ids and starts the list activity with them. Both subscriptions share
 * one CompositeDisposable that is cleared in onDestroyView, so their callbacks stop when the view
 * goes away.
 */
package ru.lannera.trainer.fit.ui.main.types

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.lannera.trainer.fit.utils.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers

import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.SavedPreferences
import ru.lannera.trainer.fit.databinding.FragmentTypesBinding
import ru.lannera.trainer.fit.db.DataSourcesProvider
import ru.lannera.trainer.fit.db.captug.entities.ExerciseTypeDto
import ru.lannera.trainer.fit.event.EventDataScope
import ru.lannera.trainer.fit.ui.exercises.ExercisesListActivity

import timber.log.Timber

/**
 * The main screen's third tab: the exercise types of the FEMALE source, and a search over all
 * exercises. A type opens ExercisesListActivity with that type's exercises.
 */
@AndroidEntryPoint
class TypesFragment : Hilt_TypesFragment(), TypesListenerInterface {

    private val binding by viewBinding(FragmentTypesBinding::bind)
    /**
     * viewModels() asks for the default factory, which the Hilt base class overrides, so Hilt
     * builds this view model with its injected dependencies.
     */
    private val viewModel: TypesViewModel by viewModels()
    /**
     * Cleared rather than disposed in onDestroyView, so the same container can take new
     * subscriptions when the view is created again.
     */
    private val disposable = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_types, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the host is not an AppCompatActivity, setup stops here, leaving the list without a
        // layout manager or adapter and the search detached.
        val context: AppCompatActivity = activity as? AppCompatActivity ?: return
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        WorkoutsSearchController(context, binding.searchView, viewModel).attach()

        // Each emission replaces the whole adapter. An error is only logged and ends this
        // subscription, so the list stops updating.
        disposable += viewModel
            .typesObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                binding.recyclerView.adapter = TypesAdapter(list, this)
            }, {
                Timber.e(it)
            })
    }

    /**
     * TypesListenerAction has one case here, so the when needs no else branch.
     */
    override fun didClick(action: TypesListenerAction) {
        when (action) {
            is TypesListenerAction.OpenCategory -> openCategory(action.category)
        }
    }

    private fun openCategory(category: ExerciseTypeDto) {
        val typeId = category.type.id
        // ExercisesListActivity reads this id back to log which category its exercises came from.
        SavedPreferences.mmkv.putInt("action.category.type.id", typeId)
        // Ids 1 to 7 each log their own event, e.g. typeId 4 logs ExeBack. Any other id logs
        // nothing but still opens the list.
        when (typeId) {
            1 -> viewModel.logEvent(EventDataScope.ExeButtocks)
            2 -> viewModel.logEvent(EventDataScope.ExeAbs)
            3 -> viewModel.logEvent(EventDataScope.ExeShoulders)
            4 -> viewModel.logEvent(EventDataScope.ExeBack)
            5 -> viewModel.logEvent(EventDataScope.ExeArm)
            6 -> viewModel.logEvent(EventDataScope.ExeChest)
            7 -> viewModel.logEvent(EventDataScope.ExeStreching)
        }
        disposable += viewModel
            .getExercisesIds(typeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ ids ->
                val intent = Intent(requireContext(), ExercisesListActivity::class.java)
                // The source type sent is always FEMALE, whichever category was tapped.
                intent.putExtra(
                    ExercisesListActivity.ARG_ARGUMENTS_SET,
                    ExercisesListActivity.TaskListDataSerializable(
                        ids,
                        category.translation.name,
                        DataSourcesProvider.FEMALE.type
                    )
                )
                startActivity(intent)
            }, {
                Timber.e(it)
            })
    }

    override fun onDestroyView() {
        disposable.clear()
        super.onDestroyView()
    }
}

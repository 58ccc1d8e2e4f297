/*
 * Shows one exercise's name and highlighted instructions, chosen by the id stored in the arguments
 * by newInstance. onCreate reads the id and the ad flag, and onCreateView inflates the binding.
 * onViewCreated subscribes to the activity-scoped TaskComponentsViewModel for that exercise,
 * adding each emitted item to search before filling the labels. The subscription and a
 * NotificationCenter observer are both set up in onViewCreated and torn down in onDestroyView, so
 * they last only as long as the view.
 */
package ru.lannera.trainer.fit.ui.taskcomponents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers
import ru.lannera.trainer.fit.core.NotificationCenter
import ru.lannera.trainer.fit.databinding.FragmentGymnasticBinding
import ru.lannera.trainer.fit.utils.WorkoutUtils

@AndroidEntryPoint
class TaskComponentsDetailsFragment : Hilt_TaskComponentsDetailsFragment(), NotificationCenter.NotificationCenterDelegate {

    private lateinit var binding: FragmentGymnasticBinding
    /**
     * Stays 0 when arguments are absent; newInstance always sets them.
     */
    private var mGymnasticId = 0
    /**
     * Scoped to the host activity, so this fragment shares one TaskComponentsViewModel instance
     * with the activity and its other fragments.
     */
    private val sharedViewModel: TaskComponentsViewModel by activityViewModels()
    private val disposable = CompositeDisposable()
    private var canLoadAd = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /*
        * Obtain gymnastic id and ad flag
        * */
        val args = arguments
        if (args != null) {
            mGymnasticId = args.getInt(PARAM_GYMNASTIC_ID)
            // Falls back to true when the key is missing from the bundle.
            canLoadAd = args.getBoolean(PARAM_CAN_LOAD_AD, true)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentGymnasticBinding.inflate(inflater, container, false)
        return binding.root
    }

    /*
    * Shows current exercise details
    * */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /*
        * Show exercise details
        * */
        val disp = sharedViewModel
            .getExercise(mGymnasticId) // get exercise by id
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnNext { sharedViewModel.addToSearch(it) }// add to search
            .subscribe(
                { exercise ->
                    binding.gymnasticNameLabel.text = exercise.name
                    // Needs the activity for highlighting, and this runs only while the view
                    // exists because onDestroyView clears the subscription.
                    binding.instructionLabel.text = WorkoutUtils.highlightDetails(
                        requireActivity(),
                        exercise
                    )
                },
                {

                }
            )


        disposable += disp

        NotificationCenter.getInstance()
            .addObserver(
                this@TaskComponentsDetailsFragment,
                NotificationCenter.didGymnasticFragmentStayedReadyToAd
            )
    }

    override fun onDestroyView() {
        // clear rather than dispose keeps the container usable, so when the view is recreated,
        // onViewCreated can add a fresh subscription.
        disposable.clear()
        NotificationCenter.getInstance()
            .removeObserver(
                this@TaskComponentsDetailsFragment,
                NotificationCenter.didGymnasticFragmentStayedReadyToAd
            )
        super.onDestroyView()
    }

    override fun didReceivedNotification(id: Int, vararg args: Any) {
        when (id) {
            NotificationCenter.didGymnasticFragmentStayedReadyToAd -> {

            }
        }
    }

    companion object {
        /**
         * Bundle keys that newInstance writes and onCreate reads; both must use the same strings.
         */
        private const val PARAM_CAN_LOAD_AD = ":fragment:gymnastic:can:load:ad"
        private const val PARAM_GYMNASTIC_ID = ":fragment:gymnastic:id"

        /**
         * Creates the fragment with its arguments
         */
        fun newInstance(gymnasticId: Int, canLoadAd: Boolean): TaskComponentsDetailsFragment {
            val fragment = TaskComponentsDetailsFragment()
            val args = Bundle()
            args.putInt(PARAM_GYMNASTIC_ID, gymnasticId)
            args.putBoolean(PARAM_CAN_LOAD_AD, canLoadAd)

            fragment.arguments = args
            return fragment
        }

    }
}

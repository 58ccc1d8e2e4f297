/*
 * Shows a bottom sheet for one program item. It reads the program id, item id and a session string
 * from its arguments and passes them to the view model each time the view is created. It then
 * collects three view-model flows to fill in the name and highlighted instructions, the video
 * widget status and the play button's visibility. Tapping play hides the button and asks the view
 * model for the video.
 */
package ru.lannera.trainer.fit.ui.preloading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.UUID
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import ru.lannera.trainer.fit.databinding.FragmentPreloadingBottomBinding
import ru.lannera.trainer.fit.db.captug.entities.ExerciseQueryDto
import ru.lannera.trainer.fit.utils.WorkoutUtils

@AndroidEntryPoint
class PreloadingBottomSheetFragment : Hilt_PreloadingBottomSheetFragment() {

    companion object {
        private const val PARAM_PROGRAM_ID = ":param:program:id"

        private const val PARAM_ID = ":param:positioning"

        private const val PARAM_UUID = ":param:uuid"

        /**
         * Values go into the arguments bundle rather than fields, so the fragment can read them
         * again after the system recreates it.
         */
        fun newInstance(
            programID: Long,
            itemID: Long, session: String
        ): PreloadingBottomSheetFragment {
            val fragment = PreloadingBottomSheetFragment()
            fragment.arguments = Bundle().apply {
                putLong(PARAM_ID, itemID)
                putLong(PARAM_PROGRAM_ID, programID)
                putString(PARAM_UUID, session)
            }
            return fragment
        }
    }

    private var _binding: FragmentPreloadingBottomBinding? = null
    /**
     * Valid only between onCreateView and the view's destruction; reading it outside that window
     * throws.
     */
    private val binding get() = _binding!!

    private val itemId by lazy { requireArguments().getLong(PARAM_ID, 0) }

    private val programId by lazy { requireArguments().getLong(PARAM_PROGRAM_ID, 0L) }

    /**
     * If no session string was passed, a random UUID is made once per fragment instance.
     */
    private val sessionUuid by lazy { requireArguments().getString(PARAM_UUID, UUID.randomUUID().toString()) }

    private val viewModel: PreloadingBottomSheetViewModel by viewModels()

    private val disposable = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPreloadingBottomBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, including when the fragment returns from the back stack.
        viewModel.newSession(sessionUuid)
        viewModel.setItemId(programId, itemId)

        // Null values are dropped, so the labels stay unchanged until an item arrives.
        viewModel.itemState
             .filter { it != null }
             .map { it!! }
             .onEach { item ->
                 setItem(item)
             }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.videoState
             .onEach { status ->
                 binding.tftVideoWidget.setNewStatus(status)
             }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.playButtonVisible
             .onEach { visible ->
                 binding.playButton.visibility = if (visible) View.VISIBLE else View.GONE
             }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.playButton.setOnClickListener {
            // Hidden at once on tap; a later playButtonVisible value can show it again.
            binding.playButton.visibility = View.GONE

            viewModel.getVideoFlowable()
        }
    }

    private fun setItem(item: ExerciseQueryDto) {
        binding.gymnasticNameLabel.text = item.name
        binding.instructionLabel.text = WorkoutUtils.highlightDetails(requireContext(), item)
    }

    override fun onDestroyView() {
        // clear disposes the held subscriptions but leaves the container usable for new ones.
        disposable.clear()

        super.onDestroyView()
    }
}

/*
 * Runs a five-second loading screen that counts a percentage label and progress bar from 0 to 100
 * each time the fragment resumes. The block handed to delayOnLifecycle with 5000 ms, the same
 * length as the animation, hides both views. It then watches the activity-scoped
 * Onboarding2ViewModel's showing signal. When that signal reports ANIMATING, it sets the shared
 * animatingSignal to true on the main thread.
 */
package ru.lannera.trainer.fit.ui.onboarding2

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.elrono.show.repository.util.addSystemBottomPadding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.databinding.FragmentWinterLoadingBinding
import ru.lannera.trainer.fit.utils.viewBinding

@AndroidEntryPoint
class WinterLoadingFragment : Hilt_WinterLoadingFragment() {

    private val binding by viewBinding(FragmentWinterLoadingBinding::bind)

    private val viewModel: Onboarding2ViewModel by activityViewModels()

    var disposable: Disposable? = null

    private var collectJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(
            R.layout.fragment_winter_loading,
            container,
            false,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.addSystemBottomPadding()
    }

    override fun onResume() {
        super.onResume()
        loadingLuck()
        with(DelayOnLifecycle) {
            binding.winterButtonContinue.delayOnLifecycle(5000L) {
                // Cancelling the previous collector first keeps repeated resumes from leaving
                // several collectors, each of which would react to the same signal.
                collectJob?.cancel()
                collectJob = viewModel._showingSignal
                    .filter { it != null }
                    .map { it!! }
                    .onEach {
                        when (it) {
                            Onboarding2View.ANIMATING -> {
                                // Disposing the earlier subscription keeps at most one pending
                                // timer, so one ANIMATING value triggers a single write.
                                disposable?.dispose()
                                disposable =
                                    Observable.timer(0L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
                                        viewModel.animatingSignal.value = true
                                    }
                            }
                            else -> {}
                        }
                    }
                    .launchIn(viewLifecycleOwner.lifecycleScope)
                binding.persents.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
            }
        }
    }

    /**
     * One animator is reused on every resume, so its old state and listeners carry over between
     * calls.
     */
    val animatortext1 = ValueAnimator()

    fun loadingLuck() {
        animatortext1.setObjectValues(0, 100)
        // Without this clear, each resume would add another listener, and every frame would update
        // the views once per stacked listener.
        animatortext1.removeAllUpdateListeners()
        animatortext1.addUpdateListener { animation ->
            binding.persents.text = animation.animatedValue.toString() + "%"
            // The value goes through its string form to become an Int, for example 42 becomes "42"
            // and then 42.
            binding.progressBar.progress = animation.animatedValue.toString().toInt()
        }
        animatortext1.setDuration(5000)
        animatortext1.start()

    }


}

/*
 * Inflates its layout and, each time the activity-scoped view model's showing signal emits
 * ANIMATING, waits five seconds and then sets animatingSignal to true. Flow collection follows the
 * view lifecycle, while the Rx timer lives in one field and is disposed when a new countdown
 * starts or the view is destroyed.
 */
package ru.lannera.trainer.fit.ui.onboarding2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import ru.lannera.trainer.fit.R

@AndroidEntryPoint
class Onboarding2AnimatingFragment :
    Hilt_Onboarding2AnimatingFragment() {

    /**
     * Shared with the host activity, so signals written here reach its other observers.
     */
    internal val viewModel: Onboarding2ViewModel by activityViewModels()

    private var disposable: Disposable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(
        R.layout.fragment_onboarding2_animating, container, false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel._showingSignal
            .filterNotNull()
            .map { it!! }
            .onEach {
                if (it == Onboarding2View.ANIMATING) {
                    // A repeated ANIMATING emission restarts the five-second count instead of
                    // firing twice.
                    disposable?.dispose()
                    disposable = Observable.timer(5L, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            viewModel.animatingSignal.value = true
                        }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        // Cancels a pending timer so animatingSignal is not set after the view is gone.
        disposable?.dispose()
        super.onDestroyView()
    }
}

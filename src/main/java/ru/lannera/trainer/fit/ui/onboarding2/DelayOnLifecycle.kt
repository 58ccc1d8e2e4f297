/*
 * Runs a block after a delay in the coroutine scope of the view tree's lifecycle owner, so the
 * wait is cancelled when that lifecycle ends. It returns null and never runs the block if the view
 * tree has no lifecycle owner.
 */
package ru.lannera.trainer.fit.ui.onboarding2

import android.view.View

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.coroutineScope

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

object DelayOnLifecycle {
    fun View.delayOnLifecycle(
        durationInMillis: Long,
        dispatcher: CoroutineDispatcher = Dispatchers.Main,
        block: () -> Unit
    ): Job? {
        return findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope?.launch(dispatcher) {
            delay(durationInMillis)
            if (isActive) { block() }
        }
    }
}

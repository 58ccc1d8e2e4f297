/*
 * Shows download progress for one program day, then hands off to a workout screen that a subclass
 * opens. updateIntent stores the program and day extras, and onCreate reads them back and passes
 * them to the view model. onCreate then observes three view model streams. Progress moves the bar,
 * completion opens the workout and finishes, and an error shows a retry dialog.
 */
package ru.lannera.trainer.fit.preloading.ui

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.lifecycleScope
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.lannera.trainer.fit.preloading.R
import ru.lannera.trainer.fit.base.R as BaseR
import ru.lannera.trainer.fit.preloading.databinding.ActivityPreloadingBinding

abstract class AbstractPreloadingActivity : AppCompatActivity() {

    companion object {

        private const val ARGUMENT_PROGRAM = ":arg:program"
        private const val ARGUMENT_DAY = ":arg:day"

        /**
         * Writes both extras under the keys onCreate reads, and a missing extra reads back as 0.
         */
        fun updateIntent(intent: Intent, program: Long, day: Int): Intent {
            return intent
                .putExtra(ARGUMENT_PROGRAM, program)
                .putExtra(ARGUMENT_DAY, day)
        }
    }

    private val viewModel: AbstractPreloadingViewModel by viewModels()

    private val animators = mutableListOf<Animator>()
    private val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sets the app-wide default night mode, so this affects every activity and not only this
        // screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        val binding = ActivityPreloadingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(
            ContextCompat.getDrawable(this, BaseR.drawable.ic_close_white_24dp)?.mutate()?.also {
                DrawableCompat.setTint(
                    it,
                    ContextCompat.getColor(this, BaseR.color.black_night_white)
                )
            }
        )

        viewModel.setSession(
            intent.getLongExtra(ARGUMENT_PROGRAM, 0),
            intent.getIntExtra(ARGUMENT_DAY, 0)
        )

        // Treats progress as a fraction scaled by 1000, so 0.25 becomes 250 of 1000, which gives
        // smoother steps than a 0 to 100 range.
        binding.progressBar.max = 1000

        viewModel.downloadProgress
            .onEach { progress ->
                binding.progressBar.setProgressCompat((progress * 1000).toInt(), true)
            }
            .launchIn(lifecycleScope)

        // Waits for the completion signal, and the isActive check lets the workout open and this
        // screen finish only while the lifecycle scope is still live.
        lifecycleScope.launch {
            viewModel.completedState.await()
            if (isActive) {
                openWorkout(
                    intent.getLongExtra(ARGUMENT_PROGRAM, 0),
                    intent.getIntExtra(ARGUMENT_DAY, 0)
                )
                finish()
            }
        }

        viewModel.errorState
            .filterNotNull()
            .onEach {
                // Cancelling the dialog and pressing the negative button both close the screen,
                // while the positive button restarts downloading in the view model.
                AlertDialog.Builder(this)
                    .setMessage(viewModel.getString(R.string.error_was_occur))
                    .setOnCancelListener { finish() }
                    .setPositiveButton(viewModel.getString(R.string.button_restart)) { _, _ ->
                        viewModel.restartDownloading()
                    }
                    .setNegativeButton(viewModel.getString(android.R.string.cancel)) { _, _ ->
                        finish()
                    }
                    .show()
                // Resets the error to null after showing it, which filterNotNull ignores, so a
                // later error equal to this one is still emitted and shown.
                viewModel.errorState.value = null
            }
            .launchIn(lifecycleScope)
    }

    abstract fun openWorkout(program: Long, day: Int)

    abstract fun openDetails(program: Long, id: Long, uuid: String)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Closes the screen from the home icon but still passes the event on to super.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        disposable.clear()
        animators.clear()
        super.onDestroy()
    }

}

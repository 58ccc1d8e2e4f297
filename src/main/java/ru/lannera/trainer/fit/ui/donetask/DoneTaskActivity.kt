/*
 * Runs the screen shown after a workout ends: it fills localized labels, lets the user rate how
 * hard it felt with five buttons, speaks a completion phrase and marks the day's training
 * completed through the view model. The chosen rating is read from and written back to
 * Profile.profile.difficultManager. A sharing dialog opens on first creation. Stopping the
 * activity pauses speech; destroying it cancels the pending completion request and then shuts
 * speech down.
 */
package ru.lannera.trainer.fit.ui.donetask

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.core.Profile
import ru.lannera.trainer.fit.data.FeelingName
import ru.lannera.trainer.fit.databinding.ActivityDoneTaskBinding
import ru.lannera.trainer.fit.ui.execution.sharing.SharingFinishedFragment

@AndroidEntryPoint
class DoneTaskActivity: Hilt_DoneTaskActivity() {
    private val viewModel: DoneTaskViewModel by viewModels()
    private val disposable = CompositeDisposable()
    private lateinit var binding: ActivityDoneTaskBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoneTaskBinding.inflate(layoutInflater)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        setContentView(binding.root)
        Log.v("qweqwesssa", "DoneTaskActivity")
        setupUserName("")

        binding.headlineLabel.text = LocalizableString.getString(R.string.label_welldone)
        binding.bodyLabel.text = LocalizableString.getString(R.string.label_howyou_feel)
        binding.buttonFirst.text = LocalizableString.getString(R.string.label_veryeasy)
        binding.buttonSecond.text = LocalizableString.getString(R.string.label_easy)
        binding.buttonThird.text = LocalizableString.getString(R.string.label_normal)
        binding.buttonFourth.text = LocalizableString.getString(R.string.label_hard)
        binding.buttonFifth.text = LocalizableString.getString(R.string.label_veryhard)
        binding.buttonContinue.text = LocalizableString.getString(R.string.button_done)


        binding.buttonContinue.setOnClickListener {
            finish()
        }

        // Buttons are ordered like the FeelingName values
        val checkingArray = arrayListOf<MaterialButton>(binding.buttonFirst, binding.buttonSecond, binding.buttonThird, binding.buttonFourth, binding.buttonFifth)
        // The stored rating picks the button by position, so the Nth FeelingName value checks the
        // Nth button; e.g. the third value checks buttonThird.
        val relevantButton = checkingArray.get(FeelingName.values().indexOf(Profile.profile.difficultManager))
        setButtonCheck(checkingArray, relevantButton)
        checkingArray.forEach { viewButton ->
            viewButton.setOnClickListener {
                setButtonCheck(checkingArray, viewButton)
            }
        }

        // Speech is paused in onStop and shut down in onDestroy.
        viewModel.spell(R.string.speech_workout_is_done)

        // The result is ignored and any error is logged. The subscription is kept so onDestroy
        // can cancel it.
        disposable += viewModel.setDayTrainingCompleted()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, { error -> Log.e("DoneTaskActivity", "Failed to mark day training completed", error) })

        // After recreation the FragmentManager restores the dialog itself, so showing it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            SharingFinishedFragment().show(supportFragmentManager, "finishing_fragment")
        }
        Profile.profile.firstSharingDialog = true
    }

    /**
     * The selection exists only as icons, so every button must be reset here. The choice is saved
     * immediately, and Continue just closes the screen.
     */
    private fun setButtonCheck(checkingArray: ArrayList<MaterialButton>, viewButton: MaterialButton) {
        checkingArray.filter { viewButton != it }.forEach{ uncheckButton -> uncheckButton.setIconResource(R.drawable.ic_round_unchecked) }

        viewButton.setIconResource(R.drawable.ic_round_checked)
        // Tapping buttonFourth stores the fourth FeelingName value.
        Profile.profile.difficultManager = FeelingName.values().get(checkingArray.indexOf(viewButton))
    }

    private fun setupUserName(user: String) {
        // An empty name gives the plain label; otherwise the name and a comma come before it.
        binding.headlineLabel.text = if (user.isEmpty()) LocalizableString.getString(R.string.label_welldone) else "${user}, ${LocalizableString.getString(R.string.label_welldone)}"
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        viewModel.pause()
    }

    override fun onDestroy() {
        // The subscription is cleared first so its callbacks cannot run once speech is shut down.
        disposable.clear()
        viewModel.shutdown()
        super.onDestroy()
    }
}

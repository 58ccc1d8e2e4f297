/*
 * Opens the screens that start a workout or show the trainer subscription offer. doTryLaunch
 * forwards to forceStartWorkout, which launches PreloadingActivity with the training index widened
 * to Long and the day index. startSubscription opens TrainerSubscriptionActivity with the
 * ":is:from:app:start" extra set to false.
 */
package ru.lannera.trainer.fit.serve

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import ru.lannera.trainer.fit.ui.preloading.PreloadingActivity
import ru.lannera.trainer.fit.ui.subscriptions.trainer.TrainerSubscriptionActivity

object StarterCompat {

    fun doTryLaunch(appCompatActivity: AppCompatActivity, trainingIndex: Int, levelIndex: Int, dayIndex: Int) {
        forceStartWorkout(appCompatActivity, trainingIndex, levelIndex, dayIndex)
    }

    fun startSubscription(appCompatActivity: AppCompatActivity, trainingIndex: Int, levelIndex: Int, dayIndex: Int) {
        appCompatActivity.startActivity(Intent(appCompatActivity, TrainerSubscriptionActivity::class.java)
            .putExtra(":is:from:app:start", false)
        )
    }

    private fun forceStartWorkout(appCompatActivity: AppCompatActivity, trainingIndex: Int, levelIndex: Int, dayIndex: Int) {

        appCompatActivity.startActivity(PreloadingActivity.newInstance(appCompatActivity, trainingIndex.toLong(), dayIndex))
    }
}

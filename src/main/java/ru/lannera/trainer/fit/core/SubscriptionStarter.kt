/*
 * Opens TrainerSubscriptionActivity only when the SubscriptionViewModel reports no subscription;
 * for subscribed users both methods do nothing.
 */
package ru.lannera.trainer.fit.core

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import ru.lannera.trainer.fit.ui.subscriptions.trainer.TrainerSubscriptionActivity
import ru.lannera.trainer.fit.utils.SubscriptionViewModel

object SubscriptionStarter {

	const val PARAM_SOURCE = ":app:source:arg"

	/**
	 * Marks the screen as not opened from app start and records the caller's source string under
	 * PARAM_SOURCE.
	 */
	fun launch(
		activity: AppCompatActivity,
		source: String,
		subscriptionCompat: SubscriptionViewModel
	) {
		if (!subscriptionCompat.isSubscribed()) {
			val starter = Intent(activity, TrainerSubscriptionActivity::class.java)
				.putExtra(":is:from:app:start", false)
			starter.putExtra(PARAM_SOURCE, source)
			activity.startActivity(starter)
		}
	}

	/**
	 * Passes no source; isFromStart, false by default, fills the same start flag.
	 */
	fun launchSimple(
		activity: AppCompatActivity,
		subscriptionCompat: SubscriptionViewModel,
		isFromStart: Boolean = false
	) {
		if (!subscriptionCompat.isSubscribed()) {
			val starter = Intent(activity, TrainerSubscriptionActivity::class.java)
				.putExtra(":is:from:app:start", isFromStart)
			activity.startActivity(starter)
		}
	}
}

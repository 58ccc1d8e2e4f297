/*
 * Turns the system date-changed broadcast into an Observable of the current Calendar. Subscribing
 * stores the emitter and registers this receiver if it is not already registered. onReceive pushes
 * the time to the stored emitter, and disposal unregisters the receiver.
 */
package ru.lannera.trainer.fit.repository.broadcasts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean

class DayWatcherRepository(private val context: Context) : BroadcastReceiver() {
    /**
     * Holds only the latest subscriber's emitter, so a newer subscription replaces it and earlier
     * subscribers stop getting values.
     */
    private var emitter: ObservableEmitter<Calendar>? = null
    private val isRegistered = AtomicBoolean(false)

    val observable: Observable<Calendar> = Observable.create {
        emitter = it
        if (!isRegistered.getAndSet(true)) {
            context.registerReceiver(this, IntentFilter(Intent.ACTION_DATE_CHANGED))
        }
        it.setCancellable {
            try {
                // Only the subscriber whose emitter is still the stored one unregisters. Any
                // exception from unregisterReceiver is swallowed, so onComplete is still reached.
                if (emitter === it && isRegistered.getAndSet(false)) {
                    context.unregisterReceiver(this)
                }
            } catch (exp: Exception) {
            }
            it.onComplete()
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Copied to a local so the null check and the onNext use the same reference.
        val emitter = this.emitter
        if (emitter != null) {
            emitter.onNext(Calendar.getInstance())
        }
    }


}

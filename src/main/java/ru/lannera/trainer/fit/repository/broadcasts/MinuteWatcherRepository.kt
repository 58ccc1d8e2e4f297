/*
 * Works like a date watcher but on the minute tick broadcast. It also emits the current time at
 * once on subscribe, so observers do not wait for the first tick.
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

class MinuteWatcherRepository(private val context: Context) : BroadcastReceiver() {

    private var emitter: ObservableEmitter<Calendar>? = null
    private val isRegistered = AtomicBoolean(false)

    val observable: Observable<Calendar> = Observable.create<Calendar> {
        emitter = it
        if (!isRegistered.getAndSet(true)) {
            context.registerReceiver(this, IntentFilter(Intent.ACTION_TIME_TICK))
        }
        // The first value arrives at subscription time, before any broadcast.
        emitter?.onNext(Calendar.getInstance())
        it.setCancellable {
            // A replaced subscriber cancelling does nothing here; only the stored emitter's
            // subscriber unregisters, and an exception from unregisterReceiver is not caught, so
            // it would skip onComplete.
            if (emitter === it && isRegistered.getAndSet(false)) {
                context.unregisterReceiver(this)
            }
            it.onComplete()
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        emitter?.onNext(Calendar.getInstance())
    }
}

/*
 * Counts down once per second from 5, keeping the current count in a BehaviorSubject that
 * observers read on the main thread. scheduleTimer starts or restarts the ticking without
 * resetting the count, stopTimer halts it, and onCleared releases the subscription when the
 * ViewModel goes away.
 */
package ru.lannera.trainer.fit.ui.execution.starter

import android.util.Log
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class StarterViewModel : ViewModel() {

    /**
     * Nothing here resets the count, so calling scheduleTimer again continues from the current
     * value.
     */
    val timerSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(5)

    private var disposable: Disposable? = null

    fun scheduleTimer() {

        // Disposing first ensures that only one interval ticks at a time.
        disposable?.dispose()
        disposable =
            Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        timerSubject.value?.let { todoValue ->

                            val newCount = todoValue - 1

                            // When the count is 1, the next tick emits 0 and ends the interval.
                            if (newCount <= 0) {
                                timerSubject.onNext(0)
                                disposable?.dispose()
                                disposable = null
                                return@subscribe
                            }

                            timerSubject.onNext(newCount)

                        } ?: run {
                            // If the subject holds no value, the count is forced to 0 and ticking
                            // stops.
                            timerSubject.onNext(0)
                            disposable?.dispose()
                            disposable = null
                            return@subscribe
                        }
                    },
                    {
                        Log.d("TAG", "TAG")
                    }
                )
    }

    fun stopTimer() {
        disposable?.dispose()
        disposable = null
    }

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }
}

/*
 * Keeps a five-minute countdown in a view model, so it is not recreated when the Activity is.
 * Remaining seconds are published through a BehaviorSubject that starts at 300. The subject
 * completes instead of emitting zero.
 */
package ru.lannera.trainer.fit.ui.subscriptions.timingsubscription

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import ru.lannera.trainer.fit.repository.payroll.PayrollRepository
import ru.lannera.trainer.fit.utils.BaseViewModel

class TimingSubscriptionViewModel(
    payrollRepository: PayrollRepository
) : BaseViewModel(payrollRepository) {

    private var timerDisposable: Disposable? = null

    /**
     * Five minutes is 300 seconds. The value is a var so that a restarted timer continues from the
     * last count.
     */
    var remainingSeconds = TimeUnit.MINUTES.toSeconds(5)
    val timeSubject = BehaviorSubject.createDefault(remainingSeconds)

    // Counts down once per second; the subject completes when the time is up
    fun startTimer() {
        // Disposing the previous interval first stops a second startTimer call from running two
        // tickers, which would decrement twice per second.
        stopTimer()
        timerDisposable = Observable
            .interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { _ ->
                    remainingSeconds--
                    if (remainingSeconds <= 0) {
                        // When the count is 1, the next tick makes it 0, so the last value emitted
                        // is 1 and then the subject completes.
                        stopTimer()
                        timeSubject.onComplete()
                    } else {
                        timeSubject.onNext(remainingSeconds)
                    }
                }, { }
            )
    }

    fun stopTimer() {
        timerDisposable?.dispose()
    }

    override fun onCleared() {
        stopTimer()
        super.onCleared()
    }
}

/*
 * Exposes weight entries for the chart's day window as LiveData. syncData queries the repository
 * on the io scheduler for the last lastDaysLimit days and delivers each emitted list on the main
 * thread. updateDays changes the window and queries again, replacing the previous subscription so
 * that only one stream feeds weightData. Inserts are tracked separately in disposeBag, and
 * onCleared releases both.
 */
package ru.lannera.trainer.fit.ui.weight

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Date

import javax.inject.Inject

import ru.lannera.trainer.fit.core.Profile
import ru.lannera.trainer.fit.db.old.personal.entity.WeightDto
import ru.lannera.trainer.fit.repository.WeightRepository

class WeightViewModel @Inject constructor(private val weightRepository: WeightRepository) :
    ViewModel() {
    private var disposable: Disposable? = null
    val weightData: MutableLiveData<List<WeightDto>> = MutableLiveData()
    private val disposeBag = CompositeDisposable()

    /**
     * The window starts from the profile's chart setting until updateDays replaces it.
     */
    private var lastDaysLimit: Int = Profile.profile.mDaysInWeightChart

    init {
        syncData()
    }

    private fun getWeights(forLastDays: Int): Flowable<List<WeightDto>> {
        return weightRepository.getWeights(forLastDays)
    }

    fun updateDays(days: Int) {
        lastDaysLimit = days
        syncData()
    }

    /**
     * A failed insert is only logged; a successful one triggers nothing here.
     */
    fun insertNew(weight: Float, date: Date) {
        disposeBag += weightRepository.insert(weight, date).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, { e -> Log.e("WeightViewModel", "Failed to insert weight", e) })
    }

    private fun syncData() {
        // Disposing first stops a query for the old day window from later overwriting weightData.
        disposable?.dispose()
        disposable = getWeights(lastDaysLimit)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ t ->
                weightData.value = t
            }, { _ ->
                weightData.value = listOf()
            })
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
        disposeBag.clear()
        disposable = null
    }
}

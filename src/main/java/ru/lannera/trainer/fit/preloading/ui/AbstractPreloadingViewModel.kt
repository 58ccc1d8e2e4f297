/*
 * Drives a preloading screen: setSession loads one day's items once and hands their video objects
 * to a download session keyed by token. Per-item results land in downloadingState, and
 * downloadProgress combines them with itemsState into one fraction. completedState completes when
 * that fraction hits 1 or when the download stream completes. Failures clear progress and go to
 * errorState, restartDownloading resubscribes with the loaded items, and onCleared stops the
 * session.
 */
package ru.lannera.trainer.fit.preloading.ui

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

import ru.lannera.trainer.fit.core.LocaleRepository
import ru.lannera.trainer.fit.preloading.PreloadingDataSource
import ru.lannera.trainer.fit.preloading.PreloadingDto
import ru.lannera.trainer.fit.preloading.PreloadingSessionToken
import ru.lannera.trainer.fit.preloading.factory.PreloadingSessionFactory
import ru.lannera.trainer.fit.remotevideo.VideoBatchItemResult

internal class AbstractPreloadingViewModel @Inject constructor(
    private val preloadingSessionFactory: PreloadingSessionFactory,
    private val preloadingDataSource: PreloadingDataSource,
    private val localeRepository: LocaleRepository,
) : ViewModel() {

    /**
     * The same token goes to create and to stop in onCleared, so both address one session;
     * sessionUuid exposes its uuid.
     */
    val token: PreloadingSessionToken = PreloadingSessionToken()

    fun getString(@StringRes id: Int): String = localeRepository.getString(id)
    fun getQuantityAutoFormat(@PluralsRes id: Int, value: Int): String =
        localeRepository.getQuantityAutoFormat(id, value)

    val dayState = MutableStateFlow(0)
    val itemsState = MutableStateFlow<List<PreloadingDto>>(emptyList())
    private val downloadingState = MutableStateFlow<List<VideoBatchItemResult>>(emptyList())
    /**
     * A deferred completes only once, so a second complete call, from progress or from stream
     * completion, has no effect.
     */
    val completedState = CompletableDeferred<Unit>()

    // Average progress over all items; completes the session once it reaches 1
    val downloadProgress = downloadingState.combine(itemsState) { a, b -> a to b }
        .mapLatest {
            // Sums the progress values and divides by the item count. For example, results 0.5 and
            // 1.0 over two items give 0.75. No results give 0, and an empty item list divides by
            // 1.
            val list = it.first
            val items = it.second
            (list.map { it.progress }
                .takeIf { it.isNotEmpty() }?.reduce { acc, fl -> acc + fl }
                ?: 0f) / (items.size.takeIf { it != 0 } ?: 1)
        }
        .onEach { if (it == 1f) completedState.complete(Unit) }
    val errorState = MutableStateFlow<Throwable?>(null)

    private var disposable = CompositeDisposable()
    val sessionUuid: String
        get() = token.uuid

    private var isSessionCreated = false
    fun setSession(program: Long, day: Int) {
        // Only the first call loads items; later calls keep the running session.
        if (isSessionCreated) return
        isSessionCreated = true
        dayState.value = day
        // take(1) uses just the first item list, so later emissions from the data source start no
        // second download.
        preloadingDataSource.getPreloadingItemsFlow(program, day)
            .take(count = 1)
            .onEach {
                itemsState.value = it
                startDownloading(it)
            }
            .launchIn(viewModelScope)
    }

    private fun startDownloading(entities: List<PreloadingDto>) {
        // Each emission replaces the whole result list; an error empties it and publishes the
        // throwable.
        disposable += preloadingSessionFactory
            .create(token, entities.map { it.videoDbObject })
            .run { downloadBatch() }
            .observeOn(Schedulers.io())
            .subscribe({
                downloadingState.value = it.result
            }, {
                downloadingState.value = emptyList()
                errorState.value = it
            }, {
                completedState.complete(Unit)
            })
    }

    fun restartDownloading() {
        disposable.clear()
        disposable = CompositeDisposable()
        // Reuses the loaded items; before setSession has delivered them, this is an empty list.
        startDownloading(itemsState.value)
    }

    override fun onCleared() {
        preloadingSessionFactory.stop(token)
        disposable.clear()
        super.onCleared()
    }
}

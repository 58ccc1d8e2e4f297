/*
 * A view model for one exercise in the preloading bottom sheet. It loads the exercise, shows its
 * still image, and on request downloads the video through a preloading session, then plays it.
 * Progress is reported as loading states carrying the same image. `newSession` should run before
 * `getVideoFlowable`, because the download uses whichever session token is current at that moment.
 * `setItemId` must finish loading before `getVideoFlowable` does anything. `onCleared` releases
 * the subscriptions and the player, and it stops the session only when this model owns that
 * session.
 */
package ru.lannera.trainer.fit.ui.preloading

import android.net.Uri
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import com.elrono.show.repository.s3.DownloadingResult
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import ru.lannera.trainer.fit.core.LocaleRepository
import ru.lannera.trainer.fit.db.DataSourcesProvider
import ru.lannera.trainer.fit.db.captug.entities.ExerciseQueryDto
import ru.lannera.trainer.fit.db.sources.DatabaseRepository
import ru.lannera.trainer.fit.preloading.PreloadingSessionToken
import ru.lannera.trainer.fit.preloading.factory.PreloadingSessionFactory
import ru.lannera.trainer.fit.repository.transformer.toVideoObject
import ru.lannera.trainer.fit.utils.LocaleViewModel
import ru.lannera.trainer.fit.video.PlayerFactory
import ru.lannera.trainer.fit.video.ProgressiveMediaSourceFactory
import ru.lannera.trainer.fit.views.VideoWidgetStatus

class PreloadingBottomSheetViewModel @Inject constructor(
    private val databaseRepository: DatabaseRepository,
    private val preloadingSessionFactory: PreloadingSessionFactory,
    private val playerFactory: PlayerFactory,
    private val mediaSourceFactory: ProgressiveMediaSourceFactory,
    localeRepository: LocaleRepository
) : LocaleViewModel(localeRepository) {

    private var programId = 0L
    /**
     * Starts as a fresh token. If `newSession` is never called, downloads run under this token,
     * and `onCleared` stops it.
     */
    private var sessionToken: PreloadingSessionToken = PreloadingSessionToken()
    /**
     * `newSession` clears this flag, because a session named by the caller belongs to the caller
     * and is left running when the sheet closes.
     */
    private var shouldTerminateSession = true

    val itemState = MutableStateFlow<ExerciseQueryDto?>(null)
    /**
     * One player serves every request. A later download replaces its media source rather than
     * creating a new player.
     */
    val player: ExoPlayer = playerFactory.getPlayer()
    private val disposable = CompositeDisposable()

    private val _videoState = MutableStateFlow<VideoWidgetStatus?>(null)
    /**
     * Collectors receive nothing until the first image is set, so they never see a null state.
     */
    val videoState: Flow<VideoWidgetStatus> = _videoState.filterNotNull()

    /** False from a play tap until the video fails, when the play button is offered again. */
    val playButtonVisible = MutableStateFlow(true)

    fun newSession(uuid: String) {
        sessionToken = PreloadingSessionToken(uuid)
        shouldTerminateSession = false
    }

    /**
     * A load only starts while no item is set. Repeated calls after a success do nothing, but a
     * call after a failed load tries again.
     */
    fun setItemId(programId: Long, id: Long) {
        if (itemState.value == null) {
            this.programId = programId
            viewModelScope.launch {
                try {
                    databaseRepository.getExerciseSingle(
                        databaseDataProvider = if (programId <= 0L) DataSourcesProvider.FEMALE else DataSourcesProvider.EXERCISE,
                        exerciseId = id.toInt()
                    ).await().let { dto ->
                        itemState.value = dto
                        // The still image becomes the first visible state as soon as the exercise
                        // arrives.
                        _videoState.value = VideoWidgetStatus.Image(dto.imageUrl)
                    }
                } catch (e: Exception) {
                    // The item stays unset when it can't be loaded
                }
            }
        }
    }

    /**
     * Does nothing until the item has loaded. Each call starts a new download subscription, and
     * that subscription is kept until the model is cleared.
     */
    fun getVideoFlowable() {
        itemState.value?.let { item ->
            playButtonVisible.value = false
            val repository = preloadingSessionFactory.create(
                token = sessionToken,
                entities = listOf(item.toVideoObject())
            )
            // The download emits Progress updates and then a Result holding the downloaded file.
            repository
                .download(item.toVideoObject())
                .observeOn(AndroidSchedulers.mainThread())
                .map { result ->
                    when (result) {
                        is DownloadingResult.Result ->
                            Uri
                                .fromFile(result.result)
                                .toString()
                                .let {
                                    // Results are observed on the main thread, so the player is
                                    // set up on that thread. Setting `playWhenReady` makes
                                    // playback start once preparation completes.
                                    player
                                        .apply {
                                            setMediaSource(mediaSourceFactory.createMediaSource(it))
                                            prepare()
                                            playWhenReady = true
                                        }
                                        .run {
                                            VideoWidgetStatus.Video(
                                                player = this
                                            )
                                        }
                                }

                        is DownloadingResult.Progress ->
                            result.progress.run {
                                // The loading state keeps the still image and adds the progress
                                // value.
                                VideoWidgetStatus.Loading(
                                    image = item.imageUrl,
                                    progress = this
                                )
                            }
                    }
                }
                .subscribe({
                    // On error the still image and the play button are shown again, so the video can be
                    // requested anew.
                    _videoState.value = it
                }, {
                    _videoState.value = VideoWidgetStatus.Image(item.imageUrl)
                    playButtonVisible.value = true
                })
                .also { disposable += it }
        }
    }

    override fun onCleared() {
        if (shouldTerminateSession)
            preloadingSessionFactory.stop(sessionToken)
        // Subscriptions are cleared before the player is released, so no late download result can
        // reach a released player.
        disposable.clear()
        player.release()
        super.onCleared()
    }
}

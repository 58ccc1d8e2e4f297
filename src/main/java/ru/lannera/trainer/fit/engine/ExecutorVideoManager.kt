/*
 * Turns a video record into a stream of widget states: loading states with image and progress
 * while the repository downloads, then a video state once the file is set on the single player.
 * The stream is shared and kept in an atomic reference so that overlapping callers join one
 * download, and the reference is cleared when the stream ends. A source failure deletes the cached
 * file and downloads it once more, and close releases the player.
 */
package ru.lannera.trainer.fit.engine

import android.net.Uri
import androidx.media3.exoplayer.ExoPlayer
import com.elrono.show.repository.s3.DownloadingResult
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import java.io.Closeable
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import ru.lannera.trainer.fit.core.VideoDbObject
import ru.lannera.trainer.fit.remotevideo.VideoRepository
import ru.lannera.trainer.fit.video.PlayerFactory
import ru.lannera.trainer.fit.video.ProgressiveMediaSourceFactory
import ru.lannera.trainer.fit.views.VideoWidgetStatus

class ExecutorVideoManager @Inject constructor(
    private val videoRepository: VideoRepository,
    videoPlayerFactory: PlayerFactory,
    private val progressiveMediaSourceFactory: ProgressiveMediaSourceFactory,

) : Closeable {

    val player: ExoPlayer = videoPlayerFactory.getPlayer()
    private val isReady: AtomicBoolean = AtomicBoolean(false)
    /**
     * Holds the shared stream of the running download, and is null when no download is running.
     */
    private val publishedFlowableReference = AtomicReference<Flowable<VideoWidgetStatus>>()
    private lateinit var video: VideoDbObject
    private lateinit var imageUrl: String
    private var retryCount = 0

    /**
     * Stores video and imageUrl first, because the retry path in tryParseFile reuses them to
     * rebuild the stream.
     */
    fun getVideoFlowable(video: VideoDbObject, imageUrl: String): Flowable<VideoWidgetStatus> {
        this.video = video
        this.imageUrl = imageUrl
        if (isReady.get()) {
            return Flowable.just(
                VideoWidgetStatus.Video(
                    player = player
                )
            )
        }

        val pendingFlowable = publishedFlowableReference.get()
        // A second caller during a download gets the same shared stream instead of starting
        // another download.
        if (pendingFlowable != null) return pendingFlowable

        val newFlowable = videoRepository.download(video)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                when (it) {
                    is DownloadingResult.Progress -> {
                        Flowable.just(
                            VideoWidgetStatus.Loading(
                                image = imageUrl,
                                progress = it.progress,
                            )
                        )
                    }
                    is DownloadingResult.Result -> {
                        tryParseFile(it.result)
                    }
                }
            }
            .doFinally {
                // Runs on completion, error or cancellation, so the next call starts a fresh
                // download.
                publishedFlowableReference.set(null)
            }
            .share()
        publishedFlowableReference.set(newFlowable)
        return newFlowable
    }

    // On the first playback failure the cached file is deleted and downloaded once more
    private fun tryParseFile(file: File): Flowable<VideoWidgetStatus> = tryLoadSource(file)
        .onErrorResumeNext {
            // retryCount is never reset, so only the first failure retries: the first failure sets
            // it to 1, deletes the file and downloads again, and a second failure passes the error
            // on.
            if (retryCount == 0) {
                retryCount++
                videoRepository.deleteFile(video)
                // Cleared so that the recursive call builds a new download instead of returning
                // the stream that is failing now.
                publishedFlowableReference.set(null)
                getVideoFlowable(video, imageUrl)
            } else {
                Flowable.error(it)
            }
        }

    /**
     * Emits one Video state and never completes. Flowable.create sends an exception thrown
     * synchronously by setMediaSource or prepare to onError, and tryParseFile recovers from that
     * error.
     */
    private fun tryLoadSource(file: File) = Flowable.create<VideoWidgetStatus>({ emitter ->
        val uri = Uri.fromFile(file)
        val source = progressiveMediaSourceFactory.createMediaSource(uri.toString())

        player.apply {
            setMediaSource(source)
            prepare()
            playWhenReady = true
        }
        emitter.onNext(
            VideoWidgetStatus.Video(
                player = player,
            )
        )
    }, BackpressureStrategy.LATEST)

    override fun close() {
        player.release()
    }

    fun resume() {
        player.apply {
            playWhenReady = true
        }
    }

    fun pause() {
        player.apply {
            playWhenReady = false
        }
    }
}

/*
 * Gives one preloading session access to a single video batch built from the session's entity
 * list. Whole-batch and per-video downloads both go through that batch, while deleting a file
 * bypasses it and calls the video repository directly.
 */
package ru.lannera.trainer.fit.preloading

import com.elrono.show.repository.s3.DownloadingResult
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject
import ru.lannera.trainer.fit.core.VideoDbObject
import ru.lannera.trainer.fit.preloading.dependencies.PreloadingSessionScope
import ru.lannera.trainer.fit.remotevideo.VideoBatch
import ru.lannera.trainer.fit.remotevideo.VideoBatchResult
import ru.lannera.trainer.fit.remotevideo.VideoRepository

@PreloadingSessionScope
class PreloadingBatchRepository @Inject constructor(
    private val token: PreloadingSessionToken,
    private val videoRepository: VideoRepository,
    private val entities: List<VideoDbObject>
) {

    /**
     * Created once when the repository is built, and both download methods reuse it.
     */
    private val batchManager: VideoBatch = videoRepository.createBatch(entities)

    fun clear() {

    }

    fun downloadBatch(): Flowable<VideoBatchResult> = batchManager.download()
    fun download(videoDbObject: VideoDbObject): Flowable<DownloadingResult> = batchManager.download(videoDbObject)
    fun remove(video: VideoDbObject) {
        videoRepository.deleteFile(video)
    }
}

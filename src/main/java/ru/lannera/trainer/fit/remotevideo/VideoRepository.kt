/*
 * Gives one entry point to the video storage backends, choosing between s3 and firebaseStorage by
 * isS3. It serves single downloads, deletes and new batches. Both the batch class and this one
 * build their S3Entity names with the same ".m4v" to ".mp4" rename, under DIR_VIDEO. That way
 * download, batch and delete all point at the same stored file.
 */
package ru.lannera.trainer.fit.remotevideo

import android.content.Context

import com.elrono.show.firebase.storage.FirebaseDownloadingResult
import com.elrono.show.firebase.storage.FirebaseStorage
import com.elrono.show.firebase.storage.FirebaseStorageEntity
import com.elrono.show.repository.s3.DownloadingResult
import com.elrono.show.repository.s3.S3
import com.elrono.show.repository.s3.S3Entity

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.rxjava3.core.Flowable

import javax.inject.Inject
import javax.inject.Singleton

import ru.lannera.trainer.fit.storage.CloudStoreReferences
import ru.lannera.trainer.fit.utils.VideoDbObjectInterface

@Singleton
class VideoRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val firebaseStorage: FirebaseStorage,
    private val s3: S3
) {
    /**
     * isS3 chooses s3, with ".m4v" renamed to ".mp4", and the rest go to firebaseStorage. Unlike the
     * batch, firebaseStorage results keep firebaseStorage's own key, not videoUri.
     */
    fun download(video: VideoDbObjectInterface): Flowable<DownloadingResult> {
        return if (video.isS3) {
            val s3Entity = S3Entity.ofScalar(DIR_VIDEO, video.videoUri().replace(".m4v", ".mp4"))
            s3.getFile(s3Entity)
        } else {
            val storageEntity = FirebaseStorageEntity.ofScalars(CloudStoreReferences.VIDEO_REFERENCES, video.videoUri())
            // Only the result type is converted; key, contentLength, progress and result are
            // passed through from firebaseStorage.
            firebaseStorage.download(storageEntity).map { downloadingResult ->
                when (downloadingResult) {
                    is FirebaseDownloadingResult.Progress -> {
                        DownloadingResult.Progress(
                            key = downloadingResult.key,
                            contentLength = downloadingResult.contentLength,
                            progress = downloadingResult.progress
                        )
                    }
                    is FirebaseDownloadingResult.Result -> {
                        DownloadingResult.Result(
                            key = downloadingResult.key,
                            result = downloadingResult.result
                        )
                    }
                }
            }
        }
    }

    /**
     * Each call makes a new VideoBatchImpl. Its shared stream and finished-file map belong to that
     * batch alone and are not shared across batches.
     */
    fun createBatch(entities: List<VideoDbObjectInterface>): VideoBatch {
        return VideoBatchImpl(entities, s3, firebaseStorage)
    }

    /**
     * Removes the local copy through the backend that download uses. s3 deletes through its cache,
     * and firebaseStorage through remove.
     */
    fun deleteFile(video: VideoDbObjectInterface) {
        if (video.isS3) {
            // The name must be renamed exactly as in download, or the s3 cache would be asked for
            // a file it never stored.
            val s3Entity = S3Entity.ofScalar(DIR_VIDEO, video.videoUri().replace(".m4v", ".mp4"))
            val s3Cache = s3.getCache()
            s3Cache.deleteFile(s3Entity)
        }
        else {
            val firebaseStorageEntity = FirebaseStorageEntity.ofScalars(CloudStoreReferences.VIDEO_REFERENCES, video.videoUri())
            firebaseStorage.remove(firebaseStorageEntity)
        }
    }

    companion object {
        /** The cache folder of S3 exercise videos. */
        const val DIR_VIDEO = "videomp4"
    }
}

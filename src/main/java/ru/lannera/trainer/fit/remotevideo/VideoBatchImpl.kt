/*
 * Downloads a fixed list of videos as one batch and reports progress for all of them. It splits
 * the list between s3 and firebaseStorage by isS3 and starts a batch on each side. It merges the
 * two progress streams into one shared VideoBatchResult stream, stored in publishedReference. It
 * also records each file as it finishes in completedEntities. A per-entity call is answered from
 * completedEntities when it can, then from the shared stream if download() has run, and otherwise
 * by a separate single-file download.
 */
package ru.lannera.trainer.fit.remotevideo

import com.elrono.show.firebase.storage.FirebaseDownloadingResult
import com.elrono.show.firebase.storage.FirebaseStorage
import com.elrono.show.firebase.storage.FirebaseStorageEntity
import com.elrono.show.repository.s3.DownloadingResult
import com.elrono.show.repository.s3.S3
import com.elrono.show.repository.s3.S3Entity

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.kotlin.Flowables

import java.io.File
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference

import ru.lannera.trainer.fit.storage.CloudStoreReferences
import ru.lannera.trainer.fit.utils.VideoDbObjectInterface

class VideoBatchImpl(
    private val entities: List<VideoDbObjectInterface>,
    private val s3: S3,
    private val firebaseStorage: FirebaseStorage
) : VideoBatch() {
    /**
     * Null until the first download() call, then holds the shared batch stream so that every later
     * call reuses it.
     */
    private val publishedReference = AtomicReference<Flowable<VideoBatchResult>>()
    /**
     * Maps each entity to the first file reported for it. The synchronized wrapper serializes each
     * get and put made by doOnNext and download(entity).
     */
    private val completedEntities = Collections.synchronizedMap(HashMap<VideoDbObjectInterface, File>())

    /**
     * Only the first call builds the two backend batches; every later call returns the stored
     * stream.
     */
    override fun download(): Flowable<VideoBatchResult> {
        publishedReference.get()?.let {
            return it
        }

        // isS3 entities go to s3 with ".m4v" renamed, so "a.m4v" becomes "a.mp4". The others go to
        // firebaseStorage with their uri unchanged.
        val s3Entities = entities
            .mapNotNull {
                if (it.isS3)
                     S3Entity.ofScalar(VideoRepository.DIR_VIDEO, it.videoUri().replace(".m4v", ".mp4"))
                else
                    null
            }
        val firebaseStorageEntities = entities
            .mapNotNull {
                if (!it.isS3)
                    FirebaseStorageEntity.ofScalars(CloudStoreReferences.VIDEO_REFERENCES, it.videoUri())
                else
                    null
            }

        // Each backend gets its own batch, even when its entity list is empty.
        val s3Downloading = s3.createBatch(s3Entities)
        val firebaseStorageDownloading = firebaseStorage.createBatch(firebaseStorageEntities)

        // Each s3 item is traced back to its source entity by suitableEntity, which compares the
        // renamed name. For example, s3 "a.mp4" matches the entity "a.m4v".
        val s3DownloadingMapped = s3Downloading.download()
            .map { batchResult ->
                batchResult.result.map { VideoBatchItemResult(it.progress, suitableEntity(it.entity), it.file) }
            }
        // firebaseStorage items are traced back by suitableEvoEntity, which compares the unchanged
        // videoUri.
        val firebaseStorageDownloadingMapped = firebaseStorageDownloading.download()
            .map { batchResult ->
                batchResult.result.map { VideoBatchItemResult(it.progress, suitableEvoEntity(it.entity), it.file) }
            }

        // combineLatest emits only after both sides have emitted once. Each emission holds the
        // latest s3 items followed by the latest firebaseStorage items.
        val published = Flowables.combineLatest(s3DownloadingMapped, firebaseStorageDownloadingMapped)
            .map {
                // A new list is built on each emission, so the backends' result lists are not
                // modified.
                val list = mutableListOf<VideoBatchItemResult>()
                list.addAll(it.first)
                list.addAll(it.second)
                VideoBatchResult(list)
            }
            .doOnNext { result ->
                result.result.forEach {
                    // The first non-null file wins; later emissions for the same entity do not
                    // overwrite it.
                    if (it.file != null && completedEntities[it.entity] == null) {
                        completedEntities[it.entity] = it.file
                    }
                }
            }
            .share()

        // share() lets all subscribers use one upstream subscription, so the backend batches are
        // not restarted for each subscriber.
        publishedReference.set(published)

        return published
    }

    /**
     * Answers one entity in three steps: a finished file that still exists, then the shared batch
     * stream, then a direct download of its own.
     */
    override fun download(mainEntity: VideoDbObjectInterface): Flowable<DownloadingResult> {
        // A finished entity whose file is still there answers at once with a single Result and does
        // not touch the stream.
        completedEntities[mainEntity]?.takeIf { it.exists() }?.let { file ->
            return Flowable.just(DownloadingResult.Result(mainEntity.videoUri(), file))
        }

        // Entities are matched by videoUri, not by equality. Batch emissions that do not contain
        // this entity are dropped, and each kept emission becomes a Result or a Progress.
        publishedReference.get()?.let { downloading ->
            return downloading
                .filter { result ->
                    result.result.any { it.entity.videoUri() == mainEntity.videoUri() }
                }
                .map { result ->
                    result.result.first { it.entity.videoUri() == mainEntity.videoUri() }
                        .toDownloadingResult()
                }
        }

        // This branch runs only if download() was never called. Its results are not recorded in
        // completedEntities.
        return if (mainEntity.isS3) {
            val s3Entity = S3Entity.ofScalar(VideoRepository.DIR_VIDEO, mainEntity.videoUri().replace(".m4v", ".mp4"))
            s3.getFile(s3Entity)
        } else {
            val storageEntity = FirebaseStorageEntity.ofScalars(CloudStoreReferences.VIDEO_REFERENCES, mainEntity.videoUri())
            firebaseStorage.download(storageEntity).map { downloadingResult ->
                when (downloadingResult) {
                    is FirebaseDownloadingResult.Progress -> {
                        // The key is set to videoUri so that it matches the keys used by the batch
                        // path.
                        DownloadingResult.Progress(
                            key = mainEntity.videoUri(),
                            contentLength = downloadingResult.contentLength,
                            progress = downloadingResult.progress
                        )
                    }
                    is FirebaseDownloadingResult.Result -> {
                        DownloadingResult.Result(
                            key = mainEntity.videoUri(),
                            result = downloadingResult.result
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns the first entity whose videoUri equals the fileName. first() throws
     * NoSuchElementException when none matches, and the earliest entity wins when videoUris
     * repeat.
     */
    private fun suitableEvoEntity(storageEntity: FirebaseStorageEntity): VideoDbObjectInterface {
        return entities.first { it.videoUri() == storageEntity.fileName }
    }

    /**
     * A non-null file maps to Result. Otherwise it maps to Progress with contentLength -1, since
     * the item holds no length.
     */
    private fun VideoBatchItemResult.toDownloadingResult(): DownloadingResult {
        return if (file != null)
            DownloadingResult.Result(entity.videoUri(), file)
        else {
            DownloadingResult.Progress(entity.videoUri(),  -1, progress)
        }
    }

    /**
     * Renames the same way as download() before comparing. String.replace changes every ".m4v" in
     * the uri, not only a trailing one.
     */
    private fun suitableEntity(s3Entity: S3Entity): VideoDbObjectInterface {
        return entities.first { it.videoUri().replace(".m4v", ".mp4") == s3Entity.fileName }
    }
}

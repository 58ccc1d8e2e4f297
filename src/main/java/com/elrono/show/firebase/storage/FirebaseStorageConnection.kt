/*
 * Downloads one storage entity into a cache file as a Flowable of progress events followed by a
 * final result. The cache supplies the target file. A missing file is an error, and an existing
 * file is returned at once. Otherwise a download Flowable is created and published through an
 * AtomicReference. Concurrent callers then share that single in-flight download. The reference is
 * cleared when the stream ends or is cancelled, so a later call starts a new download.
 */
package com.elrono.show.firebase.storage

import com.google.firebase.storage.FirebaseStorage
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableOnSubscribe
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference

internal class FirebaseStorageConnection(
    val storageEntity: FirebaseStorageEntity,
    private val storageCache: FirebaseStorageCache
) {

    /**
     * Holds the shared in-flight download, or null when none is running.
     */
    private val publishedReference = AtomicReference<Flowable<FirebaseDownloadingResult>>()

    fun download(): Flowable<FirebaseDownloadingResult> {
        val file = storageCache.getFile(storageEntity)

        // A null file from the cache is reported as not enough disk space.
        if (file == null) {
            return Flowable.error(IOException("Not enough space on disk"))
        } else if (file.exists()) {
            return Flowable.just(FirebaseDownloadingResult.Result(storageEntity.fileName, file))
        } else {
            val stored = publishedReference.get()

            if (stored != null) {
                return stored
            } else {
                val fileName = storageEntity.fileName

                val created = Flowable.create(FlowableOnSubscribe<FirebaseDownloadingResult> { emitter ->
                    val task = FirebaseStorage.getInstance().reference
                        .child(storageEntity.dir)
                        .child(fileName)
                        .getFile(file)
                        .addOnProgressListener { taskSnapshot ->
                            val p = taskSnapshot.bytesTransferred.toFloat() / taskSnapshot.totalByteCount

                            emitter.onNext(
                                FirebaseDownloadingResult.Progress(
                                    storageEntity.fileName,
                                    taskSnapshot.totalByteCount,
                                    p
                                )
                            )
                        }
                        .addOnFailureListener { if (!emitter.isCancelled) emitter.onError(it) }
                        .addOnSuccessListener {
                            emitter.onNext(FirebaseDownloadingResult.Result(storageEntity.fileName, file))
                            emitter.onComplete()
                        }

                    emitter.setCancellable {
                        task.cancel()
                        publishedReference.set(null)
                    }
                }, BackpressureStrategy.BUFFER)
                    .doFinally { publishedReference.set(null) }
                    .share()

                // Only the first racing caller publishes its Flowable. A losing caller returns the
                // winner's Flowable, or retries if that one was already cleared.
                if (publishedReference.compareAndSet(null, created)) return created

                return publishedReference.get() ?: download()
            }
        }
    }
}

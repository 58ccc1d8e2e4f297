package com.elrono.show.firebase.storage

import com.google.firebase.storage.FirebaseStorage
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableOnSubscribe
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference

internal class FirebaseSkConnection(
    val skEntity: FirebaseSkEntity,
    private val skCache: FirebaseSkCache
) {

    /**
     * Holds the shared in-flight download so concurrent callers join one transfer instead of
     * starting another; it is cleared when that transfer ends or is cancelled.
     */
    private val publishedReference = AtomicReference<Flowable<FirebaseDownloadingResult>>()

    fun download(): Flowable<FirebaseDownloadingResult> {
        val file = skCache.getFile(skEntity)

        // A null file from the cache is reported as lack of disk space.
        if (file == null) {
            return Flowable.error(IOException("Not enough space on disk"))
        } else if (file.exists()) {
            return Flowable.just(FirebaseDownloadingResult.Result(skEntity.fileName, file))
        } else {
            val stored = publishedReference.get()

            // Returns the existing shared stream so a second caller receives the same progress and
            // result.
            if (stored != null) {
                return stored
            } else {
                val fileName = skEntity.fileName

                val created = Flowable.create(FlowableOnSubscribe<FirebaseDownloadingResult> { emitter ->
                    val task = FirebaseStorage.getInstance().reference
                        .child(skEntity.dir)
                        .child(fileName)
                        .getFile(file)
                        .addOnProgressListener { taskSnapshot ->
                            val p = taskSnapshot.bytesTransferred.toFloat() / taskSnapshot.totalByteCount

                            // Progress is a fraction of the whole: 512 of 2048 bytes gives 0.25.
                            emitter.onNext(
                                FirebaseDownloadingResult.Progress(
                                    skEntity.fileName,
                                    taskSnapshot.totalByteCount,
                                    p
                                )
                            )
                        }
                        .addOnFailureListener { if (!emitter.isCancelled) emitter.onError(it) }
                        .addOnSuccessListener {
                            emitter.onNext(FirebaseDownloadingResult.Result(skEntity.fileName, file))
                            emitter.onComplete()
                        }

                    // share() disposes upstream when the last subscriber leaves, which stops the
                    // storage task.
                    emitter.setCancellable {
                        task.cancel()
                        publishedReference.set(null)
                    }
                }, BackpressureStrategy.BUFFER)
                    .doFinally { publishedReference.set(null) }
                    .share()

                if (publishedReference.compareAndSet(null, created)) return created

                return publishedReference.get() ?: download()
            }
        }
    }
}

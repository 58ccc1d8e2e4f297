package com.elrono.show.repository.s3

import io.reactivex.rxjava3.core.Flowable
import java.io.File
import java.util.concurrent.atomic.AtomicReference

/**
 * Progress is 1.0 and file is set once that entity is downloaded.
 */
data class S3BatchItemResult(val progress: Float,
                             val entity: S3Entity,
                             val file: File?)

/**
 * Covers every entity of the batch; a fresh snapshot follows each update.
 */
data class S3BatchResult(val result: List<S3BatchItemResult>)

class S3Batch internal constructor(
    private val entities: List<S3Entity>,
    private val s3: S3
) {
    private val flowableReference = AtomicReference<Flowable<S3BatchResult>>()

    /**
     * Downloads every entity at once; repeated calls join the running stream. An empty batch
     * answers with one empty snapshot.
     */
    fun download(): Flowable<S3BatchResult> {
        flowableReference.get()?.let { return it }
        if (entities.isEmpty()) {
            return Flowable.just(S3BatchResult(emptyList()))
        }
        // merge serializes the updates, so the map is only touched by one at a time.
        val items = LinkedHashMap<S3Entity, S3BatchItemResult>()
        entities.forEach { items[it] = S3BatchItemResult(0f, it, null) }
        val flowable = Flowable.merge(entities.map { entity -> s3.getFile(entity).map { entity to it } })
            .map { (entity, result) ->
                items[entity] = when (result) {
                    is DownloadingResult.Progress -> S3BatchItemResult(result.progress, entity, null)
                    is DownloadingResult.Result -> S3BatchItemResult(1.0f, entity, result.result)
                }
                S3BatchResult(items.values.toList())
            }
            .doFinally { flowableReference.set(null) }
            .share()
        flowableReference.set(flowable)
        return flowable
    }
}

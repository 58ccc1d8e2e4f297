package com.elrono.show.repository.s3

import io.reactivex.rxjava3.core.Flowable
import java.io.File
import java.util.concurrent.atomic.AtomicReference

/**
 * Progress is 1.0 and file is set once that entity is downloaded.
 */
data class XiBatchItemResult(val progress: Float,
                             val entity: XiEntity,
                             val file: File?)

/**
 * Covers every entity of the batch; a fresh snapshot follows each update.
 */
data class XiBatchResult(val result: List<XiBatchItemResult>)

class XiBatch internal constructor(
    private val entities: List<XiEntity>,
    private val xi: Xi
) {
    private val flowableReference = AtomicReference<Flowable<XiBatchResult>>()

    /**
     * Downloads every entity at once; repeated calls join the running stream. An empty batch
     * answers with one empty snapshot.
     */
    fun download(): Flowable<XiBatchResult> {
        flowableReference.get()?.let { return it }
        if (entities.isEmpty()) {
            return Flowable.just(XiBatchResult(emptyList()))
        }
        // merge serializes the updates, so the map is only touched by one at a time.
        val items = LinkedHashMap<XiEntity, XiBatchItemResult>()
        entities.forEach { items[it] = XiBatchItemResult(0f, it, null) }
        val flowable = Flowable.merge(entities.map { entity -> xi.getFile(entity).map { entity to it } })
            .map { (entity, result) ->
                items[entity] = when (result) {
                    is DownloadingResult.Progress -> XiBatchItemResult(result.progress, entity, null)
                    is DownloadingResult.Result -> XiBatchItemResult(1.0f, entity, result.result)
                }
                XiBatchResult(items.values.toList())
            }
            .doFinally { flowableReference.set(null) }
            .share()
        flowableReference.set(flowable)
        return flowable
    }
}

/*
 * Downloads a fixed list of storage entities in parallel and emits a snapshot of every entity's
 * progress after each event. Finished entities go into completedEntities, which persists across
 * runs, while progress and files for the current run live in a map. The running stream is kept in
 * flowableReference, so repeated calls share it until it ends or loses its subscribers. Once every
 * entity is complete and its cached file still exists, a single finished snapshot is returned
 * without opening connections.
 */
package com.elrono.show.firebase.storage

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference

internal class FirebaseStorageBatchImpl(private val entities: List<FirebaseStorageEntity>,
                          private val firebaseStorageConnectionsPool: FirebaseStorageConnectionsPool,
                          private val cache: FirebaseStorageCache): FirebaseStorageBatch() {
    private val completedEntities: MutableList<FirebaseStorageEntity> = Collections.synchronizedList(mutableListOf())
    private val flowableReference: AtomicReference<Flowable<FirebaseBatchResult>?> =
        AtomicReference()

    override fun download(): Flowable<FirebaseBatchResult> {
        val savedFlowable = flowableReference.get()
        if (savedFlowable != null) {
            return savedFlowable
        }
        // Takes the shortcut only if all entities completed earlier and each cached file is still
        // on disk; one deleted file forces a full re-download.
        if (completedEntities.size == entities.size && completedEntities.all { cache.getFile(it)?.exists() == true }) {
            return Flowable.just(FirebaseBatchResult(completedEntities.map { FirebaseBatchItemResult(1.0f, it, cache.getFile(it)) }))
        }
        // Each entity gets its own pooled connection, and its events are tagged with that entity
        // so the merged stream can tell them apart.
        val sources = entities.map { entity ->
            firebaseStorageConnectionsPool.create(entity).download().map { result ->
                StorageIdentifier(result, entity)
            }
        }
        // Seeded with zero progress for every entity, so each snapshot lists the whole batch even
        // before an entity reports.
        val keyedProgress = Collections.synchronizedMap(mutableMapOf<FirebaseStorageEntity, KeyedProgress?>())
        entities.forEach {
            keyedProgress[it] = KeyedProgress(0f, null)
        }
        val flowable = Flowable.merge(sources).subscribeOn(Schedulers.io()).share()
            .flatMap { data ->
                when(val result = data.result) {
                    is FirebaseDownloadingResult.Result -> {
                        // The isEqual check keeps duplicates out, so the size comparison in the
                        // cached shortcut stays meaningful.
                        if (completedEntities.find { it.isEqual(data.identifier) } == null) {
                            completedEntities.add(data.identifier)
                        }
                        keyedProgress[data.identifier] = KeyedProgress(1.0f, result.result)
                    }

                    is FirebaseDownloadingResult.Progress -> {
                        keyedProgress[data.identifier] = KeyedProgress(result.progress, null)
                    }
                }
                // Each snapshot is rebuilt from the shared map, so entities that did not send this
                // event keep their last known progress.
                Flowable.just(FirebaseBatchResult(keyedProgress.keys.map { key ->
                    FirebaseBatchItemResult(keyedProgress[key]?.progress ?: 0f, key, keyedProgress[key]?.file)
                }))
            }.doFinally {
                // Clearing the saved stream on completion, error or cancellation lets the next
                // call start over or take the cached shortcut.
                flowableReference.set(null)
            }.share()
        flowableReference.set(flowable)
        return flowable
    }

    /**
     * Skips the batch state entirely: it uses a new connection on each call and does no completion
     * tracking.
     */
    override fun download(entity: FirebaseStorageEntity) = firebaseStorageConnectionsPool.create(storageEntity = entity).download()

    private inner class KeyedProgress(val progress: Float, val file: File?)

    inner class StorageIdentifier(val result: FirebaseDownloadingResult, val identifier: FirebaseStorageEntity)
}

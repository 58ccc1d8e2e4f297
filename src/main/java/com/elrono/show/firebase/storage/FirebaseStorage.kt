/*
 * Abstract face of a storage that fetches files as progress streams, deletes cached copies and
 * groups entities into batches; a Context is needed only to build the implementation.
 */
package com.elrono.show.firebase.storage

import android.content.Context
import io.reactivex.rxjava3.core.Flowable

abstract class FirebaseStorage {
    companion object {
        /**
         * The only factory; callers see FirebaseStorageImpl solely through this abstract type.
         */
        fun create(context: Context): FirebaseStorage {
            return FirebaseStorageImpl(context)
        }
    }

    abstract fun download(storageEntity: FirebaseStorageEntity): Flowable<FirebaseDownloadingResult>
    abstract fun remove(storageEntity: FirebaseStorageEntity)
    abstract fun createBatch(entities: List<FirebaseStorageEntity>): FirebaseStorageBatch
}

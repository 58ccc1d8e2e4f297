/*
 * Abstracts batch downloading as snapshot streams for the whole batch or for a single entity.
 */
package com.elrono.show.firebase.storage

import io.reactivex.rxjava3.core.Flowable

abstract class FirebaseStorageBatch {
    abstract fun download(): Flowable<FirebaseBatchResult>
    abstract fun download(entity: FirebaseStorageEntity): Flowable<FirebaseDownloadingResult>
}

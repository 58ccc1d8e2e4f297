package com.elrono.show.firebase.storage

import android.content.Context
import io.reactivex.rxjava3.core.Flowable

abstract class FirebaseSk {
    companion object {
        /**
         * The only factory; callers see FirebaseSkImpl solely through this abstract type.
         */
        fun create(context: Context): FirebaseSk {
            return FirebaseSkImpl(context)
        }
    }

    abstract fun download(skEntity: FirebaseSkEntity): Flowable<FirebaseDownloadingResult>
    abstract fun remove(skEntity: FirebaseSkEntity)
    abstract fun createBatch(entities: List<FirebaseSkEntity>): FirebaseSkBatch
}

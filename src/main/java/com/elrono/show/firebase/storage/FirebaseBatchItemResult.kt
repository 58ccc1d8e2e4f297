/*
 * Pairs one entity with its download progress and, once finished, its file.
 */
package com.elrono.show.firebase.storage

import java.io.File

data class FirebaseBatchItemResult(val progress: Float,
                                   val entity: FirebaseStorageEntity,
                                   val file: File?)

/*
 * Reports a session's progress, completed count and related S3 entities.
 */
package ru.lannera.trainer.fit.preloading

import com.elrono.show.repository.s3.S3Entity

data class PreloadingSessionResult(
    val progress: Float,
    val completed: Int,
    val entities: List<S3Entity>
)

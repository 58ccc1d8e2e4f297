package ru.lannera.trainer.fit.utils

/**
 * Both URL accessors may return null, so callers must handle it.
 */
interface VideoDbObjectInterface {
    fun videoUri(): String?
    val imageUrl: String?
    val isS3: Boolean
}

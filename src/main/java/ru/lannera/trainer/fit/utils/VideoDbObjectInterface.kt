package ru.lannera.trainer.fit.utils

/**
 * Both URL accessors may return null, so callers must handle it.
 */
interface VideoDbObjectInterface {
    fun videoUri(): String?
    fun getImageUrl(): String?
    fun isS3(): Boolean
}

package ru.lannera.trainer.fit.utils

/**
 * imageUrl may be null, so callers must handle it; every caller reads videoUri() as present.
 */
interface VideoDbObjectInterface {
    fun videoUri(): String
    val imageUrl: String?
    val isS3: Boolean
}

package ru.lannera.trainer.fit.preloading

import java.io.Serializable
import java.util.UUID

/**
 * Each default token gets a fresh random uuid; equality by uuid lets a deserialized copy find its
 * session.
 */
class PreloadingSessionToken(
    val uuid: String = UUID.randomUUID().toString()
) : Serializable {

    // Tokens are equal when they carry the same uuid
    override fun equals(other: Any?): Boolean {
        if (other !is PreloadingSessionToken) {
            return false
        }
        return other.uuid == uuid
    }

    override fun hashCode(): Int = uuid.hashCode()
}

/*
 * Holds fixed name strings for video, user and device storage references.
 */
package ru.lannera.trainer.fit.storage

object CloudStoreReferences {
    const val VIDEO_REFERENCES = "exercise_video"
    const val STORE_USERS = "users"
    const val REF_USER_DEVICES = "devices"
}

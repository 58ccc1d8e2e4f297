/*
 * Identifies a stored file by its directory and file name. isEqual compares both fields, and
 * ofScalars builds an instance from two strings.
 */
package com.elrono.show.firebase.storage

interface FirebaseStorageEntity {

    val dir: String

    val fileName: String

    fun isEqual(to: FirebaseStorageEntity): Boolean = dir == to.dir && fileName == to.fileName

    companion object {

        fun ofScalars(dir: String, fileName: String): FirebaseStorageEntity {
            return object : FirebaseStorageEntity {
                override val dir: String = dir
                override val fileName: String = fileName
            }
        }
    }
}

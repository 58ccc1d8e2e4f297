package com.elrono.show.firebase.storage

interface FirebaseSkEntity {

    val dir: String

    val fileName: String

    /**
     * Compares only dir and fileName, so differently built entities for the same path count as
     * equal.
     */
    fun isEqual(to: FirebaseSkEntity): Boolean = dir == to.dir && fileName == to.fileName

    companion object {

        fun ofScalars(dir: String, fileName: String): FirebaseSkEntity {
            return object : FirebaseSkEntity {
                override val dir: String = dir
                override val fileName: String = fileName
            }
        }
    }
}

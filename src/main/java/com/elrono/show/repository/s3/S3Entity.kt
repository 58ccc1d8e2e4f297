package com.elrono.show.repository.s3

/**
 * A file in the storage: dir is its folder under the base URL, fileName its name there.
 */
interface S3Entity {

    val dir: String

    val fileName: String

    fun isEqual(to: S3Entity): Boolean = dir == to.dir && fileName == to.fileName

    companion object {

        fun ofScalar(dir: String, fileName: String): S3Entity {
            return object : S3Entity {
                override val dir: String = dir
                override val fileName: String = fileName
            }
        }
    }
}

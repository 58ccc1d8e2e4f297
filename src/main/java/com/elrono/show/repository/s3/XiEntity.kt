package com.elrono.show.repository.s3

/**
 * A file in the storage: dir is its folder under the base URL, fileName its name there.
 */
interface XiEntity {

    val dir: String

    val fileName: String

    fun isEqual(to: XiEntity): Boolean = dir == to.dir && fileName == to.fileName

    companion object {

        fun ofScalar(dir: String, fileName: String): XiEntity {
            return object : XiEntity {
                override val dir: String = dir
                override val fileName: String = fileName
            }
        }
    }
}

package com.elrono.show.repository.s3

import java.io.File

/**
 * A download sends Progress updates, then one Result holding the finished file. key is the
 * entity's fileName.
 */
sealed class DownloadingResult {
    data class Progress(val key: String,
                        val contentLength: Long,
                        val progress: Float) : DownloadingResult()

    data class Result(val key: String,
                      val result: File) : DownloadingResult()
}

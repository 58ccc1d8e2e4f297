/*
 * Models one download's events: progress updates with content length and fraction, and a result
 * holding the downloaded file.
 */
package com.elrono.show.firebase.storage

import java.io.File

sealed class FirebaseDownloadingResult {
    data class Progress(val key: String,
                        val contentLength: Long,
                        val progress: Float):
        FirebaseDownloadingResult()

    data class Result(val key: String,
                      val result: File): FirebaseDownloadingResult()
}

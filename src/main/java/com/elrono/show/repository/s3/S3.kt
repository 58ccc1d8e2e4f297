package com.elrono.show.repository.s3

import android.content.Context
import io.reactivex.rxjava3.core.Flowable

/**
 * Downloads files from a storage at a base URL into the app's files folder, and answers from there
 * once a file is complete.
 */
abstract class S3 {
    companion object {
        /**
         * Setting to point the storage at another server: when the system property
         * "s3.base.url" is set (e.g. -Ds3.base.url=http://127.0.0.1:8080/), it replaces url.
         */
        const val BASE_URL_PROPERTY = "s3.base.url"

        /**
         * url ends with '/'; a file is fetched from url + dir + "/" + fileName.
         */
        fun ofUrl(context: Context, url: String): S3 {
            return S3Impl(context, System.getProperty(BASE_URL_PROPERTY) ?: url)
        }
    }

    abstract fun getFile(entity: S3Entity): Flowable<DownloadingResult>

    abstract fun createBatch(entities: List<S3Entity>): S3Batch

    abstract fun getCache(): S3Cache
}

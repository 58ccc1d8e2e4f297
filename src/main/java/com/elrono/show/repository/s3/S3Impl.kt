/*
 * Wires the cache, one OkHttp client and the base URL into per-file connections kept in a list,
 * and gives batches a reference back to itself so their downloads go through getFile.
 */
package com.elrono.show.repository.s3

import android.content.Context
import io.reactivex.rxjava3.core.Flowable
import java.util.Collections
import okhttp3.OkHttpClient

internal class S3Impl(
    context: Context,
    private val baseUrl: String
) : S3() {

    private val cache = S3Cache(context)

    private val client = OkHttpClient()

    /**
     * One connection per remote file, so a second request joins a running download.
     */
    private val connections: MutableList<S3Connection> = Collections.synchronizedList(ArrayList())

    override fun getFile(entity: S3Entity): Flowable<DownloadingResult> {
        // Lookup and insert share one lock, so two threads cannot add connections for the same
        // path; entries are never removed.
        val connection = synchronized(connections) {
            connections.firstOrNull { it.entity.isEqual(entity) }
                ?: S3Connection(entity, cache, client, baseUrl).also { connections.add(it) }
        }
        return connection.download()
    }

    override fun createBatch(entities: List<S3Entity>): S3Batch = S3Batch(entities, this)

    override fun getCache(): S3Cache = cache
}

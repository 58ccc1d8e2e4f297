package com.elrono.show.repository.s3

import android.content.Context
import io.reactivex.rxjava3.core.Flowable
import java.util.Collections
import okhttp3.OkHttpClient

internal class XiImpl(
    context: Context,
    private val baseUrl: String
) : Xi() {

    private val cache = XiCache(context)

    private val client = OkHttpClient()

    /**
     * One connection per remote file, so a second request joins a running download.
     */
    private val connections: MutableList<XiConnection> = Collections.synchronizedList(ArrayList())

    override fun getFile(entity: XiEntity): Flowable<DownloadingResult> {
        val connection = synchronized(connections) {
            connections.firstOrNull { it.entity.isEqual(entity) }
                ?: XiConnection(entity, cache, client, baseUrl).also { connections.add(it) }
        }
        return connection.download()
    }

    override fun createBatch(entities: List<XiEntity>): XiBatch = XiBatch(entities, this)

    override fun getCache(): XiCache = cache
}

/*
 * Starts a JDK HttpServer on a free local port that serves one fixed byte array and counts
 * requests. The S3 client is pointed at this server through a system property, and one exercise
 * video is downloaded twice through VideoRepository. The first download must emit Progress values
 * and then a Result whose file holds the same bytes. The second must emit only that Result and
 * make no new request.
 */
package ru.lannera.trainer.fit.remotevideo

import com.elrono.show.repository.s3.DownloadingResult
import com.elrono.show.repository.s3.S3
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.lannera.trainer.fit.core.VideoDbObject
import ru.lannera.trainer.fit.dependencies.S3Module

/** An S3 exercise video comes from the storage server once, with progress; then from the cache. */
@RunWith(RobolectricTestRunner::class)
class VideoRepositoryTest {

    /**
     * At 300000 bytes, the download is expected to emit at least one Progress before its Result.
     */
    private val video = ByteArray(300_000) { (it % 251).toByte() }
    /**
     * A final value of 1 proves that the second download never reached the server.
     */
    private val requests = AtomicInteger()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // The video object is named squat.m4v, yet both this path and the Result name use
        // squat.mp4 under videomp4/. The test relies on that mapping.
        createContext("/videomp4/squat.mp4") { exchange ->
            requests.incrementAndGet()
            exchange.sendResponseHeaders(200, video.size.toLong())
            exchange.responseBody.use { it.write(video) }
        }
        start()
    }

    @After
    fun tearDown() {
        // The property is cleared after each test so that later tests are not pointed at a stopped
        // server.
        System.clearProperty(S3.BASE_URL_PROPERTY)
        server.stop(0)
    }

    @Test
    fun downloadReportsProgressThenTheFileAndAnswersTheSecondTimeFromTheCache() {
        System.setProperty(S3.BASE_URL_PROPERTY, "http://127.0.0.1:${server.address.port}/")
        val context = RuntimeEnvironment.getApplication()
        val module = S3Module()
        val repository = VideoRepository(context, module.providesFirebaseStorage(context), module.providesS3Repository(context))
        val squat = VideoDbObject("squat.m4v", "squat.png", isS3 = true)

        val first = repository.download(squat).blockingIterable().toList()
        assertTrue(first.dropLast(1).isNotEmpty() && first.dropLast(1).all { it is DownloadingResult.Progress })
        val file = (first.last() as DownloadingResult.Result).result
        assertArrayEquals(video, file.readBytes())

        val second = repository.download(squat).blockingIterable().toList()
        // The cached answer is a single Result with the same name and file, and no Progress.
        assertEquals(listOf(DownloadingResult.Result("squat.mp4", file)), second)
        assertEquals(1, requests.get())
    }
}

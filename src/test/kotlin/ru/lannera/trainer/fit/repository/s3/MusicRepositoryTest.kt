/*
 * One local HttpServer plays both the backend API and the file storage, and two system properties
 * point S3Module and NetworkingModule at it. MusicRepository fetches the track list from the
 * backend and then downloads a track from the storage. The test subscribes, runs the main looper
 * until a file arrives, and compares that file's bytes with the served track.
 */
package ru.lannera.trainer.fit.repository.s3

import com.elrono.show.repository.s3.S3
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.lannera.trainer.fit.TrainingApplication
import ru.lannera.trainer.fit.dependencies.NetworkingModule
import ru.lannera.trainer.fit.idleUntil
import ru.lannera.trainer.fit.dependencies.S3Module
import ru.lannera.trainer.fit.repository.server.TopFitRepository

/** The workout's music: the track the backend's `music` list names, downloaded from the storage. */
@RunWith(RobolectricTestRunner::class)
class MusicRepositoryTest {

    private val track = ByteArray(50_000) { (it % 127).toByte() }
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // Requests are routed by path. The music list names beat.mp3 first and then other.mp3, and
        // only beat.mp3 is served, so a download that succeeds must have used the first name.
        createContext("/") { exchange ->
            val body = when (exchange.requestURI.path) {
                "/api/music" -> """{"success":true,"data":["beat.mp3","other.mp3"],"error":null}""".toByteArray()
                "/music/beat.mp3" -> track
                else -> null
            }
            // A length of -1 tells HttpServer that the 404 response has no body.
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            exchange.responseBody.use { out -> body?.let { out.write(it) } }
        }
        start()
    }

    @After
    fun tearDown() {
        // Both properties are cleared after each test so that no other test keeps the local base
        // URLs.
        System.clearProperty(S3.BASE_URL_PROPERTY)
        System.clearProperty(NetworkingModule.BASE_URL_PROPERTY)
        server.stop(0)
    }

    @Test
    fun theFirstTrackOfTheBackendsListIsDownloaded() {
        val base = "http://127.0.0.1:${server.address.port}/"
        System.setProperty(S3.BASE_URL_PROPERTY, base)
        // With api/ appended to the base, the list request reaches /api/music.
        System.setProperty(NetworkingModule.BASE_URL_PROPERTY, base + "api/")
        val app = RuntimeEnvironment.getApplication() as TrainingApplication
        val repository = MusicRepository(
            S3Module().providesS3Repository(app),
            TopFitRepository(NetworkingModule().providesTopFitInterface(), app.analyticsGateway)
        )

        // Retrofit hands the response to the main thread, so the test runs its looper while waiting.
        val music = repository.getMusic().test()
        // The test waits, with a timeout of 10_000, until the TestObserver holds a value, running
        // the main looper in the meantime.
        idleUntil(10_000) { music.values().isNotEmpty() }
        music.assertNoErrors()
        assertArrayEquals(track, music.values().first().readBytes())
    }
}

/*
 * Runs two downloads through FirebaseStorageConnection against a temporary folder that the storage
 * root property points at: one for a file that exists and one for a file that does not. The test
 * idles the main looper until both outcomes arrive, then checks the downloaded file's text and the
 * error message.
 */
package com.elrono.show.firebase.storage

import android.os.Looper
import com.google.firebase.storage.FirebaseStorage
import java.io.File
import java.nio.file.Files
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A video download: the file comes from the storage folder that the run names, into the cache. */
@RunWith(RobolectricTestRunner::class)
class FirebaseStorageConnectionTest {

    /**
     * A fresh temporary directory for each test instance, deleted again in tearDown.
     */
    private val storage = Files.createTempDirectory("storage").toFile()

    @After
    fun tearDown() {
        // Clearing the property keeps later tests from reading this test's deleted folder.
        System.clearProperty(FirebaseStorage.ROOT_PROPERTY)
        storage.deleteRecursively()
    }

    @Test
    fun downloadCopiesTheFileIntoTheCacheAndFailsForAMissingOne() {
        System.setProperty(FirebaseStorage.ROOT_PROPERTY, storage.path)
        File(storage, "videos").mkdirs()
        File(storage, "videos/squat.mp4").writeText("video bytes")
        val cache = FirebaseStorageCache(RuntimeEnvironment.getApplication())

        val found = mutableListOf<FirebaseDownloadingResult>()
        val errors = mutableListOf<Throwable>()
        FirebaseStorageConnection(FirebaseStorageEntity.ofScalars("videos", "squat.mp4"), cache).download().subscribe({ found += it }, { errors += it })
        FirebaseStorageConnection(FirebaseStorageEntity.ofScalars("videos", "lunge.mp4"), cache).download().subscribe({ found += it }, { errors += it })
        // Waits at most 200 rounds of about 10 ms, idling the main looper each round, and stops
        // early once a Result and an error have both arrived.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (found.any { it is FirebaseDownloadingResult.Result } && errors.isNotEmpty()) break
            TimeUnit.MILLISECONDS.sleep(10)
        }

        val result = found.filterIsInstance<FirebaseDownloadingResult.Result>().single()
        assertEquals("video bytes", result.result.readText())
        assertTrue(errors.single().message!!.contains("does not exist"))
    }
}

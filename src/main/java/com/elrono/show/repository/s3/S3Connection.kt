/*
 * Fetches one remote file over HTTP into the cache, sending Progress fractions and then a Result.
 * A file already present is answered at once. Otherwise one shared Flowable runs on the io
 * scheduler and is kept in publishedReference, so callers arriving meanwhile join the same
 * transfer until it ends and the reference is cleared.
 */
package com.elrono.show.repository.s3

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import okhttp3.OkHttpClient
import okhttp3.Request
import ru.lannera.trainer.fit.repository.s3.NoSpaceException

internal class S3Connection(
    val entity: S3Entity,
    private val cache: S3Cache,
    private val client: OkHttpClient,
    private val baseUrl: String
) {

    /**
     * The running download, shared by every caller until it ends.
     */
    private val publishedReference = AtomicReference<Flowable<DownloadingResult>>()

    fun download(): Flowable<DownloadingResult> {
        // A null from the cache means the folder could not be created.
        val file = cache.getFile(entity) ?: return Flowable.error(NoSpaceException())
        if (file.exists()) {
            return Flowable.just(DownloadingResult.Result(entity.fileName, file))
        }
        publishedReference.get()?.let { return it }

        val created = Flowable.create<DownloadingResult>({ emitter ->
            val call = client.newCall(Request.Builder().url(baseUrl + entity.dir + "/" + entity.fileName).build())
            // Disposing the shared stream cancels the call; the failure that follows reaches
            // tryOnError, which drops it once the emitter is disposed.
            emitter.setCancellable { call.cancel() }
            val partFile = File(file.path + ".part")
            try {
                call.execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code} for ${entity.fileName}")
                    val body = response.body!!
                    val contentLength = body.contentLength()
                    // Fails before writing when the declared length exceeds free space; an unknown
                    // length of -1 passes.
                    if (contentLength > file.parentFile!!.usableSpace) throw NoSpaceException()
                    body.byteStream().use { input ->
                        partFile.outputStream().use { output ->
                            val buffer = ByteArray(64 * 1024)
                            var loaded = 0L
                            // Starting at -1 makes the first chunk emit: 64 KB of 64 MB gives
                            // percent 0, then one more event follows at each whole percent.
                            var percent = -1L
                            while (true) {
                                val read = input.read(buffer)
                                if (read == -1) break
                                output.write(buffer, 0, read)
                                loaded += read
                                // One Progress per whole percent, as a fraction of contentLength.
                                if (contentLength > 0 && loaded * 100 / contentLength != percent) {
                                    percent = loaded * 100 / contentLength
                                    emitter.onNext(DownloadingResult.Progress(entity.fileName, contentLength, loaded.toFloat() / contentLength))
                                }
                            }
                        }
                    }
                }
                partFile.renameTo(file)
                emitter.onNext(DownloadingResult.Result(entity.fileName, file))
                emitter.onComplete()
            } catch (e: Exception) {
                // Removes any partial write so a retry starts from nothing.
                partFile.delete()
                // A write that fails for want of space reports ENOSPC (No space left on device).
                emitter.tryOnError(if (e.message?.contains("No space left on device") == true) NoSpaceException() else e)
            }
        }, BackpressureStrategy.BUFFER)
            .subscribeOn(Schedulers.io())
            .doFinally { publishedReference.set(null) }
            .share()

        // Another caller may have stored its stream first, so use that one; if it already ended
        // and cleared the reference, start this method over.
        if (publishedReference.compareAndSet(null, created)) return created
        return publishedReference.get() ?: download()
    }
}

/*
 * Fetches the music list from TopFitRepository inside a coroutine flow, bridges it to RxJava, and
 * downloads the first listed name from the music directory through S3. getMusic is cold, so each
 * subscription sends a new list request and starts a new download. A failed response or an empty
 * list ends the stream with an IllegalStateException, and no download starts.
 */
package ru.lannera.trainer.fit.repository.s3

import com.elrono.show.repository.s3.DownloadingResult
import com.elrono.show.repository.s3.S3
import com.elrono.show.repository.s3.S3Entity

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.rx3.asFlowable

import ru.lannera.trainer.fit.repository.dto.response.MusicRepositoryDto
import ru.lannera.trainer.fit.repository.server.TopFitRepository

class MusicRepository @Inject constructor(
    private val s3: S3,
    private val topFitRepository: TopFitRepository
) {

    fun getMusic(): Flowable<File> = flow<MusicRepositoryDto> {
        try {
            emit(topFitRepository.getMusicRepository())
        } catch (e: Exception) {
            // Errors are swallowed only once the collector has been cancelled
            if (currentCoroutineContext().isActive) throw e
        }
    }
        .asFlowable()
        .flatMap { if (!it.success || it.data.isEmpty()) Flowable.error(IllegalStateException("Unknown file state")) else download(it.data.first()) }

    /**
     * Only DownloadingResult.Result items pass, and the cast below depends on that filter.
     */
    private fun download(priorityMusic: String): Flowable<File> = s3
        .getFile(S3Entity.ofScalar(DIR_MUSIC, priorityMusic))
        .observeOn(Schedulers.io())
        .filter { it is DownloadingResult.Result }
        .map { (it as DownloadingResult.Result).result }

    companion object {
        const val DIR_MUSIC = "music"
    }
}

/*
 * Declares two ways to download: one stream for the whole batch, and one stream per entity.
 */
package ru.lannera.trainer.fit.remotevideo

import com.elrono.show.repository.s3.DownloadingResult

import io.reactivex.rxjava3.core.Flowable

import ru.lannera.trainer.fit.utils.VideoDbObjectInterface

abstract class VideoBatch {
    abstract fun download(): Flowable<VideoBatchResult>

    abstract fun download(entity: VideoDbObjectInterface): Flowable<DownloadingResult>
}

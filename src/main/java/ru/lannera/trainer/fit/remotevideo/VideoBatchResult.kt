/*
 * One snapshot of all batch items, s3 items first.
 */
package ru.lannera.trainer.fit.remotevideo

data class VideoBatchResult(
    val result: List<VideoBatchItemResult>
)

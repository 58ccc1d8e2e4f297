/*
 * JSON record for repeats; from and repeatType are required, sets and to default to 0.
 */
package ru.lannera.trainer.fit.db.captug.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RepeatsDto(
    val from: Int,
    val repeatType: RepeatsType,
    val sets: Int = 0,
    val to: Int = 0
)

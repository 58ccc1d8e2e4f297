/*
 * Groups four nullable identifiers: device, user, AppsFlyer and advertising IDs.
 */
package ru.lannera.trainer.fit.repository.dto

data class PurchasePayloadDto(
    val deviceId: String?,
    val userId: String?,
    val appsFlyerId: String?,
    val advertisingId: String?
)

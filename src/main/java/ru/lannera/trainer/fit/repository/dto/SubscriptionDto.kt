/*
 * Adds a required purchase token to the four nullable identifiers of PurchasePayloadDto, and gives
 * each a snake_case Gson key.
 */
package ru.lannera.trainer.fit.repository.dto

import com.google.gson.annotations.SerializedName

data class SubscriptionDto(
    @SerializedName("purchase_token")
    val purchaseToken: String,
    @SerializedName("device_id")
    val deviceId: String?,
    @SerializedName("user_id")
    val userId: String?,
    @SerializedName("appsflyer_id")
    val appsFlyerId: String?,
    @SerializedName("advertising_id")
    val advertisingId: String?,
)

/*
 * Describes a user to create: email and app are required, while every other field defaults to
 * null.
 */
package ru.lannera.trainer.fit.repository.dto

import com.google.gson.annotations.SerializedName

/**
 * Gson leaves null fields out when serializing by default, so unset fields are usually omitted;
 * avatar is written under the avatarUrl key.
 */
data class CreateUserDto(
    val email: String,
    val app: String,
    val name: String ?= null,
    @SerializedName("avatarUrl") val avatar: String ?= null,
    val lang: String ?= null,
    @SerializedName("is_subscribed") val isSubscribed: Boolean ?= null,
    @SerializedName("fcm_token") val fcmToken: String ?= null,
    val country: String ?= null,
    val weight: Float ?= null,
    @SerializedName("target_weight") val targetWeight: Float ?= null,
    val age: Int ?= null,
    @SerializedName("login_provider") val loginProvider: String ?= null,
    @SerializedName("training_level") val trainingLevel: Int ?= null,
    val height: Float ?= null,
    val surname: String?= null
)

package ru.lannera.trainer.fit.repository.dto

import com.google.gson.annotations.SerializedName as c

/**
 * Only email and app are required; every other field defaults to null, so callers set only what
 * they have.
 */
data class CreateUserDto(
    val email: String,
    val app: String,
    val name: String ?= null,
    @c("avatarUrl") val avatar: String ?= null,
    val lang: String ?= null,
    @c("is_subscribed") val isSubscribed: Boolean ?= null,
    @c("fcm_token") val fcmToken: String ?= null,
    val country: String ?= null,
    val weight: Float ?= null,
    @c("target_weight") val targetWeight: Float ?= null,
    val age: Int ?= null,
    @c("login_provider") val loginProvider: String ?= null,
    @c("training_level") val trainingLevel: Int ?= null,
    val height: Float ?= null,
    val surname: String?= null
)

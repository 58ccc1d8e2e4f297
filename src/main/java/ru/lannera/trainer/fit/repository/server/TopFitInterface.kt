/*
 * Declares the Retrofit service behind the app's server calls: a suspending GET on "music"
 * returning a MusicRepositoryDto, and a suspending POST to "subscription" that sends a
 * SubscriptionDto as the request body.
 */
package ru.lannera.trainer.fit.repository.server

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import ru.lannera.trainer.fit.repository.dto.DefaultResponseDto
import ru.lannera.trainer.fit.repository.dto.SubscriptionDto
import ru.lannera.trainer.fit.repository.dto.response.MusicRepositoryDto

interface TopFitInterface {

    @GET("music")
    suspend fun getMusicRepository(): MusicRepositoryDto

    @POST("subscription")
    suspend fun createSubscription(@Body subscriptionDto: SubscriptionDto): DefaultResponseDto
}

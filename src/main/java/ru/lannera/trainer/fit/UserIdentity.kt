/*
 * Suspend source of a user identity and a messaging token. BLACKHOLE returns a new random UUID on
 * every call, so its values differ from call to call.
 */
package ru.lannera.trainer.fit

import java.util.UUID

abstract class UserIdentity {

    abstract suspend fun getIdentity(): String

    abstract suspend fun getMessagingToken(): String

    companion object {
        val BLACKHOLE = object : UserIdentity() {
            override suspend fun getIdentity(): String = UUID.randomUUID().toString()
            override suspend fun getMessagingToken(): String = UUID.randomUUID().toString()
        }
    }
}

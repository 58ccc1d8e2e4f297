/*
 * Abstracts subscribing to a push messaging topic; BLACKHOLE ignores every subscription.
 */
package ru.lannera.trainer.fit

abstract class PushKit {

    abstract fun subscribeToTopic(topic: String)

    companion object {
        val BLACKHOLE: PushKit = object : PushKit() {
            override fun subscribeToTopic(topic: String) {
            }
        }
    }
}

/*
 * Subscription-screen variants, picked by matching a remote-config string to testValue.
 */
package ru.lannera.trainer.fit.testing

enum class SubscriptionScreenEnum(val testValue: String) {
    DEFAULT("default"), VARIANT_A("a"), VARIANT_B("b")
}

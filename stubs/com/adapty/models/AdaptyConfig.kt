// Stand-in for com.adapty.models.AdaptyConfig of the Adapty SDK (not served by any registry here).
package com.adapty.models

class AdaptyConfig private constructor() {
    class Builder(private val apiKey: String) {
        fun withObserverMode(observerMode: Boolean) = this

        fun withCustomerUserId(customerUserId: String?) = this

        fun build() = AdaptyConfig()
    }
}

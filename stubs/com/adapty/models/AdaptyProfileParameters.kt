// Stand-in for com.adapty.models.AdaptyProfileParameters of the Adapty SDK (not served by any
// registry here). The stand-in SDK sends no profile, so the builder keeps nothing.
package com.adapty.models

class AdaptyProfileParameters private constructor() {
    class Builder {
        fun withEmail(email: String) = this
        fun withFirstName(firstName: String) = this
        fun withLastName(lastName: String) = this
        fun withAmplitudeUserId(id: String) = this
        fun withMixpanelUserId(id: String) = this
        fun withFirebaseAppInstanceId(id: String) = this
        fun withFacebookAnonymousId(id: String?) = this
        fun withCustomAttribute(key: String, value: String) = this
        fun build() = AdaptyProfileParameters()
    }
}

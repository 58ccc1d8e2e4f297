// Stand-in for com.adapty.models.AdaptyAttributionSource of the Adapty SDK (not served by any
// registry here).
package com.adapty.models

enum class AdaptyAttributionSource { APPSFLYER }

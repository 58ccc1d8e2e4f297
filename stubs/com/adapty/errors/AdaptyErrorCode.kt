// Stand-in for com.adapty.errors.AdaptyErrorCode of the Adapty SDK (not served by any registry here).
package com.adapty.errors

enum class AdaptyErrorCode { BILLING_SERVICE_UNAVAILABLE, BILLING_UNAVAILABLE }

// Stand-in for com.adapty.errors.AdaptyError of the Adapty SDK (not served by any registry here).
package com.adapty.errors

class AdaptyError(message: String, val adaptyErrorCode: AdaptyErrorCode) : Exception(message)

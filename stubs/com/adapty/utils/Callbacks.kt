// Stand-in for the callback interfaces of the Adapty SDK (com.adapty.utils, not served by any
// registry here).
package com.adapty.utils

import com.adapty.errors.AdaptyError

fun interface ErrorCallback {
    fun onResult(e: AdaptyError?)
}

fun interface ResultCallback<T> {
    fun onResult(result: AdaptyResult<T>)
}

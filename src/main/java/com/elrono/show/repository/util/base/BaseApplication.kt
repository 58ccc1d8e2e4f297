package com.elrono.show.repository.util.base

import android.app.Application
import android.content.Context
import android.os.Handler

/**
 * Holds the application's context and main-thread handler, which the application sets in
 * attachBaseContext.
 */
open class BaseApplication : Application() {

    companion object {
        lateinit var applicationContext: Context

        lateinit var applicationHandler: Handler

        /**
         * True once the context has been set.
         */
        fun isReady(): Boolean = this::applicationContext.isInitialized
    }
}

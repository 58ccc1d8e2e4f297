package ru.lannera.trainer.fit

import android.content.Context

/**
 * Handles the data of a cloud message, whichever push service delivered it.
 */
abstract class CloudMessageReceiver(protected val context: Context) {
    abstract fun onMessageReceived(data: Map<String, String>)
}

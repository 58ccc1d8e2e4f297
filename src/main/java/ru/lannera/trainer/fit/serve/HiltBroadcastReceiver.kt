/*
 * Abstract receiver base whose onReceive does nothing until a subclass overrides it.
 */
package ru.lannera.trainer.fit.serve

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

abstract class HiltBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {}

}

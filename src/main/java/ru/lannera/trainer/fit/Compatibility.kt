/*
 * On Android 12 (API S) and later, both helpers add FLAG_IMMUTABLE to the caller's flags; older
 * versions pass the flags unchanged. The !! asserts that the platform returned a PendingIntent.
 */
package ru.lannera.trainer.fit

import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.getActivity
import android.app.PendingIntent.getBroadcast
import android.content.Context
import android.content.Intent
import android.os.Build

/**
 * Example: FLAG_UPDATE_CURRENT on API 31 becomes FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT. The !!
 * throws if getActivity returns null, which happens when FLAG_NO_CREATE finds no match.
 */
fun getCompatiblePendingIntentActivity(context: Context, requestCode: Int, intent: Intent, flags: Int): PendingIntent =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        getActivity(context, requestCode, intent, FLAG_IMMUTABLE or flags)!!
    } else {
        getActivity(context, requestCode, intent, flags)!!
    }

fun getCompatiblePendingIntentBroadcast(context: Context, requestCode: Int, intent: Intent, flags: Int): PendingIntent =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        getBroadcast(context, requestCode, intent, FLAG_IMMUTABLE or flags)!!
    } else {
        getBroadcast(context, requestCode, intent, flags)!!
    }

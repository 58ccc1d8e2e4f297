/*
 * Stateless helpers for screen orientation and size class, colour state lists, and measuring,
 * emptying and labelling folders on disk.
 */
package com.elrono.show.repository.util

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.content.res.Configuration
import com.elrono.show.repository.util.base.BaseApplication
import java.io.File
import java.util.Locale

object AndroidUtilities {

    fun isPortrait(context: Context): Boolean =
        context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

    /**
     * A device whose smallest side is at least 600dp.
     */
    fun isTablet(): Boolean =
        BaseApplication.applicationContext.resources.configuration.smallestScreenWidthDp >= 600

    fun isSmartphone(): Boolean = !isTablet()

    /**
     * Keeps the activity in the rotation it has now.
     */
    fun lockOrientation(activity: Activity) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
    }

    fun getDefaultStateList(color: Int): ColorStateList = ColorStateList.valueOf(color)

    /**
     * Deletes everything inside the folder; the folder itself stays.
     */
    fun removeFolder(folder: File) {
        folder.listFiles()?.forEach { it.deleteRecursively() }
    }

    /**
     * Sums the lengths of regular files at every depth; an empty folder gives 0.
     */
    fun getFolderSize(folder: File): Long = folder.walk().filter { it.isFile }.sumOf { it.length() }

    /**
     * Each unit is 1024 of the one below, shown to one decimal with a dot: 1536 gives 1.5 KB, and
     * 1023 gives 1023 B.
     */
    fun formatFileSize(size: Long): String = when {
        size < 1024 -> "$size B"
        size < 1024 * 1024 -> String.format(Locale.US, "%.1f KB", size / 1024f)
        // The 1024^3 bound still fits in Int, and size is Long, so the comparison holds past 2 GB.
        size < 1024 * 1024 * 1024 -> String.format(Locale.US, "%.1f MB", size / 1024f / 1024f)
        else -> String.format(Locale.US, "%.1f GB", size / 1024f / 1024f / 1024f)
    }
}

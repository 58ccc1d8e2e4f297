package com.elrono.show.repository.util

import android.app.ActivityManager
import android.content.Context
import android.os.Process

object JavaUtilities {

    /**
     * True in the process named after the package, false in the app's other processes.
     */
    fun isMainProcess(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processName = activityManager.runningAppProcesses
            ?.firstOrNull { it.pid == Process.myPid() }
            ?.processName
            ?: return true
        return processName == context.packageName
    }
}

package com.elrono.show.firebase.storage

import android.content.Context
import java.io.File

class FirebaseSkCache(private val context: Context) {
    fun removeFile(exercise: FirebaseSkEntity) {
        val file = getFile(exercise)
        file?.delete()
    }

    fun getFile(exercise: FirebaseSkEntity): File? {
        val dir = getVideoDir(exercise.dir)
        return if (dir != null) File(dir, exercise.fileName) else null
    }

    private fun getVideoDir(dir: String): File? {
        val cachedFile = File(context.cacheDir, dir)
        // mkdirs returns false for an existing directory, so fail only when it still doesn't
        // exist.
        if (!cachedFile.mkdirs() && !cachedFile.exists()) {
            return null
        }
        return cachedFile
    }
}

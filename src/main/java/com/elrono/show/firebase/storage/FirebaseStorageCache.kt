/*
 * Resolves entity files under the app cache directory, in each entity's own subdirectory, and
 * deletes them.
 */
package com.elrono.show.firebase.storage

import android.content.Context
import java.io.File

class FirebaseStorageCache(private val context: Context) {
    fun removeFile(exercise: FirebaseStorageEntity) {
        val file = getFile(exercise)
        file?.delete()
    }

    /**
     * Returns null only when the directory is unusable; the returned file may not exist yet.
     */
    fun getFile(exercise: FirebaseStorageEntity): File? {
        val dir = getVideoDir(exercise.dir)
        return if (dir != null) File(dir, exercise.fileName) else null
    }

    private fun getVideoDir(dir: String): File? {
        val cachedFile = File(context.cacheDir, dir)
        // mkdirs() also returns false for an existing directory, so existence is checked before
        // giving up.
        if (!cachedFile.mkdirs() && !cachedFile.exists()) {
            return null
        }
        return cachedFile
    }
}

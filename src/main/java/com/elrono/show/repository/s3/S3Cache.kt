package com.elrono.show.repository.s3

import android.content.Context
import java.io.File

/**
 * Files live at filesDir/dir/fileName; a file there is complete, because downloads are written
 * aside and moved in when done.
 */
class S3Cache(private val context: Context) {

    fun getFile(entity: S3Entity): File? {
        val dir = File(context.filesDir, entity.dir)
        if (!dir.mkdirs() && !dir.exists()) {
            return null
        }
        return File(dir, entity.fileName)
    }

    fun deleteFile(entity: S3Entity) {
        getFile(entity)?.delete()
    }
}

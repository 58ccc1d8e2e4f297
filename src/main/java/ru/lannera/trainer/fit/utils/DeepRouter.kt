package ru.lannera.trainer.fit.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import ru.lannera.trainer.fit.ui.taskcomponents.TaskComponentsActivity

/**
 * Opens the screen a link names. An exercise link (content/exercise/{source}/{id}, or one with an
 * "id" query parameter) opens that exercise; any other link leaves the main screen as it is.
 */
class DeepRouter(private val activity: Activity) {

    fun handleRoute(uri: Uri) {
        val segments = uri.pathSegments
        if (!segments.contains("exercise")) return
        val id = uri.getQueryParameter("id")?.toIntOrNull() ?: segments.lastOrNull()?.toIntOrNull() ?: return
        // TaskComponentsActivity reads the exercise from the link's "id" query parameter.
        val data = uri.buildUpon().clearQuery().appendQueryParameter("id", id.toString()).build()
        activity.startActivity(Intent(activity, TaskComponentsActivity::class.java).setData(data))
    }
}

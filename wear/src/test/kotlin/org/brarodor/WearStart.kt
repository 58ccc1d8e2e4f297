package org.brarodor

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The start of the watch app, not a test: runs it in Robolectric as Wear OS starts it (TopFitApplication,
 * then the activity of the MAIN/LAUNCHER intent), follows the screens it opens, and leaves each in
 * target/start/ as a PNG and its view tree with texts, on a round watch screen (227 dp, xhdpi: 454 px).
 *   mvn -B -f wear/pom.xml test -Dtest=WearStart                                  (the launcher)
 *   mvn -B -f wear/pom.xml test -Dtest=WearStart -Dstart.activity=<class name>    (another activity)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w227dp-h227dp-round-watch-xhdpi")
class WearStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Android grants a manifest's normal permissions (VIBRATE) when the app is installed
        shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        val named = System.getProperty("start.activity").orEmpty()
        var intent: Intent? = if (named.isEmpty()) app.packageManager.getLaunchIntentForPackage(app.packageName)
        else Intent().setClassName(app, named)
        val dir = File("target/start").apply { deleteRecursively(); mkdirs() }
        var n = 0
        while (intent?.component != null && n < 6) {
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            ShadowLooper.idleMainLooper()
            intent = shadowOf(screen).nextStartedActivity
            if (screen.isFinishing) continue   // a screen that closes as it opens shows nothing
            val root = screen.window.decorView
            val name = "${++n}-${screen.javaClass.simpleName}"
            File(dir, "$name.txt").writeText(describe(root, ""))
            Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
                .compress(Bitmap.CompressFormat.PNG, 100, File(dir, "$name.png").outputStream())
            println("[start] screen $name")
        }
    }

    /** The shown views, one a line, indented by depth: class, #id and text. */
    private fun describe(v: View, indent: String): String = if (v.visibility != View.VISIBLE) "" else
        indent + v.javaClass.simpleName +
            (if (v.id != View.NO_ID) " #" + runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("?") else "") +
            ((v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: "") + "\n" +
            (if (v is ViewGroup) (0 until v.childCount).joinToString("") { describe(v.getChildAt(it), "$indent  ") } else "")
}

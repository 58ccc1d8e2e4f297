package ru.lannera.trainer.fit

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import ru.lannera.trainer.fit.core.LocaleRepository
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.core.Profile

/**
 * Android creates the content providers of the manifest when the app's process starts (the Facebook
 * SDK initializes itself in one); Robolectric creates them only when first asked for, so the start
 * asks for each.
 */
fun startProviders(app: android.app.Application) {
    app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PROVIDERS)
        .providers?.forEach { app.contentResolver.acquireContentProviderClient(it.authority)?.close() }
}

/**
 * A returning user: [language] chosen and the onboarding done, then applied to LocalizableString as
 * TrainingApplication.onCreate applies the stored language when the process starts.
 */
fun returningUser(app: android.app.Application, language: String) {
    LocaleRepository(app).commitLocale(language)
    Profile.profile.setInitializeCompleted(false)
    LocalizableString.updateConfiguration(app, language)
}

/**
 * The start, not a test: runs the app in Robolectric as Android starts it (the Application, then the
 * launcher activity from the MAIN/LAUNCHER intent), follows the screens it opens, and leaves each one
 * in target/start/ as a PNG and as its view tree with texts, on a phone-sized screen (360x640 dp).
 * Each screen runs for a bounded time, 2 s of clock and of real time (frames come only as the clock
 * moves; data loaded on background threads lands meanwhile), so a screen with an endless animation,
 * such as the paywall's pulse, is left too. -Dstart.language=en|ru starts as a returning user: that
 * language chosen and the onboarding done (the main screen, with the paywall in front of it).
 *   mvn -B test -Dtest=AppStart                                  (the launcher)
 *   mvn -B test -Dtest=AppStart -Dstart.activity=<class name>    (another activity)
 *   mvn -B test -Dtest=AppStart -Dstart.language=en              (a returning user)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val named = System.getProperty("start.activity").orEmpty()
        var intent = if (named.isNotEmpty()) Intent().setClassName(app, named)
        else app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no MAIN/LAUNCHER activity in the manifest")
        System.getProperty("start.language")?.let { returningUser(app, it) }
        startProviders(app)
        ShadowChoreographer.setPaused(true)
        val out = File("target/start").apply { deleteRecursively(); mkdirs() }
        var step = 0
        while (step < 6) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            repeat(20) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
            val name = "%d-%s".format(++step, type.simpleName)
            save(activity, File(out, name))
            println("[start] screen $name")
            // a permission request names no class: the system's dialog, not the app's screen
            intent = shadowOf(activity).nextStartedActivity?.takeIf { it.component != null } ?: break
        }
    }

    private fun save(activity: Activity, base: File) {
        val root = activity.window.decorView
        base.resolveSibling(base.name + ".txt").writeText(buildString { tree(root, 0, this) })
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            base.resolveSibling(base.name + ".png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    private fun tree(view: View, depth: Int, sb: StringBuilder) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        sb.append("  ".repeat(depth)).append(view.javaClass.simpleName)
        if (id != null) sb.append(" #").append(id)
        if (view is TextView && view.text.isNotEmpty()) sb.append(" \"").append(view.text).append('"')
        sb.append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) tree(view.getChildAt(i), depth + 1, sb)
    }
}

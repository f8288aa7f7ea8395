/*
 * Boots the app screen by screen under Robolectric, following the activities it starts and
 * finishes, and leaves a text dump and a PNG of the screen that ends on top. A sticky battery
 * broadcast goes out first, so receivers registered later get a battery state at once.
 */
package cleaner2021.optimization.acceleration

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cleaner2021.optimization.acceleration.ui.MainActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import kotlin.system.exitProcess

/**
 * Not a test (surefire's default includes skip the name): starts the app as Android would under
 * Robolectric (AppClass, then the launcher), lets time pass on the main looper, starts each activity
 * the app asks for, prints each screen's views and texts and writes a PNG of the main screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    /**
     * Holds the activity controllers in start order; only the last is resumed, and the ones below
     * are paused and stopped.
     */
    private val stack = ArrayList<ActivityController<out Activity>>()

    @Test fun run() {
        val context = RuntimeEnvironment.getApplication()
        val app = shadowOf(context)
        // The system's sticky battery broadcast: 80 %, 31.5 °C
        context.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra("level", 80).putExtra("scale", 100).putExtra("temperature", 315))
        open(Robolectric.buildActivity(MainActivity::class.java).setup())
        // Splash waits 2 s on a real timer thread, loading up to 8 s on the main looper
        repeat(40) {
            Thread.sleep(100)
            // Each of the 40 rounds sleeps 100 ms of real time for the splash thread and moves the
            // looper on 500 ms. In all, 4 s of real time and 20 s of looper time pass.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            while (true) {
                // Each activity the app asked for is built and set up on top, after the current
                // top is paused and stopped, as Android does.
                val intent = app.nextStartedActivity ?: break
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(intent.component!!.className) as Class<Activity>
                stack.last().pause().stop()
                open(Robolectric.buildActivity(cls, intent).setup())
            }
            // Finished activities are popped and destroyed, and the one below is restarted and
            // resumed; the bottom one is never popped.
            while (stack.size > 1 && stack.last().get().isFinishing) {
                val done = stack.removeAt(stack.size - 1)
                println("== ${done.get().javaClass.simpleName} finished")
                done.pause().stop().destroy()
                stack.last().restart().resume()
            }
        }
        val top = stack.last().get()
        println("== Now on screen: ${top.javaClass.simpleName}")
        val root = top.window.decorView
        dump(root, 0)
        // The screenshot.file system property sets the output path, and parent directories are
        // made if needed.
        val out = File(System.getProperty("screenshot.file", "target/screenshot.png"))
        out.parentFile?.mkdirs()
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        FileOutputStream(out).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot ${root.width}x${root.height} -> ${out.absolutePath}")
    }

    private fun open(controller: ActivityController<out Activity>) {
        stack.add(controller)
        shadowOf(Looper.getMainLooper()).idle()
        println("== ${controller.get().javaClass.simpleName} shows:")
        dump(controller.get().window.decorView, 1)
    }

    private fun dump(v: View, depth: Int) {
        // Invisible and gone views are skipped together with their children.
        if (v.visibility != View.VISIBLE) return
        // runCatching covers ids that have no resource entry name; those views get no id in the
        // dump.
        val id = if (v.id > 0) runCatching { " #" + v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        if (id.isNotEmpty() || text.isNotEmpty()) println("  ".repeat(depth) + v.javaClass.simpleName + id + text)
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }

    companion object {
        @JvmStatic fun main(args: Array<String>) {
            // main runs the class through JUnitCore and exits with 1 on any failure, so it can
            // also be started as a plain program.
            val r = JUnitCore.runClasses(AppLauncher::class.java)
            r.failures.forEach { println(it.trace) }
            exitProcess(if (r.wasSuccessful()) 0 else 1)
        }
    }
}

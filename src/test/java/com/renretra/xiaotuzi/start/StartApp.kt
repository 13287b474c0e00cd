/*
 * Order matters here: the server must be listening before the activity sends its first requests,
 * and the looper is pumped before texts are read or drawn so that the answers are already on
 * screen.
 */
package com.renretra.xiaotuzi.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renretra.xiaotuzi.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.BackendServer
import java.io.File

// The start launcher (run by `mvn -q test -Pstart`, not a test): starts the backend stand-in and
// MainActivity on a phone-sized screen, prints the texts shown (hints of empty fields too) and saves target/start.png.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        BackendServer.start(18080)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Twenty rounds of idling plus a 100 ms sleep give network answers about two seconds to
        // arrive and be applied.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
        val root = activity.window.decorView
        println("Screen of ${activity.javaClass.name}:")
        texts(root).forEach { println("  $it") }
        // The bitmap matches the laid-out decor view; if the window fills the configured 411 by
        // 891 dp screen at xxhdpi's factor of three, that is 1233 by 2673 pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: ${png.absolutePath}")
    }

    /**
     * Walks depth-first in child order. A hidden view drops its whole subtree, and a TextView
     * gives its text, or its hint if the text is blank, and nothing when both are blank.
     */
    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView -> listOf("${v.text.ifBlank { v.hint ?: "" }}").filter { it.isNotBlank() }
        else -> emptyList()
    }
}

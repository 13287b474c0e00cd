// Stand-in for ImagePreview (cc.shinichi.library): start() shows the image at the chosen index in a
// full-screen dialog (loaded with Glide); a tap closes it. No dragging or download button here.
package cc.shinichi.library

import android.app.Dialog
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

class ImagePreview private constructor() {
    private var context: Context? = null
    private var index = 0
    private var imageList: List<String> = emptyList()

    fun setContext(context: Context) = apply { this.context = context }
    fun setIndex(index: Int) = apply { this.index = index }
    fun setImageList(imageList: List<String>) = apply { this.imageList = imageList }
    fun setEnableDragClose(enable: Boolean) = this
    fun setShowDownButton(show: Boolean) = this

    fun start() {
        val context = checkNotNull(context) { "ImagePreview needs a context" }
        val url = imageList.getOrNull(index) ?: return
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val image = ImageView(context)
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        image.setOnClickListener { dialog.dismiss() }
        Glide.with(context).load(url).into(image)
        dialog.setContentView(image)
        dialog.show()
    }

    /**
     * The library's getInstance() returns one shared instance, while this stub builds a new one on
     * each call.
     */
    companion object {
        // A new builder each time, so no Activity is kept after start().
        @JvmStatic
        fun getInstance() = ImagePreview()
    }
}

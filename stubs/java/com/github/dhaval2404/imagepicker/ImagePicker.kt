// Stand-in for ImagePicker (com.github.dhaval2404.imagepicker): start() opens the system image
// picker for a result; the picked image's Uri comes back as the result Intent's data. The system
// picker neither crops nor compresses, so those options are accepted and not applied.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent

class ImagePicker {
    class Builder(private val activity: Activity) {
        fun cropSquare() = this
        fun compress(maxSize: Int) = this
        fun maxResultSize(width: Int, height: Int) = this

        fun start() {
            // Offers the gallery only, while the library by default first asks for camera or
            // gallery.
            val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    companion object {
        const val REQUEST_CODE = 2404

        @JvmStatic
        fun with(activity: Activity) = Builder(activity)
    }
}

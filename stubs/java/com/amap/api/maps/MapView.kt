// Stand-in for the AMap 3D map view (com.amap.api.maps): com.amap.api:3dmap 8.0.0 is served, but its
// renderer is native Android code (libAMapSDK_MAP needs bionic libc, libandroid, liblog, EGL and
// GLES), which can't load on the JVM under Robolectric. This MapView draws no map: its AMap keeps
// the camera position and the markers set on it.
package com.amap.api.maps

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val map = AMap()

    fun onCreate(savedInstanceState: Bundle?) {}
    fun onResume() {}
    fun onPause() {}
    fun onDestroy() {}
    fun onSaveInstanceState(outState: Bundle) {}
}

class AMap internal constructor() {
    var cameraPosition: CameraPosition? = null
        private set
    private val markers = ArrayList<Marker>()

    fun moveCamera(update: CameraUpdate) { cameraPosition = update.position }

    fun addMarker(options: MarkerOptions) = Marker(options.position).also { markers.add(it) }

    /**
     * Returns every added marker wherever the camera is, while AMap's getMapScreenMarkers gives
     * only those on the visible map.
     */
    val mapScreenMarkers: List<Marker> get() = markers.toList()
}

class CameraUpdate internal constructor(internal val position: CameraPosition)

object CameraUpdateFactory {
    @JvmStatic
    fun newCameraPosition(position: CameraPosition) = CameraUpdate(position)
}

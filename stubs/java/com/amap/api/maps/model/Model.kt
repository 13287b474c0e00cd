// Stand-in for the AMap map model types (com.amap.api.maps.model) used by the stand-in MapView.
package com.amap.api.maps.model

/**
 * Stored unchecked; AMap's LatLng clamps latitude and wraps longitude.
 */
data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)

data class CameraPosition(@JvmField val target: LatLng, @JvmField val zoom: Float, @JvmField val tilt: Float, @JvmField val bearing: Float)

class MarkerOptions {
    var position: LatLng? = null
        private set

    fun position(latLng: LatLng) = apply { position = latLng }
}

class Marker internal constructor(val position: LatLng?)

/*
 * Declares a single-method listener that receives each updated device Location.
 */
package com.renretra.xiaotuzi.utils

import android.location.Location

interface Callback
{
    fun onLocationChanged(location: Location)
}

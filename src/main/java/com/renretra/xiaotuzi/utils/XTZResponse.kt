/*
 * A generic outcome that is either a Success holding data or an Error holding an exception.
 */
package com.renretra.xiaotuzi.utils

sealed class XTZResponse<out R> {
    data class Success<out T>(val data: T) : XTZResponse<T>()
    data class Error(val exception: Exception) : XTZResponse<Nothing>()
}

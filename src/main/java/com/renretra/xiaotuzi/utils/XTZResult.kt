/*
 * Success carries a value and Failure a throwable, each fixing the other type parameter to Nothing
 * so that either fits any XTZResult.
 */
package com.renretra.xiaotuzi.utils

/**
 * The outcome of an IM call: a value, or the failure that stopped it. Read it with fold.
 */
sealed class XTZResult<out S, out F : Throwable> {
    class Success<out S>(val value: S) : XTZResult<S, Nothing>()
    class Failure<out F : Throwable>(val failure: F) : XTZResult<Nothing, F>()
}

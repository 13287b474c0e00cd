package com.renretra.xiaotuzi.utils

/**
 * Failure type carried by XTZResult for LeanCloud client and conversation errors.
 */
class IMError(message:String):Exception(message)

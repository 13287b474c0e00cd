/*
 * Names the HTTP methods passed to request calls such as XTZNetwork.syncRequest.
 */
package com.renretra.xiaotuzi.utils

enum class RequestMethod {
    GET, POST
}

/*
 * Central constants: the server base URL (from a system property, with a local default), the OSS
 * endpoint and object base derived from it, a market name and two request codes.
 */
package com.renretra.xiaotuzi

/**
 * Addresses come from the "xiaotuzi.server" setting (a system property), which points at the
 * backend on this machine; OSS objects are served from the same host under the bucket name.
 */
object Config {
    val SERVER_URL: String = System.getProperty("xiaotuzi.server") ?: "http://127.0.0.1:18080"
    val OSS_ENDPOINT: String = SERVER_URL
    val OSS_URL: String = "$SERVER_URL/renretra"
    const val MARKET = "default"
    const val CITY_SELECT_REQUEST_CODE = 1001
    const val SEARCH_REQUEST_CODE = 1002
}

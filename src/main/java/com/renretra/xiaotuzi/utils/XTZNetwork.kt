/*
 * Sends signed HTTP requests to Config.SERVER_URL through Fuel, either asynchronously with a
 * callback or blocking with a returned Result. Both entry points flatten the parameters into a
 * key-sorted string and join it with the path and a millisecond timestamp. The hmacSha1Base64
 * output of that text goes in the authorization header beside a timestamp header. GET sends the
 * parameters as query pairs, while any other method sends them as a JSON body.
 */
package com.renretra.xiaotuzi.utils

import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.extensions.jsonBody
import com.github.kittinunf.result.Result
import com.renretra.xiaotuzi.Config
import org.json.JSONArray
import org.json.JSONObject
import java.util.SortedMap

class XTZNetwork {

    companion object {
        // Builds "key:value;" pairs with sorted keys, used for the request signature
        private fun sortMapToString(mapObject: Map<String, Any>): String {
            var str = ""
            mapObject.keys.sorted().forEach {
                // Map and list values are written as JSON text, and others use their string form,
                // so {b=2, a=[1, 2]} becomes "a:[1,2];b:2".
                if (mapObject[it] is Map<*, *>) {
                    str += it + ":" + JSONObject(mapObject[it] as SortedMap<String, Any?>).toString() + ';'
                } else if (mapObject[it] is ArrayList<*>) {
                    str += it + ":" + JSONArray(mapObject[it] as ArrayList<Any?>).toString() + ';'
                } else if (mapObject[it] is Array<*>) {
                    str += it + ":" + JSONArray(mapObject[it] as Array<Any?>).toString() + ';'
                } else {
                    str += it + ":" + mapObject[it] + ';'
                }
            }
            // Drops the final semicolon; an empty map leaves an empty string.
            str = str.dropLast(1)
            return str
        }

        fun request(
            requestMethod: RequestMethod,
            path: String,
            params: SortedMap<String, Any>? = null,
            callback: (Result<String, FuelError>) -> Unit
        ) {
            var jsonParam = JSONObject()
            var paramString = ""
            // Without params the body stays an empty JSON object and the parameter part is empty,
            // so the signed text looks like "/path;123;".
            if (params != null) {
                jsonParam = JSONObject(params)
                paramString = sortMapToString(params)
            }
            val timestamp = System.currentTimeMillis()
            val headers: MutableMap<String, Any> = mutableMapOf("timestamp" to timestamp)
            // User id and login token headers are added only when a user is logged in, and they
            // are not part of the signed text.
            GlobalVariable.loginUser?.let {
                headers["user-id"] = it.userId.toString()
                headers["login-token"] = it.loginToken
            }
            // The signature covers path, timestamp and sorted parameters, so the same timestamp
            // value must travel in its own header.
            headers["authorization"] =
                "$path;$timestamp;$paramString".hmacSha1Base64("HMAC_SECRET_PLACEHOLDER")

            // Every method other than GET is sent as a POST with the JSON body.
            if (requestMethod == RequestMethod.GET) {
                Fuel.get(Config.SERVER_URL + path, params?.toList()).header(headers)
                    .responseString { _, _, result ->
                        callback(result)
                    }
            } else {
                Fuel.post(Config.SERVER_URL + path).jsonBody(jsonParam.toString()).header(headers)
                    .responseString { _, _, result ->
                        callback(result)
                    }
            }
        }

        fun syncRequest(
            requestMethod: RequestMethod,
            path: String,
            params: SortedMap<String, Any>? = null
        ): Result<String, FuelError> {
            var jsonParam = JSONObject()
            var paramString = ""
            if (params != null) {
                jsonParam = JSONObject(params)
                paramString = sortMapToString(params)
            }
            val timestamp = System.currentTimeMillis()
            val headers: MutableMap<String, Any> = mutableMapOf("timestamp" to timestamp)
            // This blocking variant sets only the timestamp and authorization headers, with no
            // user headers.
            headers["authorization"] =
                "$path;$timestamp;$paramString".hmacSha1Base64("HMAC_SECRET_PLACEHOLDER")

            // responseString() without a handler blocks until the response arrives, and its Result
            // is returned as is.
            return if (requestMethod == RequestMethod.GET) {
                val (_, _, response) = Fuel.get(Config.SERVER_URL + path, params?.toList()).header(headers)
                    .responseString()
                response

            } else {
                val (_, _, response) = Fuel.post(Config.SERVER_URL + path).jsonBody(jsonParam.toString())
                    .header(headers)
                    .responseString()
                response
            }
        }
    }

}

/*
 * Checks the URL, body and headers that XTZNetwork.request produces by catching each request on a
 * JDK HttpServer bound to a free loopback port. A Fuel request interceptor rewrites each URL's
 * Config.SERVER_URL prefix to that server, and its handler stores the request in `captured` for
 * send() to return. Each test rebuilds the expected authorization header with signature() and
 * compares the two. tearDown undoes setUp and clears GlobalVariable.loginUser, so a login set in
 * one test does not reach the next.
 */
package com.renretra.xiaotuzi.utils

import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.fuel.core.Request
import com.renretra.xiaotuzi.Config
import com.renretra.xiaotuzi.TestSupport
import com.renretra.xiaotuzi.models.LoginUser
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
class XTZNetworkTest {
    private class Captured(val method: String, val uri: String, val headers: Headers, val body: String)

    @Volatile private var captured: Captured? = null
    /**
     * Port 0 lets the system choose a free port, which is read back through server.address.port.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { ex ->
            captured = Captured(ex.requestMethod, ex.requestURI.toString(), ex.requestHeaders, ex.requestBody.readBytes().decodeToString())
            ex.sendResponseHeaders(200, -1)
            ex.close()
        }
    }
    // Sends the app's requests to the capturing server instead of Config.SERVER_URL.
    private val redirect = { next: (Request) -> Request ->
        { r: Request -> r.url = URL(r.url.toString().replace(Config.SERVER_URL, "http://127.0.0.1:${server.address.port}")); next(r) }
    }

    @Before
    fun setUp() {
        TestSupport.reset()
        server.start()
        FuelManager.instance.addRequestInterceptor(redirect)
    }

    @After
    fun tearDown() {
        FuelManager.instance.removeRequestInterceptor(redirect)
        server.stop(0)
        GlobalVariable.loginUser = null
    }

    /**
     * Clears the last capture, fires the request and waits until its callback sets done. The
     * handler stores the capture before it answers, so the capture is already there by then.
     */
    private fun send(method: RequestMethod, path: String, params: java.util.SortedMap<String, Any>): Captured {
        captured = null
        var done = false
        XTZNetwork.request(method, path, params) { done = true }
        TestSupport.waitFor { done }
        return captured!!
    }

    /**
     * HMAC-SHA1 of the text, Base64-encoded, which is the form the authorization header is
     * expected to carry.
     */
    private fun signature(text: String): String {
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec("HMAC_SECRET_PLACEHOLDER".toByteArray(), "HmacSHA1")) }
        return Base64.getEncoder().encodeToString(mac.doFinal(text.toByteArray()))
    }

    @Test
    fun getSignsSortedParamsAsQueryWithoutUserHeaders() {
        // Taken before sending, so the millisecond timestamp header can be bounded from below.
        val before = System.currentTimeMillis()
        val req = send(RequestMethod.GET, "/rent/post", sortedMapOf("page" to 2, "city_id" to 4403))
        assertEquals("GET", req.method)
        // The sorted map puts city_id before page, and the query keeps that order.
        assertEquals("/rent/post?city_id=4403&page=2", req.uri)
        val timestamp = req.headers.getFirst("timestamp")
        assertTrue(timestamp.toLong() in before..System.currentTimeMillis())
        // For example, the signed text is "/rent/post;<timestamp>;city_id:4403;page:2", with one
        // key:value per parameter in key order.
        assertEquals(signature("/rent/post;$timestamp;city_id:4403;page:2"), req.headers.getFirst("authorization"))
        // No user is logged in, so neither user header is sent.
        assertNull(req.headers.getFirst("user-id"))
        assertNull(req.headers.getFirst("login-token"))
    }

    @Test
    fun postSignsNestedValuesAsJsonAndSendsUserHeaders() {
        GlobalVariable.loginUser = LoginUser(7, "token7", "兔", null, "13833330007")
        val params = sortedMapOf<String, Any>(
            "rent_price" to 3000, "images" to arrayListOf("a.png", "b.png"),
            "address" to sortedMapOf<String, Any?>("road" to "深南大道", "area_id" to 440303)
        )
        val req = send(RequestMethod.POST, "/rent/post", params)
        assertEquals("POST", req.method)
        val body = JSONObject(req.body)
        assertEquals(3000, body.getInt("rent_price"))
        assertEquals("b.png", body.getJSONArray("images").getString(1))
        assertEquals("深南大道", body.getJSONObject("address").getString("road"))
        val timestamp = req.headers.getFirst("timestamp")
        // Nested values enter the signed text as compact JSON: the map with sorted keys (area_id
        // before road), and the list in order.
        val signed = "/rent/post;$timestamp;address:{\"area_id\":440303,\"road\":\"深南大道\"};images:[\"a.png\",\"b.png\"];rent_price:3000"
        assertEquals(signature(signed), req.headers.getFirst("authorization"))
        assertEquals("7", req.headers.getFirst("user-id"))
        assertEquals("token7", req.headers.getFirst("login-token"))
    }
}

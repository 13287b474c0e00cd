/*
 * Helpers for the Robolectric tests. Before each test, reset returns the process-wide app state to
 * a logged-out start: GlobalVariable, the model LiveData objects and the IM client all outlive a
 * single test within one JVM. login and smsCode repeat LoginActivity's request sequence against
 * the backend server. request and waitFor turn callback-style network calls into blocking ones by
 * pumping the main looper until the answer arrives.
 */
package com.renretra.xiaotuzi

import android.os.Looper
import androidx.lifecycle.LiveData
import com.renretra.xiaotuzi.models.LoginUser
import com.renretra.xiaotuzi.models.blockUsers
import com.renretra.xiaotuzi.models.contactUsersLiveData
import com.renretra.xiaotuzi.models.loadContactUsers
import com.renretra.xiaotuzi.models.loginUserLiveData
import com.renretra.xiaotuzi.models.observeLatestMessage
import com.renretra.xiaotuzi.utils.GlobalVariable
import com.renretra.xiaotuzi.utils.LeanCloudIM
import com.renretra.xiaotuzi.utils.RequestMethod
import com.renretra.xiaotuzi.utils.XTZNetwork
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import stubserver.BackendServer
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.URI
import java.util.SortedMap

/** What the job tests share: the backend stand-in, a pumped main looper and a clean login state. */
object TestSupport {
    fun startServer() = BackendServer.start(URI(Config.SERVER_URL).port)

    /** Pumps the main looper (where Fuel answers) until [done] holds; fails after [timeoutMs]. */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
        // The deadline is checked only after done fails, so a condition that becomes true on the
        // last pump still passes; each round sleeps 20 ms so that background threads can deliver.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            Thread.sleep(20)
        }
    }

    /** Asks for a login code as LoginActivity does and reads it from the SMS gateway stand-in's log. */
    fun smsCode(phone: String): String {
        // The code reaches the test only through standard output, so System.out is swapped for a
        // buffer while the request runs and restored in finally, even if the request throws.
        val log = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(log, true))
        try {
            XTZNetwork.syncRequest(RequestMethod.POST, "/sms/login", sortedMapOf<String, Any>("phone_num" to phone)).get()
        } finally {
            System.setOut(out)
        }
        // Takes the first six digits printed after the phone and a colon; the !! fails the test if
        // no code was logged.
        return Regex("$phone: (\\d{6})").find(log.toString())!!.groupValues[1]
    }

    /** Logs in through the backend and the IM as LoginActivity does, without its screen. */
    fun login(phone: String): LoginUser {
        val answer = XTZNetwork.syncRequest(
            RequestMethod.POST, "/login/sms", sortedMapOf<String, Any>("phone_num" to phone, "sms_code" to smsCode(phone))
        ).get()
        val json = JSONObject(answer)
        val user = LoginUser(json.getInt("user_id"), json.getString("login_token"), json.optString("nickname"), null, phone)
        // Set before loadContactUsers, whose saved list is keyed by the logged-in user's id.
        GlobalVariable.loginUser = user
        user.save()
        LeanCloudIM.login {}
        loadContactUsers()
        return user
    }

    /** Sends a request as the logged-in user and waits for the answer's text. */
    fun request(method: RequestMethod, path: String, params: SortedMap<String, Any>? = null): String {
        var answer: String? = null
        // The callback arrives on the main looper, so it is waitFor's idling that lets answer be
        // assigned.
        XTZNetwork.request(method, path, params) { answer = it.get() }
        waitFor { answer != null }
        return answer!!
    }

    /** Clears what lives in the app's objects across tests of one JVM. */
    fun reset() {
        startServer()
        LeanCloudIM.logout()
        GlobalVariable.loginUser = null
        GlobalVariable.contactUsers = ArrayList()
        GlobalVariable.currentContactUser = null
        GlobalVariable.currentEditTitle = ""
        GlobalVariable.queryCityId = 4403
        blockUsers.clear()
        // A postValue whose runnable the last test's end dropped would block every later postValue.
        shadowOf(Looper.getMainLooper()).idle()
        // Runs after the idle, so any pending postValue has already been delivered before the data
        // is wiped.
        listOf(contactUsersLiveData, loginUserLiveData, observeLatestMessage, GlobalVariable.queryCity).forEach(::clear)
    }

    /** Empties a LiveData that the app keeps for the whole JVM, as if it were new. */
    private fun clear(data: LiveData<*>) {
        // Reads LiveData's private fields by reflection; these names belong to the androidx
        // LiveData class, and this breaks if that class renames them.
        val field = { name: String -> LiveData::class.java.getDeclaredField(name).apply { isAccessible = true } }
        val notSet = field("NOT_SET").get(null)
        field("mData").set(data, notSet)
        field("mPendingData").set(data, notSet)
        // -1 is LiveData's starting version, so observers added later treat the data as never set,
        // and NOT_SET in mPendingData lets the next postValue schedule its runnable again.
        field("mVersion").setInt(data, -1)
    }
}

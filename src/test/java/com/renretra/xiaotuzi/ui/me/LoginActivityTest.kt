/*
 * Drives LoginActivity through a full SMS login that must save the user, open the IM and load
 * contacts. It also checks an IM login that recovers after a failed open. Finally it covers the
 * refusals for a missing agreement, a bad phone, a short code and a wrong code, plus the two
 * links.
 */
package com.renretra.xiaotuzi.ui.me

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import cn.leancloud.im.v2.LCIMClient
import com.google.gson.Gson
import com.renretra.xiaotuzi.R
import com.renretra.xiaotuzi.TestSupport
import com.renretra.xiaotuzi.models.ContactUser
import com.renretra.xiaotuzi.models.LoginUser
import com.renretra.xiaotuzi.utils.GlobalVariable
import com.renretra.xiaotuzi.utils.LeanCloudIM
import com.renretra.xiaotuzi.utils.ModelPreferencesManager
import com.renretra.xiaotuzi.utils.XTZResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    /**
     * Lazy, so the activity is created after setUp's reset and never in the IM test, which logs in
     * through TestSupport instead.
     */
    private val activity by lazy { Robolectric.buildActivity(LoginActivity::class.java).setup().get() }

    @Before
    fun setUp() = TestSupport.reset()

    private fun <T : View> view(id: Int): T = activity.findViewById(id)
    private fun click(id: Int) = view<View>(id).performClick()
    private fun type(id: Int, text: String) = view<EditText>(id).setText(text)

    @Test
    fun smsLoginSavesUserLogsIntoImAndLoadsContacts() {
        val phone = "13833330001"
        type(R.id.tel_input, phone)
        val smsBtn = view<TextView>(R.id.get_sms_btn)
        // The code reaches the test only through standard output, so output is captured until the
        // button shows the 60 s countdown.
        val log = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(log, true))
        try {
            click(R.id.get_sms_btn)
            TestSupport.waitFor { smsBtn.text == "还剩60s" }
        } finally {
            System.setOut(out)
        }
        assertFalse(smsBtn.isEnabled)
        val code = Regex("$phone: (\\d{6})").find(log.toString())!!.groupValues[1]
        // Advancing the looper clock by 60 seconds runs out the countdown, which re-enables the
        // button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertTrue(smsBtn.isEnabled)

        // Ticks the agreement first; without it, login shows only the agreement toast.
        click(R.id.agreement_title)
        type(R.id.sms_input, code)
        click(R.id.login_btn)
        TestSupport.waitFor { activity.isFinishing }

        val user = GlobalVariable.loginUser!!
        assertEquals(phone, user.phoneNumber)
        // Expects the nickname to end with the phone's last four digits, 0001.
        assertEquals("用户0001", user.nickname)
        // The user is stored as Gson JSON under loginUser, and its id and token must survive the
        // round trip.
        val saved = Gson().fromJson(ModelPreferencesManager.preferences.getString("loginUser", null), LoginUser::class.java)
        assertEquals(user.userId, saved.userId)
        assertEquals(user.loginToken, saved.loginToken)
        var im: XTZResult<*, *>? = null
        // The result is asserted right after the call, so the callback must run before
        // getConversation returns.
        LeanCloudIM.getConversation(ContactUser(10000, null, "客服助手")) { im = it }
        assertTrue(im is XTZResult.Success)
        assertEquals(listOf(10000), GlobalVariable.contactUsers.map { it.userId })
        // Delivers pending posted values so that none is left queued when the test ends.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun imLoginOpensAgainAfterAFailedOpen() {
        var opened: Boolean? = null
        // While the IM client is unreachable, both TestSupport.login's own IM login and the
        // explicit one fail; finally restores reachability even if login throws.
        LCIMClient.reachable = false
        try {
            TestSupport.login("13833330003")
            LeanCloudIM.login { opened = it }
        } finally {
            LCIMClient.reachable = true
        }
        assertEquals(false, opened)
        // A fresh attempt after the failure must succeed, so a failed open must leave no state
        // that blocks the next login.
        LeanCloudIM.login { opened = it }
        assertEquals(true, opened)
        var im: XTZResult<*, *>? = null
        LeanCloudIM.getConversation(ContactUser(10000, null, "客服助手")) { im = it }
        assertTrue(im is XTZResult.Success)
    }

    @Test
    fun refusesBadInputAndWrongCodeAndOpensLinks() {
        val toast = { ShadowToast.getTextOfLatestToast() }
        type(R.id.tel_input, "12833330002")
        click(R.id.login_btn)
        assertEquals("请先同意协议", toast())
        click(R.id.agreement_title)
        click(R.id.login_btn)
        assertEquals("请输入正确的11位大陆手机号呦～", toast())
        // The next toast has the same text as the last one, so clearing first proves that the
        // get-code button showed it.
        ShadowToast.reset()
        click(R.id.get_sms_btn)
        assertEquals("请输入正确的11位大陆手机号呦～", toast())
        assertTrue(view<View>(R.id.get_sms_btn).isEnabled)

        val phone = "13833330002"
        type(R.id.tel_input, phone)
        type(R.id.sms_input, "12345")
        click(R.id.login_btn)
        assertEquals("请输入正确的6位验证码呦～", toast())
        val code = TestSupport.smsCode(phone)
        // Picks a six-digit code that is sure to differ from the real one.
        type(R.id.sms_input, if (code == "000000") "111111" else "000000")
        val loginBtn = view<TextView>(R.id.login_btn)
        click(R.id.login_btn)
        TestSupport.waitFor { toast() == "登录失败，请检查验证码是否正确" }
        // After a rejected code the button is enabled again and no user is set.
        assertTrue(loginBtn.isEnabled)
        assertEquals(null, GlobalVariable.loginUser)

        click(R.id.agreement_label)
        assertEquals(AgreementActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        click(R.id.privacy_label)
        val privacy = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals("https", privacy.data!!.scheme)
    }
}

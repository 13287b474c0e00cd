/*
 * Runs a phone-number and SMS-code login screen. The get-code button checks the number and posts
 * it to the SMS endpoint. On success it focuses the code field and starts a 60-second countdown
 * that keeps the button disabled. The login button needs the agreement box, a valid number and a
 * valid code before posting number and code together. A successful reply becomes the shared
 * logged-in user, who is saved and published, then IM login and contact loading start and the
 * screen closes. The countdown is kept in a field so onDestroy can cancel it.
 */
package com.renretra.xiaotuzi.ui.me

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.GestureDetector
import android.view.MotionEvent
import com.github.kittinunf.result.Result
import com.hjq.toast.ToastUtils
import com.renretra.xiaotuzi.Config
import com.renretra.xiaotuzi.R
import com.renretra.xiaotuzi.databinding.ActivityLoginBinding
import com.renretra.xiaotuzi.models.LoginUser
import com.renretra.xiaotuzi.models.loadContactUsers
import com.renretra.xiaotuzi.models.loginUserLiveData
import com.renretra.xiaotuzi.utils.GlobalVariable
import com.renretra.xiaotuzi.utils.LeanCloudIM
import com.renretra.xiaotuzi.utils.RequestMethod
import com.renretra.xiaotuzi.utils.XTZCommon
import com.renretra.xiaotuzi.utils.XTZNetwork
import androidx.appcompat.app.AppCompatActivity
import cn.leancloud.push.PushService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class LoginActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLoginBinding

    lateinit var mGestureDetector: GestureDetector;
    // The running SMS countdown, cancelled when the screen is destroyed.
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        binding = ActivityLoginBinding.inflate(layoutInflater)
        // Builds whose market is "google" start with the agreement already checked, so the login
        // button's agreement check passes without a tap.
        if (Config.MARKET == "google") {
            binding.agreementCheckbox.isChecked = true
        }

        binding.closeLogin.setOnClickListener {
            finish()
            // The exit animation is set right after finish() so the screen slides down while the
            // screen underneath stays still.
            overridePendingTransition(R.anim.slide_stay, R.anim.slide_out_down)
        }

        binding.agreementTitle.setOnClickListener {
            // Tapping the title toggles the box, just like tapping the box itself.
            binding.agreementCheckbox.isChecked = !binding.agreementCheckbox.isChecked
        }

        binding.privacyLabel.setOnClickListener {
            // Builds for the "huawei" market open a different privacy page from all other markets,
            // in an external viewer.
            val url = if (Config.MARKET == "huawei") "https://docs-mirror.example/h_privacy.html" else "https://app-home.example/privacy.html"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        }

        binding.agreementLabel.setOnClickListener {
            val intent = Intent(this, AgreementActivity::class.java)
            startActivity(intent)
            overridePendingTransition(0, 0)
        }

        binding.getSmsBtn.setOnClickListener {
            val tel = binding.telInput.text.toString()
            if (!XTZCommon.isPhoneNum(tel)) {
                ToastUtils.show("请输入正确的11位大陆手机号呦～")
                return@setOnClickListener
            }
            // The button is disabled before the request so repeated taps cannot send a second
            // code. Only the failure branch or the countdown's onFinish enables it again.
            binding.getSmsBtn.text = "请求中..."
            binding.getSmsBtn.isEnabled = false
            GlobalScope.launch {
                val idMap = sortedMapOf<String, Any>("phone_num" to tel)
                XTZNetwork.request(RequestMethod.POST, "/sms/login", idMap) { result ->
                    when (result) {
                        is Result.Failure -> {
                            val ex = result.error
                            println("An error of type ${ex.exception} happened: ${ex.message}")
                            println(String(ex.errorData))
                            ToastUtils.show("发送失败")
                            // The button and focus changes are launched on Dispatchers.Main, in
                            // GlobalScope as the request's own coroutine has ended by now.
                            GlobalScope.launch(Dispatchers.Main) {
                                binding.getSmsBtn.text = "获取验证码"
                                binding.getSmsBtn.isEnabled = true
                            }
                        }
                        is Result.Success -> {
                            ToastUtils.show("发送成功")
                            // Focus moves to the code field and the countdown starts on the main
                            // thread. The button stays disabled until the countdown ends.
                            GlobalScope.launch(Dispatchers.Main) {
                                binding.smsInput.requestFocus()
                                showRemainTime()
                            }
                        }
                    }
                }
            }
        }

        binding.loginBtn.setOnClickListener {
            if (!binding.agreementCheckbox.isChecked) {
                ToastUtils.show("请先同意协议")
                return@setOnClickListener
            }
            val tel = binding.telInput.text.toString()
            if (!XTZCommon.isPhoneNum(tel)) {
                ToastUtils.show("请输入正确的11位大陆手机号呦～")
                return@setOnClickListener
            }
            val sms = binding.smsInput.text.toString()
            if (!XTZCommon.isSmsNum(sms)) {
                ToastUtils.show("请输入正确的6位验证码呦～")
                return@setOnClickListener
            }
            // The login button stays disabled while the request runs. The failure branch restores
            // it. On success it is never restored because the screen closes.
            binding.loginBtn.text = "登录中..."
            binding.loginBtn.isEnabled = false
            val idMap = sortedMapOf<String, Any>("phone_num" to tel, "sms_code" to sms)
            XTZNetwork.request(RequestMethod.POST, "/login/sms", idMap) { result ->
                when (result) {
                    is Result.Failure -> {
                        val ex = result.error
                        println("An error of type ${ex.exception} happened: ${ex.message}")
                        println(String(ex.errorData))
                        ToastUtils.show("登录失败，请检查验证码是否正确")
                        binding.loginBtn.text = "登录"
                        binding.loginBtn.isEnabled = true
                    }
                    is Result.Success -> {
                        val data = result.value
                        val json = JSONObject(data)
                        // user_id and login_token are read with getInt and getString, which throw
                        // JSONException if the key is absent. The other three fields go through
                        // XTZCommon.optString.
                        GlobalVariable.loginUser = LoginUser(json.getInt("user_id"), json.getString("login_token"), XTZCommon.optString(json,"nickname"), XTZCommon.optString(json,"avatar"), XTZCommon.optString(json,"phone_number"))
                        GlobalVariable.loginUser!!.save()
                        // postValue hands the new user to loginUserLiveData observers on the main
                        // thread, so this works from whichever thread runs the callback.
                        loginUserLiveData.postValue(GlobalVariable.loginUser)
                        // once IM login succeeds, bind the push channel to the user id
                        LeanCloudIM.login {
                            if (it) {
                                // The user id, as a string, becomes the default push channel id,
                                // and only if IM login reported true.
                                PushService.setDefaultChannelId(this, GlobalVariable.loginUser!!.userId.toString())
                            }
                        }
                        loadContactUsers()
                        finish()
                    }
                }
            }
        }

        setContentView(binding.root)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return super.onTouchEvent(event)
    }

    fun showRemainTime() {

        // countTime is captured and changed by the timer object. onTick shows the current value
        // before decrementing, so the labels run 60s, 59s and so on, without reading
        // millisUntilFinished.
        var countTime = 60
        // 60 * 1000L gives 60000 ms in total, with a tick interval of 1000 ms.
        val totalTime = countTime * 1000.toLong()
        timer = object : CountDownTimer(totalTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.getSmsBtn.text = "还剩" + countTime + "s"
                countTime--
            }

            // When the countdown ends, the button returns to its idle label and is enabled again.
            // This ends the disabled state that the get-code click began.
            override fun onFinish() {
                binding.getSmsBtn.text = "获取验证码"
                binding.getSmsBtn.isEnabled = true
            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops any further onTick or onFinish from writing to the views after the
        // screen is gone.
        timer?.cancel()
    }
}

/*
 * Lets the signed-in user change their avatar and nickname and log out, keeping
 * GlobalVariable.loginUser and loginUserLiveData in step with the server. onCreate fills the
 * screen from GlobalVariable.loginUser and wires the clicks. The avatar row opens ImagePicker, and
 * its result comes back through onActivityResult, which uploads the image with putObject and only
 * then posts the new key to /user/update. showdialog follows the same pattern for the nickname.
 * onCreate and the success callbacks read loginUser with !!, so the screen expects a signed-in
 * user while it is open.
 */
package com.renretra.xiaotuzi.ui.me

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.github.dhaval2404.imagepicker.ImagePicker
import com.github.kittinunf.result.Result
import com.hjq.toast.ToastUtils
import com.renretra.xiaotuzi.databinding.ActivitySettingBinding
import com.renretra.xiaotuzi.models.loginUserLiveData
import com.renretra.xiaotuzi.utils.GlobalVariable
import com.renretra.xiaotuzi.utils.LeanCloudIM
import com.renretra.xiaotuzi.utils.RequestMethod
import com.renretra.xiaotuzi.utils.XTZCommon
import com.renretra.xiaotuzi.utils.XTZNetwork
import com.renretra.xiaotuzi.utils.getRandomString
import com.renretra.xiaotuzi.utils.putObject

class SettingActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySettingBinding
    private val ALBUM_PICK_CODE = 5001
    private val CAMERA_PICK_CODE = 5002

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The picker is started without a request code, so its result arrives in onActivityResult
        // below. The cropped square is also capped at 200 by 200 pixels.
        binding.settingAvatarItem.setOnClickListener {
            //转到图库选取
            ImagePicker.with(this)
                //裁剪正方形 获得的图片的长宽相同
                .cropSquare()
                //最大值
                .compress(40)
                .maxResultSize(200, 200)
                .start()

        }
        binding.settingNicknameItem.setOnClickListener {

            showdialog()

        }

        binding.backBtn.setOnClickListener {
            finish()
            overridePendingTransition(0, 0)
        }
        // The avatar image is loaded only when the user has one. Its URL is built from the user id
        // plus the stored key, the same pair written in onActivityResult.
        binding.nickname.text = GlobalVariable.loginUser!!.nickname
        GlobalVariable.loginUser!!.avatar?.let { it ->

            Glide.with(binding.avatar.context)
                .load(XTZCommon.getImgUrl(GlobalVariable.loginUser!!.userId, it))
                .into(binding.avatar)

        }
        // Deletes the stored user, then clears the global reference and posts null to observers.
        // It ends the IM session before closing the screen.
        binding.logoutBtn.setOnClickListener {
            val loginUser = GlobalVariable.loginUser
            loginUser?.remove()
            GlobalVariable.loginUser = null
            loginUserLiveData.postValue(null)
            LeanCloudIM.logout()
            finish()
            overridePendingTransition(0, 0)

        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any OK result is handled, whatever the request code. A cancelled pick leaves the avatar
        // untouched.
        if (resultCode == RESULT_OK) {
            // Assumes the returned intent carries the picked image URI.
            val fileUri: Uri = data?.data!!
            // The preview changes at once, before the upload has run or succeeded.
            binding.avatar.setImageURI(fileUri)
            val key = getRandomString(6) + ".png"
            // The object path puts the user id in front as a folder, so user 42 gets a path of the
            // form 42/<key>. The server is told only the bare key.
            putObject(GlobalVariable.loginUser!!.userId.toString() + "/" + key, fileUri) { isCallBackSuccess ->
                //远程上传 回调参数如果是成功的
                if (isCallBackSuccess) {

                    XTZNetwork.request(
                        RequestMethod.POST, "/user/update", sortedMapOf(
                            "avatar" to key
                        )
                    ) { result ->

                        when (result) {
                            is Result.Success -> {

                                ToastUtils.show("更改成功")
                                // The local user takes the new key only after the server accepts
                                // it. Observers of loginUserLiveData are then notified with the
                                // same object.
                                GlobalVariable.loginUser!!.avatar = key
                                loginUserLiveData.postValue(GlobalVariable.loginUser)

                            }
                            is Result.Failure -> {
                                ToastUtils.show("更改失败")

                            }
                        }
                    }


                } else {

                    ToastUtils.show("更新失败")
                }
            }
        }

    }

    fun showdialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("修改昵称")
        val text = EditText(this)
        text.hint = "输入新的用户名"
        text.inputType = InputType.TYPE_CLASS_TEXT
        builder.setView(text)
        var newNickName: String
        builder.setPositiveButton("确定修改") { dialog, _ ->

            newNickName = text.text.toString()

            // Whitespace-only input sends no request. Other input is sent as typed, without
            // trimming.
            if (newNickName.trim().isNotEmpty()) {

                XTZNetwork.request(
                    RequestMethod.POST, "/user/update", sortedMapOf(
                        "nickname" to newNickName
                    )
                ) { result ->

                    when (result) {
                        is Result.Success -> {

                            // The label, the global user and the LiveData change only on success.
                            // A failure keeps the old nickname everywhere.
                            binding.nickname.text = newNickName
                            GlobalVariable.loginUser!!.nickname = newNickName
                            loginUserLiveData.postValue(GlobalVariable.loginUser)
                            ToastUtils.show("更改成功")
                            dialog.dismiss()


                        }
                        is Result.Failure -> {
                            ToastUtils.show("更改失败")
                            dialog.dismiss()
                        }
                    }
                }
            }
        }
        builder.setNegativeButton("取消") { dialog1, _ -> dialog1.cancel() }
        builder.show()

    }

}

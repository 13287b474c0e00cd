/*
 * Shows one rent record that arrives as a JSON string in the "record" extra: onCreate decodes it
 * with Moshi into rentRecord, then fills the avatar, nickname, creation date and content list from
 * it. It then wires the back, collect and contact buttons and, through setBlockView, a bottom
 * dialog for blocking the poster or reporting the content. rentRecord must be set before
 * setBlockView runs, because every listener reads it with a non-null assertion. Contacting needs a
 * logged-in user and otherwise opens LoginActivity.
 */
package com.renretra.xiaotuzi.ui.record

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.google.gson.GsonBuilder
import com.hjq.toast.ToastUtils
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.renretra.xiaotuzi.R
import com.renretra.xiaotuzi.databinding.ActivityRentRecordDetailBinding
import com.renretra.xiaotuzi.models.ContactUser
import com.renretra.xiaotuzi.models.PostItem
import com.renretra.xiaotuzi.models.PostItemType
import com.renretra.xiaotuzi.models.RentRecord
import com.renretra.xiaotuzi.models.addBlockUsers
import com.renretra.xiaotuzi.models.contact
import com.renretra.xiaotuzi.models.blockUsers
import com.renretra.xiaotuzi.ui.me.LoginActivity
import com.renretra.xiaotuzi.ui.message.ChatActivity
import com.renretra.xiaotuzi.utils.GlobalVariable
import com.renretra.xiaotuzi.utils.ScreenUtils
import com.renretra.xiaotuzi.utils.TimeUtil
import com.renretra.xiaotuzi.utils.XTZCommon
import com.renretra.xiaotuzi.utils.bottomShow
import com.renretra.xiaotuzi.utils.toPx
import com.renretra.xiaotuzi.utils.xtzDialog
import java.util.Locale

class RentRecordDetailActivity : AppCompatActivity() {

    private lateinit var binding: ActivityRentRecordDetailBinding
    /**
     * Kept only in this activity instance; each tap on collectBtn flips it and swaps the icon to
     * match the new state.
     */
    private var collected = false
    /**
     * Assigned once in onCreate and then read everywhere with !!, so nothing may run before that
     * assignment.
     */
    var rentRecord: RentRecord? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.hide()

        binding = ActivityRentRecordDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val record = intent.getStringExtra("record")
        // RentRecordFragment writes this extra with the same Moshi and KotlinJsonAdapterFactory
        // setup, so both sides share one JSON shape.
        rentRecord = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            .adapter(RentRecord::class.java).fromJson(record)!!
        if(rentRecord!!.avatar != null){
            val imgUrl = XTZCommon.getImgUrl(rentRecord!!.userId, rentRecord!!.avatar)
            Glide.with(binding.avaterImage.context).load(imgUrl).into(binding.avaterImage)
        }else{
            binding.avaterImage.setImageResource(R.drawable.avatar_placeholder);
        }
        binding.nicknameText.text = rentRecord?.nickname
        binding.createTimeText.text = TimeUtil.StampToDate(rentRecord!!.createTime, Locale.CHINA, "yyyy-MM-dd")

        val screenHeight = ScreenUtils.getScreenHeightPxWithoutNavigationBar(this)
        // Subtracts 56.toPx and 100.toPx from the usable screen height, for example 2000 − 168 −
        // 300 = 1532 px if those convert to 168 and 300.
        binding.mainText.layoutParams.height = screenHeight - 56.toPx - 100.toPx
        val adapter = MainTextAdapter()
        // Items are copied, not changed in place: image items get their data replaced by the full
        // URL built from the poster's userId, and every other type keeps its data as it is.
        adapter.setData(
            ArrayList(rentRecord!!.content.map {
                var data = it.data
                if(it.type == PostItemType.image){
                    data = XTZCommon.getImgUrl(rentRecord!!.userId, it.data)!!
                }
                PostItem(it.type, data)
            })
        )
        binding.mainText.adapter = adapter

        binding.backBtn.setOnClickListener {
            finish()
        }

        setBlockView()

        binding.collectBtn.setOnClickListener {
            if(collected) {
                binding.collectBtn.setIconResource(R.drawable.collect)
            } else {
                binding.collectBtn.setIconResource(R.drawable.collect_selected)
            }
            collected = !collected
        }


        binding.contactBtn.setOnClickListener {
            if(GlobalVariable.loginUser == null) {
                val intent = Intent(this, LoginActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_stay)
            }else {
                // On the user's own post this only shows a toast and opens no chat.
                if(rentRecord!!.userId == GlobalVariable.loginUser!!.userId) {
                    ToastUtils.show("是自己呀~")
                }else {
                    // contact(user) runs before the chat starts, and the same ContactUser is sent
                    // to ChatActivity as Gson JSON under "targetContact".
                    val user = ContactUser(rentRecord!!.userId, rentRecord!!.avatar, rentRecord!!.nickname)
                    contact(user)

                    val intent = Intent(this, ChatActivity::class.java)
                    intent.putExtra("targetContact", GsonBuilder().create().toJson(user))
                    startActivity(intent)
                }

            }
        }

    }

    fun setBlockView() {
        // The dialog is built once here and reused on every tap of moreBtn, so its button
        // listeners are set only once.
        val moreDialog = xtzDialog(this, R.layout.block_view)

        val blockUserBtn = moreDialog.findViewById<Button>(R.id.block_user)
        val reportContentBtn = moreDialog.findViewById<Button>(R.id.report_content)


        // Blocking uses the poster's userId, shows a toast and closes the dialog. The record on
        // screen stays visible.
        blockUserBtn.setOnClickListener {
            System.out.print(blockUsers)
            // blockUsers above is only printed. The blocked id is stored by addBlockUsers.
            addBlockUsers(rentRecord!!.userId)
            ToastUtils.show("屏蔽成功，您将不再看到该用户的帖子")
            moreDialog.dismiss()
        }

        reportContentBtn.setOnClickListener {
            ToastUtils.show("举报成功，平台将在审核后处理")
            moreDialog.dismiss()
        }

        binding.moreBtn.setOnClickListener {
            moreDialog.bottomShow()
        }
    }
}

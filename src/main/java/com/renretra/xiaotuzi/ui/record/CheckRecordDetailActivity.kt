/*
 * Shows one check record that arrives as JSON in the "record" extra. onCreate decodes it with
 * Moshi into checkRecord, fills the avatar, nickname, date and a list of post items, then wires
 * the buttons. checkRecord is set before any listener is attached, and the contact and block
 * handlers read it later. Contact opens the chat screen with the author serialized by Gson, or the
 * login screen when no user is logged in. The more button opens a bottom dialog to block or report
 * the author.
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
import com.renretra.xiaotuzi.databinding.ActivityCheckRecordDetailBinding
import com.renretra.xiaotuzi.models.CheckRecord
import com.renretra.xiaotuzi.models.ContactUser
import com.renretra.xiaotuzi.models.PostItem
import com.renretra.xiaotuzi.models.PostItemType
import com.renretra.xiaotuzi.models.addBlockUsers
import com.renretra.xiaotuzi.models.blockUsers
import com.renretra.xiaotuzi.models.contact
import com.renretra.xiaotuzi.ui.me.LoginActivity
import com.renretra.xiaotuzi.ui.message.ChatActivity
import com.renretra.xiaotuzi.utils.GlobalVariable
import com.renretra.xiaotuzi.utils.ScreenUtils
import com.renretra.xiaotuzi.utils.TimeUtil
import com.renretra.xiaotuzi.utils.XTZCommon
import com.renretra.xiaotuzi.utils.bottomShow
import com.renretra.xiaotuzi.utils.toPx
import com.renretra.xiaotuzi.utils.xtzDialog
import java.util.ArrayList
import java.util.Locale

class CheckRecordDetailActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCheckRecordDetailBinding
    /**
     * Read and flipped only by the collect button's listener, so it starts false each time the
     * screen opens.
     */
    private var collected: Boolean = false
    var checkRecord: CheckRecord? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        binding = ActivityCheckRecordDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val recordRaw = intent.getStringExtra("record")
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val jsonAdapter = moshi.adapter(CheckRecord::class.java)
        // Both !! throw if the extra is missing or decodes to null; the list fragment puts Moshi
        // JSON of a CheckRecord here.
        checkRecord = jsonAdapter.fromJson(recordRaw!!)!!
        if (checkRecord!!.avatar != null) {
            // A non-null avatar becomes a URL built from the author's id and the avatar value; a
            // null avatar shows the local placeholder.
            val imgUrl = XTZCommon.getImgUrl(checkRecord!!.userId, checkRecord!!.avatar)
            Glide.with(binding.avaterImage.context).load(imgUrl).into(binding.avaterImage)
        } else {
            binding.avaterImage.setImageResource(R.drawable.avatar_placeholder)
        }
        binding.nicknameText.text = checkRecord?.nickname
        binding.createTimeText.text = TimeUtil.StampToDate(checkRecord!!.createTime, Locale.CHINA, "yyyy-MM-dd")
        // The list height is the screen height without the navigation bar minus 56.toPx and
        // 100.toPx, and it is set before the adapter is attached.
        binding.mainText.layoutParams.height = ScreenUtils.getScreenHeightPxWithoutNavigationBar(this) -
                56.toPx - 100.toPx
        // setup main text
        val postItemsAdapter = MainTextAdapter()
        // Image items get their data replaced by a full URL built from the author's id, and the !!
        // throws if getImgUrl returns null; other item types keep their data unchanged.
        val postItems: List<PostItem> = checkRecord!!.content.map {
            var data = it.data
            if (it.type == PostItemType.image) {
                data = XTZCommon.getImgUrl(checkRecord!!.userId, it.data)!!
            }
            PostItem(it.type, data)
        }
        postItemsAdapter.setData(ArrayList(postItems))
        binding.mainText.adapter = postItemsAdapter

        // setup button
        binding.backBtn.setOnClickListener {
            finish()
        }
        // Builds the block/report dialog once; every tap on the more button reuses that same
        // dialog.
        setBlockView()
        binding.collectBtn.setOnClickListener {
            if (collected) {
                binding.collectBtn.setIconResource(R.drawable.collect)
            } else {
                binding.collectBtn.setIconResource(R.drawable.collect_selected)
            }
            collected = !collected
        }
        binding.contactBtn.setOnClickListener {
            // With no logged-in user, the login screen slides up over this one and no chat is
            // started.
            if (GlobalVariable.loginUser == null) {
                startActivity(Intent(this, LoginActivity::class.java))
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_stay)
            } else {
                // Tapping contact on one's own record only shows a toast and returns.
                if (checkRecord!!.userId == GlobalVariable.loginUser!!.userId) {
                    ToastUtils.show("是自己呀~")
                    return@setOnClickListener
                }
                var targetUser: ContactUser = ContactUser(
                    checkRecord!!.userId,
                    checkRecord!!.avatar,
                    checkRecord!!.nickname
                )
                // contact runs before the chat opens. ChatActivity then receives the same user as
                // Gson JSON under "targetContact".
                contact(targetUser)
                val intent = Intent(this, ChatActivity::class.java)
                val gson = GsonBuilder().create()
                intent.putExtra("targetContact", gson.toJson(targetUser))
                startActivity(intent)
            }
        }
    }

    fun setBlockView() {
        val dialog = xtzDialog(this, R.layout.block_view)
        val blockButton = dialog.findViewById<Button>(R.id.block_user)
        val reportButton = dialog.findViewById<Button>(R.id.report_content)
        blockButton.setOnClickListener {
            print(blockUsers)
            // The author's id is added through addBlockUsers; the report handler below only shows
            // a toast and closes the dialog.
            addBlockUsers(checkRecord!!.userId)
            ToastUtils.show("屏蔽成功，您将不再看到该用户的帖子")
            dialog.dismiss()
        }
        reportButton.setOnClickListener {
            ToastUtils.show("举报成功，平台将在审核后处理")
            dialog.dismiss()
        }

        binding.moreBtn.setOnClickListener {
            dialog.bottomShow()
        }
    }
}

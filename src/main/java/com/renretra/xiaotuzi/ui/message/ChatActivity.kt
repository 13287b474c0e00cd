/*
 * Shows a one-to-one text chat with a contact that arrives as JSON in the "targetContact" intent
 * extra. onCreate decodes the contact and stores it in GlobalVariable.currentContactUser, which
 * onDestroy clears again. It then loads the history through LeanCloudIM and wires up sending and
 * live updates. Sent and received text messages go into MsgAdapter's chatMessages list, which the
 * RecyclerView shows, and each addition is followed by a scroll to the last index. A bottom dialog
 * lets the user block or report the contact.
 */
package com.renretra.xiaotuzi.ui.message

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import cn.leancloud.im.v2.LCIMMessage
import cn.leancloud.im.v2.messages.LCIMTextMessage
import com.google.gson.GsonBuilder
import com.hjq.toast.ToastUtils
import com.renretra.xiaotuzi.R
import com.renretra.xiaotuzi.databinding.ActivityChatBinding
import com.renretra.xiaotuzi.models.ContactUser
import com.renretra.xiaotuzi.models.addBlockUsers
import com.renretra.xiaotuzi.models.contact
import com.renretra.xiaotuzi.models.observeLatestMessage
import com.renretra.xiaotuzi.utils.GlobalVariable
import com.renretra.xiaotuzi.utils.LeanCloudIM
import com.renretra.xiaotuzi.utils.bottomShow
import com.renretra.xiaotuzi.utils.fold
import com.renretra.xiaotuzi.utils.xtzDialog

class ChatActivity : AppCompatActivity() {
    private lateinit var binding: ActivityChatBinding
    lateinit var targetUser: ContactUser
    val adapter = MsgAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val userString = intent.getStringExtra("targetContact")
        val gson = GsonBuilder().create()
        targetUser = gson.fromJson(userString, ContactUser::class.java)
        GlobalVariable.currentContactUser = targetUser
        // Records the contact with its existing digest and a false flag before any view is built.
        contact(ContactUser(targetUser.userId, targetUser.avatar, targetUser.nickname, targetUser.digest, false))
        binding = ActivityChatBinding.inflate(layoutInflater)
        binding.chatTitle.text = targetUser.nickname ?: "聊天"
        setContentView(binding.root)
        setBlockView()
        supportActionBar?.hide()
        binding.cbatBackBtn.setOnClickListener {
            finish()
        }
        loadMessage()
        
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        
        // 监听输入框焦点变化
        binding.editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // 当输入框获得焦点时，延迟滚动到底部
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.recyclerView.scrollToPosition(adapter.chatMessages.size - 1)
                }, 300)
            }
        }
        
        binding.sendButton.setOnClickListener {
            val oldMessage = binding.editText.text.toString()
            // The stripped copy only decides whether anything was typed, so input of just spaces
            // and newlines sends nothing. The unstripped text is what gets sent.
            val newMessage = oldMessage.replace("[\\n\\s]+".toRegex(),"")
            if(newMessage.isNotEmpty()){
                val textMessage = LCIMTextMessage()
                textMessage.text = oldMessage
                // The message is shown right away, before LeanCloudIM.sendMessage runs, and the
                // send callback only prints its result.
                adapter.chatMessages.add(textMessage)
                adapter.notifyItemInserted(adapter.chatMessages.size - 1)
                binding.recyclerView.scrollToPosition(adapter.chatMessages.size - 1)
                binding.editText.setText("")
                // The digest is the first 15 characters of the stripped text. For example, "hi
                // there friend, ok" becomes "hitherefriend,o".
                contact(ContactUser(targetUser.userId, targetUser.avatar, targetUser.nickname, newMessage.take(15), false))
                LeanCloudIM.sendMessage(textMessage,targetUser){
                    System.out.print(it)
                }
            }

        }
        
        observeLatestMessage.observe(this) {
            // Only this contact's text messages are appended, matching the filter used when history
            // is loaded.
            if(it.message is LCIMTextMessage && it.message.from == targetUser.userId.toString()) {
                adapter.chatMessages.add(it.message)
                adapter.notifyItemInserted(adapter.chatMessages.size - 1)
                // 滚动到底部
                binding.recyclerView.scrollToPosition(adapter.chatMessages.size - 1)

                // The conversation is looked up by the contact's userId, and the safe calls skip
                // read() when none is registered.
                val conversation = LeanCloudIM.conversations[targetUser.userId]
                conversation?.conversation?.read()
            }
        }
    }

    fun setBlockView() {
        // The dialog is built once in onCreate and reused each time moreBtn is tapped.
        val dialog = xtzDialog(this, R.layout.block_view)
        val blockUser = dialog.findViewById<Button>(R.id.block_user)
        val reportContent = dialog.findViewById<Button>(R.id.report_content)
        blockUser.setOnClickListener {
            // Blocking goes through addBlockUsers with the contact's userId before the toast and
            // dismiss.
            addBlockUsers(targetUser.userId)
            ToastUtils.show("屏蔽成功，您将不再看到该用户的帖子")
            dialog.dismiss()
        }
        reportContent.setOnClickListener {
            // Reporting only shows a toast and closes the dialog.
            ToastUtils.show("举报成功，平台将在审核后处理")
            dialog.dismiss()
        }
        binding.moreBtn.setOnClickListener {
            dialog.bottomShow()
        }
    }

    fun loadMessage(){
        LeanCloudIM.loadMessage(targetUser){
            it.fold({
                // The loaded history replaces the adapter's list instead of adding to it, keeping
                // only text messages.
                adapter.chatMessages = it.filterIsInstance<LCIMTextMessage>() as ArrayList<LCIMMessage>
                adapter.notifyDataSetChanged()
                binding.recyclerView.scrollToPosition(adapter.chatMessages.size - 1)
            }){
                // On failure the error is only printed, and the list stays as it was.
                System.out.print(it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the contact that onCreate stored, so the shared variable no longer points at this
        // chat.
        GlobalVariable.currentContactUser = null
    }
}

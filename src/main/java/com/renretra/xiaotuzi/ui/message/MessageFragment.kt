package com.renretra.xiaotuzi.ui.message

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.gson.GsonBuilder
import com.renretra.xiaotuzi.databinding.FragmentMessageBinding
import com.renretra.xiaotuzi.models.ContactUser
import com.renretra.xiaotuzi.models.LatestMessage
import com.renretra.xiaotuzi.models.contact
import com.renretra.xiaotuzi.models.contactUsersLiveData
import com.renretra.xiaotuzi.models.observeLatestMessage
import com.renretra.xiaotuzi.utils.GlobalVariable
import com.renretra.xiaotuzi.utils.getStatusBarHeight
import cn.leancloud.im.v2.messages.LCIMImageMessage
import cn.leancloud.im.v2.messages.LCIMTextMessage

class MessageFragment : Fragment() {

    private var _binding: FragmentMessageBinding? = null

    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMessageBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // The container's top margin is set to the status bar height so the list starts below the
        // status bar.
        val statusBarHeight = getStatusBarHeight()

        var fragmentContainer = binding.messageFragmentContainer
        val layoutParams = fragmentContainer.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(0, statusBarHeight, 0,0)
        fragmentContainer.layoutParams = layoutParams

        // The clicked index is looked up in GlobalVariable.contactUsers, not adapter.data, so both
        // lists need the same order.
        var adapter = MessageListAdapter{clickPosition:Int ->
            //点击后进入聊天室
            var user = GlobalVariable.contactUsers[clickPosition]
            val intent = Intent(activity, ChatActivity::class.java)
            // The contact is passed to ChatActivity as a JSON string under "targetContact".
            intent.putExtra("targetContact", GsonBuilder().create().toJson(user))
            startActivity(intent)
        }
        var messageList = binding.messageList
        messageList.adapter = adapter
        // Tied to the view lifecycle, so updates stop once the view is destroyed.
        contactUsersLiveData.observe(viewLifecycleOwner){
            adapter.data = it ?: arrayListOf()
        }
        observeLatestMessage.observe(viewLifecycleOwner){message:LatestMessage ->
            //对message显示进行处理：将联系人忽略，只显示对方；将消息内容截断显示
            val attributes = message.conversation.attributes
            // 用户id可能以Double或Int形式存储
            val contactUserId = (attributes["create_user_id"] as? Double ?: attributes["create_user_id"] as Int).toInt() // create_user_id
            val contactAvatar = attributes["create_user_avatar"] as? String
            val contactNickname = attributes["create_user_name"] as? String

            val friendUserId = (attributes["target_user_id"] as? Double ?: attributes["target_user_id"] as Int).toInt()
            val friendAvatar = attributes["target_user_avatar"] as? String
            val friendNickname = attributes["target_user_name"] as? String

            // 判断最新消息是否是图片
            val digest = when (message.message) {
                is LCIMImageMessage -> {
                    "图片"
                }
                is LCIMTextMessage -> {
                    (message.message as LCIMTextMessage).text.take(15)
                }
                else -> {
                    ""
                }
            }

            // 会话由自己创建时显示对方信息，否则显示创建者信息
            if(contactUserId == GlobalVariable.loginUser?.userId){
                // The row is unread unless this contact's chat is the one currently open.
                val unread = GlobalVariable.currentContactUser?.userId != friendUserId
                contact(ContactUser(friendUserId, friendAvatar, friendNickname, digest, unread))
            }else{
                val unread = GlobalVariable.currentContactUser?.userId != contactUserId
                contact(ContactUser(contactUserId, contactAvatar, contactNickname, digest, unread))
            }
        }
        return root
    }
}

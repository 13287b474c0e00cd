package com.renretra.xiaotuzi.ui.message

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.leancloud.im.v2.LCIMMessage
import cn.leancloud.im.v2.messages.LCIMTextMessage
import com.bumptech.glide.Glide
import com.renretra.xiaotuzi.R
import com.renretra.xiaotuzi.models.fromMe
import com.renretra.xiaotuzi.utils.GlobalVariable
import com.renretra.xiaotuzi.utils.XTZCommon

class MsgAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Setting or changing this list does not notify, so callers must call a notify method
     * themselves.
     */
    var chatMessages = arrayListOf<LCIMMessage>()


    /**
     * Msg.LEFT means the message came from the other side and Msg.RIGHT means it is our own;
     * onCreateViewHolder depends on these values.
     */
    override fun getItemViewType(position: Int) = if(!chatMessages[position].fromMe) Msg.LEFT else Msg.RIGHT


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        //对方的消息用左侧布局，自己的消息用右侧布局
        if(viewType==Msg.LEFT){
            val view = LayoutInflater.from(parent.context).inflate(R.layout.msg_left_layout,parent,false)
            return LeftViewHolder(view)
        }else{
            val view = LayoutInflater.from(parent.context).inflate(R.layout.msg_right_layout,parent,false)
            return RightViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = chatMessages[position]
        if(holder is LeftViewHolder){
            // Every message must be an LCIMTextMessage; any other type throws ClassCastException.
            holder.leftMsg.text = (message as LCIMTextMessage).text

            // Left rows always show currentContactUser's avatar, not one taken from the message.
            if(GlobalVariable.currentContactUser?.avatar != null){
                //如果有头像，则显示头像
                Glide.with(holder.leftAvatar.context).load(XTZCommon.getImgUrl(GlobalVariable.currentContactUser!!.userId, GlobalVariable.currentContactUser!!.avatar))
                    .placeholder(ColorDrawable(Color.parseColor("#aaaaaa"))).into(holder.leftAvatar)
            }else{
                //如果头像为空，使用缺省头像
                holder.leftAvatar.setImageResource(R.drawable.avatar_placeholder)
            }

        }else if(holder is RightViewHolder){
            holder.rightMsg.text = (message as LCIMTextMessage).text

            // Throws if loginUser is null when one of our own messages is bound.
            if(GlobalVariable.loginUser!!.avatar != null){
                //如果有头像，则显示头像
                Glide.with(holder.rightAvatar.context).load(XTZCommon.getImgUrl(GlobalVariable.loginUser!!.userId, GlobalVariable.loginUser!!.avatar)).placeholder(ColorDrawable(Color.parseColor("#aaaaaa"))).into(holder.rightAvatar)
            }else{
                //如果头像为空则使用默认缺省头像
                holder.rightAvatar.setImageResource(R.drawable.avatar_placeholder)
            }


        }else{
            // onCreateViewHolder only creates Left or Right holders, so this is reached only if a
            // new view type is added.
            throw IllegalArgumentException()
        }
    }

    override fun getItemCount() = chatMessages.size
    inner class LeftViewHolder(val view: View) : RecyclerView.ViewHolder(view){
        val leftMsg: TextView = view.findViewById(R.id.leftText)
        val leftAvatar = view.findViewById<ImageView>(R.id.left_avatar)!!

    }
    inner class RightViewHolder(val view: View) : RecyclerView.ViewHolder(view){
        val rightMsg: TextView = view.findViewById(R.id.rightText)
        val rightAvatar = view.findViewById<ImageView>(R.id.right_avatar)!!
    }
}

package com.renretra.xiaotuzi.ui.message

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renretra.xiaotuzi.R
import com.renretra.xiaotuzi.models.ContactUser
import com.renretra.xiaotuzi.utils.XTZCommon

class MessageListAdapter(private val onItemClicked: (position:Int) -> Unit) : RecyclerView.Adapter<MessageListAdapter.ViewHolder>(){
    /**
     * Assigning a new list redraws every row; changing the existing list in place does not notify.
     */
    var data = arrayListOf<ContactUser>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
        // The position is captured at bind time. Rebinding a recycled row sets a new listener with
        // its new position.
        holder.itemView.setOnClickListener {
            onItemClicked(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    class ViewHolder private constructor(itemView: View): RecyclerView.ViewHolder(itemView){
        val nickName: TextView = itemView.findViewById(R.id.message_nickname)
        val avatarImage = itemView.findViewById<ImageView>(R.id.message_avatar)!!
        val digest: TextView = itemView.findViewById(R.id.message_digest)
        val unreadBadge: ImageView = itemView.findViewById(R.id.unread_badge)
        fun bind(item: ContactUser){
            nickName.text = item.nickname
            // User id 10000 always gets the bundled customer_service_avatar drawable, whatever
            // item.avatar holds.
            if (item.userId == 10000){
                avatarImage.setImageResource(R.drawable.customer_service_avatar)
            }else if(item.avatar !=null){
                Glide.with(avatarImage.context).load(XTZCommon.getImgUrl(item.userId, item.avatar)).into(avatarImage)
            }else{
                avatarImage.setImageResource(R.drawable.avatar_placeholder)
            }
            digest.text = item.digest
            // Comparing with true means both null and false hide the badge.
            unreadBadge.visibility = if(item.unread == true)  View.VISIBLE else View.GONE
        }

        companion object{

            fun from(parent: ViewGroup):ViewHolder{
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches the row itself.
                val view = layoutInflater.inflate(R.layout.list_item_message, parent, false)
                return ViewHolder(view)
            }
        }
    }

}

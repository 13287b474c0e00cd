/*
 * Shows a fixed list of three rows, each with an icon and a title: permissions, customer service
 * and settings. Taps are reported to the owner through onItemClicked as the row index. Holders are
 * created only through ViewHolder.from, which inflates list_item_function without attaching it to
 * the parent, because RecyclerView attaches item views itself.
 */
package com.renretra.xiaotuzi.ui.me

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renretra.xiaotuzi.R

class SettingListAdapter(private val onItemClicked:(Int)->Unit) :
    RecyclerView.Adapter<SettingListAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The index passed on is the position captured at bind time. The owner decides what each
        // of 0, 1 and 2 opens.
        holder.itemView.setOnClickListener {
          onItemClicked(position)
        }
        when (position) {
            0 -> {
                holder.image.setImageResource(R.drawable.permission)
                holder.title.text = "权限"
            }
            1 -> {
                holder.image.setImageResource(R.drawable.customer_service)
                holder.title.text = "客服"
            }
            else -> {
                holder.image.setImageResource(R.drawable.setting)
                holder.title.text = "设置"
            }
        }
    }

    override fun getItemCount() = 3

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    class ViewHolder private constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.setting_image_icon)
        var title: TextView = itemView.findViewById(R.id.setting_title)
        companion object {

            // The constructor is private, so this factory is the only way to build a holder. That
            // ties every holder to list_item_function, whose ids the two fields look up.
            fun from(parent: ViewGroup): ViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_function, parent, false)
                return ViewHolder(view)
            }

        }

    }


}

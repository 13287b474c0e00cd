/*
 * Shows a record's body as rows of three kinds. getItemViewType maps each item's type to a view
 * type, onCreateViewHolder inflates the matching layout, and onBindViewHolder chooses by the
 * binding's class, so the three must stay in step. setData replaces the whole list at once.
 */
package com.renretra.xiaotuzi.ui.record

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.renretra.xiaotuzi.databinding.ListItemDetailImageBinding
import com.renretra.xiaotuzi.databinding.ListItemDetailTextBinding
import com.renretra.xiaotuzi.databinding.ListItemDetailTitleBinding
import com.renretra.xiaotuzi.models.PostItem
import com.renretra.xiaotuzi.models.PostItemType

/**
 * The body of a record detail: one row per content item. Image items already hold the full URL.
 */
class MainTextAdapter : RecyclerView.Adapter<MainTextAdapter.ViewHolder>() {

    private var items = ArrayList<PostItem>()

    fun setData(list: ArrayList<PostItem>) {
        // The caller's list is kept, not copied, and every row is rebound.
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    // Other types (video) are shown as text.
    override fun getItemViewType(position: Int) = when (items[position].type) {
        PostItemType.title -> TYPE_TITLE
        PostItemType.image -> TYPE_IMAGE
        else -> TYPE_TEXT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            when (viewType) {
                TYPE_TITLE -> ListItemDetailTitleBinding.inflate(inflater, parent, false)
                TYPE_IMAGE -> ListItemDetailImageBinding.inflate(inflater, parent, false)
                else -> ListItemDetailTextBinding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // The holder stores a plain ViewBinding, so its concrete class tells which layout the row
        // has. Loading into a recycled image view replaces its earlier Glide request, and a light
        // gray shows until the image arrives.
        when (val binding = holder.binding) {
            is ListItemDetailTitleBinding -> binding.detailTitle.text = item.data
            is ListItemDetailTextBinding -> binding.detailText.text = item.data
            is ListItemDetailImageBinding -> Glide.with(binding.detailImage.context)
                .load(item.data)
                .placeholder(ColorDrawable(Color.parseColor("#dddddd")))
                .into(binding.detailImage)
        }
    }

    /**
     * One holder class serves all three layouts.
     */
    class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * View type ids. Only their being distinct matters.
         */
        private const val TYPE_TITLE = 0
        private const val TYPE_TEXT = 1
        private const val TYPE_IMAGE = 2
    }
}

/*
 * Backs a grid of picked image URIs followed by one trailing cell whose click calls the
 * constructor's callback. The position equal to data.size is that picker cell, with view type 0,
 * and every lower position is an image, with type 1. getItemViewType and onBindViewHolder must
 * therefore use the same test. An image cell's remove button deletes its URI from data in place
 * and animates only that cell out. Both kinds of cell are made square.
 */
package com.renretra.xiaotuzi.ui.publish

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.renretra.xiaotuzi.R
import com.renretra.xiaotuzi.utils.ScreenUtils
import com.renretra.xiaotuzi.utils.toPx

class ImagePickerAdapter(private val onPickerClicked: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list redraws everything.
     */
    var data = arrayListOf<Uri>()
    set(value) {
        field = value
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        // The extra item is the picker cell, so an empty list still shows one cell.
        return data.size +1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(position == data.size){
            // This cast relies on getItemViewType having returned 0 for the same position.
            holder as PickerViewHolder
            holder.pickerBtn.setOnClickListener {
                onPickerClicked()
            }
        }else{
            val uri = data[position]
            holder as ImageViewHolder
            val imageView = holder.imageView
            holder.removeBtn.setOnClickListener {
                // notifyItemRemoved does not rebind the shifted holders, so the bind-time position
                // may be stale; the holder's adapter position is the image's index now, and none
                // once its own image is removed.
                val index = holder.adapterPosition
                if (index == RecyclerView.NO_POSITION) return@setOnClickListener
                data.removeAt(index)
                notifyItemRemoved(index)
            }
            imageView.setImageURI(uri)
        }

    }

    override fun getItemViewType(position: Int): Int {
        return if(position == data.size){
            0
        }else{
            1
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if(viewType == 0){
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cr_picker_btn,parent,false)
            val params:ViewGroup.LayoutParams = view.layoutParams
            // Example: with a 1080 px screen, and if 10.toPx and 15.toPx came to 30 and 45, this
            // gives 1005, and 1005 / 4 = 251 px per side, with the remainder dropped.
            val screenWidth = ScreenUtils.getScreenWidthPX(view.context) - 10.toPx - 15.toPx
            params.width = screenWidth / 4
            params.height = screenWidth / 4
            PickerViewHolder(view)
        }else{
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_cr_picker_image,parent,false)
            val params:ViewGroup.LayoutParams = view.layoutParams
            val screenWidth = ScreenUtils.getScreenWidthPX(view.context) - 10.toPx - 15.toPx
            params.width = screenWidth / 4
            params.height = screenWidth / 4
            ImageViewHolder(view)
        }
    }
    class PickerViewHolder(view:View):RecyclerView.ViewHolder(view){
        val pickerBtn:ConstraintLayout = view.findViewById(R.id.cr_picker_btn)
    }
    class ImageViewHolder(view:View):RecyclerView.ViewHolder(view){
        val imageView:ImageView = view.findViewById(R.id.cr_picked_image)
        val removeBtn:ImageView = view.findViewById(R.id.cr_picked_remove_btn)
    }
}

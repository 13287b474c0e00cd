/*
 * Shows a list of image URLs as fixed-size slides. Each slide is labelled with its place in the
 * list. A click reports the tapped position to the caller's callback. Replacing data redraws the
 * whole list. Every item's width and height are set when its view is created, not when it is
 * bound.
 */
package com.renretra.xiaotuzi.ui.rent

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renretra.xiaotuzi.R
import com.renretra.xiaotuzi.utils.ScreenUtils
import com.renretra.xiaotuzi.utils.toPx

class SPImageListAdapter(private val onItemClicked: (Int)->Unit): RecyclerView.Adapter<SPImageListAdapter.ViewHolder>() {

    var data: ArrayList<String> = arrayListOf()
        set(value){
            field = value
            this.notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The label is one-based over the current size; position 0 of 5 reads "1/5".
        holder.bind(data[position], "${position+1}/${data.size}")

        holder.itemView.setOnClickListener {
            // The position is captured when the row is bound, so the callback gets the index of
            // that bind.
            onItemClicked(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }


    class ViewHolder private constructor(itemView: View): RecyclerView.ViewHolder(itemView){

        val image: ImageView = itemView.findViewById(R.id.sp_image_list_item)
        val indexLabel: TextView = itemView.findViewById(R.id.index_label)

        fun bind(item: String?, indexText: String){
            Glide.with(image.context)
                .load(item)
                .placeholder(ColorDrawable(Color.parseColor("#dddddd")))
                .into(image)

            indexLabel.text = indexText

        }

        companion object{
            fun from(parent: ViewGroup): ViewHolder{
                val layoutInflater = LayoutInflater.from(parent.context)
                val view = layoutInflater.inflate(R.layout.list_item_sp_image_list, parent, false)
                // Width is the screen width minus 20.toPx, and height is half of that. For
                // example, a width of 1080 with 20.toPx at 60 gives 1020 by 510.
                view.layoutParams.apply {
                    width  = ScreenUtils.getScreenWidthPX(view.context) - 20.toPx
                    height = (width*0.5).toInt()
                }
                return ViewHolder(view)
            }
        }
    }

}

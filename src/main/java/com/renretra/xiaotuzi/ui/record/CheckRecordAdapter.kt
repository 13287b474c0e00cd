/*
 * Shows check records in a RecyclerView, where each row has the author's nickname, the date, a
 * shortened text preview, an avatar and a nested four-column grid of image thumbnails. The outer
 * adapter hands each CheckRecord to its ViewHolder. That holder owns a CRImageListAdapter and
 * gives it the record's image URLs, built from the user id and each image item. Assigning either
 * adapter's data redraws the whole list. Row taps go back to the caller as an index.
 */
package com.renretra.xiaotuzi.ui.record

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renretra.xiaotuzi.R
import com.renretra.xiaotuzi.models.CheckRecord
import com.renretra.xiaotuzi.models.PostItemType
import com.renretra.xiaotuzi.utils.ScreenUtils
import com.renretra.xiaotuzi.utils.TimeUtil
import com.renretra.xiaotuzi.utils.XTZCommon
import com.renretra.xiaotuzi.utils.toPx
import java.util.ArrayList
import java.util.Locale

/**
 * onItemClicked receives the index into data of the tapped row.
 */
class CheckRecordAdapter(private val onItemClicked: (CheckRecordIndex: Int) -> Unit) :
    RecyclerView.Adapter<CheckRecordAdapter.ViewHolder>() {
    /**
     * Only assigning a new list notifies the RecyclerView; adding to or removing from the current
     * list in place does not redraw anything.
     */
    var data: ArrayList<CheckRecord> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
        // The listener is set again on every bind, so a recycled row reports the position it was
        // last bound to.
        holder.itemView.setOnClickListener {
            onItemClicked.invoke(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder.from(parent)


    class ViewHolder private constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nickName: TextView
        val mainTextView: TextView
        val avatarImage: ImageView
        val createTimeView: TextView
        var crImageList: RecyclerView
        val crImageListAdapter: CRImageListAdapter

        // The inner grid, its decoration and its adapter are built once per holder, so recycled
        // rows reuse them and bind only swaps the URL list.
        init {
            nickName = itemView.findViewById(R.id.nickname_text)
            createTimeView = itemView.findViewById(R.id.create_time_text)
            mainTextView = itemView.findViewById(R.id.main_text)
            avatarImage = itemView.findViewById(R.id.avater_image)
            crImageList = itemView.findViewById(R.id.cr_image_list)
            crImageListAdapter = CRImageListAdapter()
            crImageList.layoutManager = GridLayoutManager(itemView.context, 4)
            // The decoration gets the same span count of 4 as the GridLayoutManager above.
            crImageList.addItemDecoration(
                GridSpaceItemDecoration(
                    4, 5.toPx,
                    5.toPx
                )
            )
            crImageList.adapter = crImageListAdapter
        }

        fun bind(item: CheckRecord) {
            nickName.text= item.nickname
            createTimeView.text = TimeUtil.StampToDate(item.createTime, Locale.CHINA, "yyyy-MM-dd")
            // Text items are joined with ", " (the joinToString default) and cut to 100
            // characters, and "..." is always appended, even to short or empty text; for example
            // "hi" and "there" become "hi, there...".
            mainTextView.text =
                "${item.content.filter { it.type == PostItemType.text }.map { it.data }.joinToString().take(100)}" +
                        "..."
            // Only image items are kept, in content order, and each is turned into a URL under the
            // record's userId.
            crImageListAdapter.data = ArrayList(item.content.filter { it.type == PostItemType.image }
                .map { XTZCommon.getImgUrl(item.userId, it.data) })
            // The else branch matters because holders are recycled, so a row with no avatar would
            // otherwise keep the previous user's picture.
            if (item.avatar!=null){
                val userImgUrl = XTZCommon.getImgUrl(item.userId, item.avatar)
                Glide.with(avatarImage.context)
                    .load(userImgUrl)
                    .placeholder(ColorDrawable(Color.parseColor("#aaaaaa")))
                    .into(avatarImage)
            }
            else{
                avatarImage.setImageResource(R.drawable.avatar_placeholder)
            }

        }

        companion object {
            /**
             * attachToRoot is false because the RecyclerView attaches the row itself.
             */
            fun from(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val view = inflater.inflate(R.layout.list_item_check_record, parent, false)
                return ViewHolder(view)
            }
        }
    }

    class CRImageListAdapter : RecyclerView.Adapter<CRImageListAdapter.ViewHolder>() {
        var data: ArrayList<String> = arrayListOf()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = data.size


        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(data[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder.from(parent)

        class ViewHolder private constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val image: ImageView

            init { // 实例化
                image = itemView.findViewById(R.id.rr_image_list_item)
            }

            fun bind(item: String) {
                // four square thumbnails per row
                val imgSize = (ScreenUtils.getScreenWidthPX(itemView.context) - 10.toPx - 15.toPx) / 4
                // Each cell is a quarter of the screen width after taking off 10 and 15 converted
                // by toPx; if those give 30 and 45 px on a 1080 px screen, the size is (1080 − 75)
                // / 4 = 251 px, with integer division dropping any remainder.
                itemView.layoutParams.width = imgSize
                // Height copies the width so every thumbnail is square.
                itemView.layoutParams.height = itemView.layoutParams.width
                Glide.with(image.context)
                    .load(item+"?x-oss-process=image/resize,m_fill,h_${imgSize},w_${imgSize}")
                    .placeholder(ColorDrawable(Color.parseColor("#aaaaaa")))
                    .into(image)
            }

            companion object {
                fun from(parent: ViewGroup): ViewHolder {
                    val inflater = LayoutInflater.from(parent.context)
                    val view = inflater.inflate(R.layout.list_item_rr_image_list, parent, false)
                    return ViewHolder(view)
                }
            }
        }
    }
}

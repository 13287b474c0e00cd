/*
 * Shows a list of rent records, where each row has a nickname, a creation date, a shortened text
 * preview, an avatar and a four-column grid of images. Each outer ViewHolder creates its inner
 * grid and its own RRImageListAdapter once. On every rebind, bind() swaps in a new image list for
 * that adapter. Taps on a row pass only the row position to the caller's callback. Images are
 * loaded by Glide from URLs that XTZCommon.getImgUrl builds from the record's userId.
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
import com.renretra.xiaotuzi.models.PostItemType
import com.renretra.xiaotuzi.models.RentRecord
import com.renretra.xiaotuzi.utils.ScreenUtils
import com.renretra.xiaotuzi.utils.TimeUtil
import com.renretra.xiaotuzi.utils.XTZCommon
import com.renretra.xiaotuzi.utils.toPx
import java.util.Locale

/**
 * onItemClicked receives the position captured when the row was bound, not one looked up at click
 * time.
 */
class RentRecordAdapter(private val onItemClicked: (Int) -> Unit) :
    RecyclerView.Adapter<RentRecordAdapter.ViewHolder>() {

    /**
     * The setter runs only when a new list is assigned, so changing the current list in place does
     * not refresh the view.
     */
    var data = ArrayList<RentRecord>()
        set(value) {
            field = value
            //告诉 RecyclerView 的数据发生了变化
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.bind(item)
        // A new listener replaces the old one on every bind, so a recycled row reports its current
        // position.
        holder.itemView.setOnClickListener {
            onItemClicked.invoke(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder.from(parent)

    class ViewHolder private constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nickName = itemView.findViewById<TextView>(R.id.nickname_text)
        val createTimeView = itemView.findViewById<TextView>(R.id.create_time_text)
        val mainTextView = itemView.findViewById<TextView>(R.id.main_text)
        val avatarImage = itemView.findViewById<ImageView>(R.id.avater_image)
        // The layout manager and spacing decoration are added once, when the holder is created,
        // because adding the decoration in bind would stack another one on each rebind.
        var rrImageList =
            itemView.findViewById<RecyclerView>(R.id.rr_image_list).apply {
                layoutManager = GridLayoutManager(context, 4)
                addItemDecoration(
                    GridSpaceItemDecoration(
                        4,
                        5.toPx,
                        5.toPx
                    )
                )
            }
        val rrImageListAdapter = RRImageListAdapter()

        init {
            rrImageList.adapter = rrImageListAdapter
        }

        fun bind(item: RentRecord) {
            nickName.text = item.nickname
            createTimeView.text =
                TimeUtil.StampToDate(item.createTime, Locale.CHINA, "yyyy-MM-dd")

            // Text pieces are joined with the default ", " separator, cut to 100 characters, and
            // "..." is always added, so the pieces "a" and "b" give "a, b...".
            mainTextView.text =
                item.content.filter { it.type == PostItemType.text }
                    .map { it.data }
                    .joinToString()
                    .take(100) + "..."

            // Each image piece becomes a full URL, and !! throws if getImgUrl returns null for any
            // piece.
            rrImageListAdapter.data = ArrayList(item.content.filter { it.type == PostItemType.image }.map {
                XTZCommon.getImgUrl(item.userId, it.data)!!
            })

            // The placeholder is set explicitly so that a recycled row does not keep the previous
            // user's avatar.
            if (item.avatar != null) {
                val imgUrl = XTZCommon.getImgUrl(item.userId, item.avatar)
                Glide.with(avatarImage.context).load(imgUrl).into(avatarImage)
            }else{
                avatarImage.setImageResource(R.drawable.avatar_placeholder)
            }
        }

        companion object {
            /**
             * attachToRoot is false because RecyclerView attaches the row view itself.
             */
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view =
                    layoutInflater.inflate(R.layout.list_item_rent_record, parent, false)
                return ViewHolder(view)
            }
        }
    }

    class RRImageListAdapter : RecyclerView.Adapter<RRImageListAdapter.ViewHolder>() {
        var data = ArrayList<String>()
            set(value) {
                field = value
                //告诉 RecyclerView 的数据发生了变化
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = data.size
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = data[position]
            holder.bind(item)
        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder.from(parent)

        class ViewHolder private constructor(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            val image = itemView.findViewById<ImageView>(R.id.rr_image_list_item)
            fun bind(item: String) {
                // Four cells share the screen width minus 10.toPx and 15.toPx, so if those convert
                // to 30 and 45 on a 1080 px screen, each cell is (1080 - 75) / 4 = 251 px.
                itemView.layoutParams.width =
                    (ScreenUtils.getScreenWidthPX(itemView.context) - 10.toPx - 15.toPx) / 4
                // Height is copied from width so each cell is square.
                itemView.layoutParams.height = itemView.layoutParams.width
                // A resize query sized to the cell's pixels is appended to the URL. This assumes
                // the URL has no query string yet.
                val imgUrl =
                    "$item?x-oss-process=image/resize,m_fill,h_${itemView.layoutParams.height},w_${itemView.layoutParams.width}"
                // A grey ColorDrawable fills the cell while the image loads.
                Glide.with(image.context).load(imgUrl)
                    .placeholder(ColorDrawable(Color.parseColor("#aaaaaa")))
                    .into(image)
            }

            companion object {
                fun from(parent: ViewGroup): ViewHolder {
                    val layoutInflater = LayoutInflater.from(parent.context)
                    val view =
                        layoutInflater.inflate(
                            R.layout.list_item_rr_image_list,
                            parent,
                            false
                        )
                    return ViewHolder(view)
                }
            }
        }
    }
}

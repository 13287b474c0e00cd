/*
 * Feeds a RecyclerView with rental posts. It can also show a single empty-state row or a trailing
 * load-more row. The row count and view type both come from the same size rules.
 * onCreateViewHolder picks a holder by type, and only post rows are bound with data and click
 * handling. Each post row builds its title, room summary and price from the post. It looks up the
 * area name in the default Realm.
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
import com.renretra.xiaotuzi.models.PostItemType
import com.renretra.xiaotuzi.models.RAdDivision
import com.renretra.xiaotuzi.models.RentPost
import com.renretra.xiaotuzi.utils.XTZCommon
import io.realm.Realm

class RentPostAdapter(private val onItemClicked: (RentPost)->Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every assignment redraws the whole list; null shows no rows at all.
     */
    var data: ArrayList<RentPost>? = null
        set(value){
            field = value
            this.notifyDataSetChanged()
        }

    /**
     * Setting this does not refresh the list on its own; the next refresh picks it up.
     */
    var loadMoreEnable = false

    /**
     * For example, null data gives 0 rows and an empty list gives 1 empty-state row. Three posts
     * give 3 rows, or 4 with loadMoreEnable.
     */
    override fun getItemCount(): Int {
        return data?.let{
            if(it.size==0) 1
            else{
                if(loadMoreEnable) it.size + 1
                else it.size
            }
        } ?:0
    }

    /**
     * The !! holds because RecyclerView only asks for positions below getItemCount, which is 0
     * when data is null. Types are -1 for the empty row, 1 for position == size (the load-more
     * row) and 0 for a post.
     */
    override fun getItemViewType(position: Int): Int {
        val d = data!!
        if (d.size==0){
            return -1
        }
        return if(d.size>0){
            if(position==d.size) 1
            else 0
        }else{
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Empty-state and load-more rows are static layouts, so only post rows are bound.
        if(holder.itemViewType == 0) {
            val item = data!![position]
            (holder as RentPostViewHolder).bind(item)
            holder.itemView.setOnClickListener {
                onItemClicked(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            -1-> NoPostViewHolder.from(parent)
            1-> LoadMoreViewHolder.from(parent)
            else-> RentPostViewHolder.from(parent)
        }
    }

    class RentPostViewHolder private constructor(itemView: View): RecyclerView.ViewHolder(itemView){

        val mainImage: ImageView = itemView.findViewById(R.id.main_image)
        val title: TextView = itemView.findViewById(R.id.title)
        val subTitle: TextView = itemView.findViewById(R.id.sub_title)
        val price: TextView = itemView.findViewById(R.id.price)

        fun bind(item: RentPost){
            // Only the first image entry of the content is loaded into mainImage; with no image
            // entries Glide is not called.
            val imgList = item.content

                    .filter{it.type == PostItemType.image}
                    .map{ XTZCommon.getImgUrl(item.userId, it.data) }

            if(imgList.count()>0) {
                Glide.with(mainImage.context)
                    .load(imgList[0])
                    .placeholder(ColorDrawable(Color.parseColor("#dddddd")))
                    .into(mainImage)
            }

            // A rentArea of "整套" is shown as "整租"; any other value is shown as is, then joined
            // with the address name by "⋅".
            title.text = if(item.rentArea=="整套") "整租" else item.rentArea
            title.text = "${title.text}⋅${item.house?.addressName}"


            // A Realm instance is opened on each bind and closed in finally, even if a !! below
            // throws.
            val realm = Realm.getDefaultInstance()
            try {

                // The name comes from the first RAdDivision whose division_id equals the house's
                // areaId.
                val subText = realm.where(RAdDivision::class.java).equalTo("division_id", item.house?.areaId)
                        .findFirst()?.let{
                            it.name
                }

                // Once bathrooms is set, rooms and halls must be non-null too, or the !!
                // throws. For example, 2 rooms, 1 hall and 1 bath read "<area> 2室1厅1卫".
                subTitle.text = when(item.house?.bathrooms){
                    null -> "$subText"
                    else -> "$subText ${item.house!!.rooms!!}室${item.house!!.halls!!}厅${item.house!!.bathrooms!!}卫"
                }
            }finally {
                realm.close()
            }
            // The price is rendered with plain string formatting, with no currency or units added.
            price.text = "${item.rentPrice}"
        }

        companion object{
            fun from(parent: ViewGroup): RentPostViewHolder{
                val layoutInflater = LayoutInflater.from(parent.context)
                val view = layoutInflater.inflate(R.layout.list_item_rent_post, parent, false)
                return RentPostViewHolder(view)
            }
        }
    }

    class NoPostViewHolder(view: View): RecyclerView.ViewHolder(view){
        companion object{
            fun from(parent: ViewGroup): NoPostViewHolder{
                val layoutInflater = LayoutInflater.from(parent.context)
                val view = layoutInflater.inflate(R.layout.list_item_no_post, parent, false)
                return NoPostViewHolder(view)
            }
        }
    }

    class LoadMoreViewHolder(view: View): RecyclerView.ViewHolder(view){
        companion object{
            fun from(parent: ViewGroup): LoadMoreViewHolder{
                val layoutInflater = LayoutInflater.from(parent.context)
                val view = layoutInflater.inflate(R.layout.list_item_load_more, parent, false)
                return LoadMoreViewHolder(view)
            }
        }
    }
}

/*
 * Shows the city search results and reports the name and id of a tapped row. setData swaps in the
 * whole result list at once.
 */
package com.renretra.xiaotuzi.ui.citypicker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renretra.xiaotuzi.databinding.ItemCityBinding

/**
 * A plain list of the cities matching the search text, one item_city row each.
 */
class CitySearchListAdapter(private val onClick: (cityName: String, cityId: Int) -> Unit) :
    RecyclerView.Adapter<CitySearchListAdapter.ViewHolder>() {

    private var cities = ArrayList<CityInfo>()

    fun setData(list: ArrayList<CityInfo>) {
        // The caller's list is kept as is, and notifyDataSetChanged rebinds every row.
        cities = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = cities.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // No context is passed in, so the inflater comes from the parent view.
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(ItemCityBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val city = cities[position]
        holder.binding.itemCityText.text = city.name
        // Set on each bind so that a recycled row reports its current city.
        holder.itemView.setOnClickListener {
            onClick(city.name, city.id)
        }
    }

    class ViewHolder(val binding: ItemCityBinding) : RecyclerView.ViewHolder(binding.root)
}

/*
 * Lists the picker's cities and reports the name and id of a tapped row to onClick.
 * getPositionForSection lets an index jump to the first city of an initial.
 */
package com.renretra.xiaotuzi.ui.citypicker

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renretra.xiaotuzi.databinding.ItemCityBinding

class CityAdapter(
    private val context: Context,
    private val list: List<CityInfo>,
    private val onClick: (cityName: String, cityId: Int) -> Unit
) : RecyclerView.Adapter<CityAdapter.ViewHolder>() {

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemCityBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val city = list[position]
        holder.binding.itemCityText.text = city.name
        // Set on every bind so that a recycled row reports the city it now shows.
        holder.itemView.setOnClickListener {
            onClick(city.name, city.id)
        }
    }

    /**
     * First position whose initial starts with section, or -1 when no city has that initial.
     */
    fun getPositionForSection(section: Char): Int {
        // Only the first character is compared: 'B' finds the first city whose initial starts with
        // "B", and an empty initial never matches.
        return list.indexOfFirst { it.initial.firstOrNull() == section }
    }

    class ViewHolder(val binding: ItemCityBinding) : RecyclerView.ViewHolder(binding.root)
}

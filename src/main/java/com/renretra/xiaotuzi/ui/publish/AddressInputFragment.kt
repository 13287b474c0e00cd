/*
 * Lets the user pick a province, city and district from administrative divisions stored in Realm,
 * type two more address lines, and hand the result back through backDistrict. initData loads the
 * first province, its first city and that city's districts; setDistrictPicker then builds one
 * bottom dialog of three NumberPickers whose change listeners re-query the child divisions and
 * refill the arrays. Confirming the dialog stores confirmedArea and writes the cityDistrict label,
 * which sureBtn checks before building an XTZDistrict. backDistrict must be set before sureBtn is
 * tapped, and initData must run before setDistrictPicker.
 */
package com.renretra.xiaotuzi.ui.publish

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.hjq.toast.ToastUtils
import com.renretra.xiaotuzi.R
import com.renretra.xiaotuzi.databinding.FragmentAddressInputBinding
import com.renretra.xiaotuzi.models.RAdDivision
import com.renretra.xiaotuzi.utils.bottomShow
import com.renretra.xiaotuzi.utils.realm
import com.renretra.xiaotuzi.utils.trimSpaceAndNewLine
import com.renretra.xiaotuzi.utils.xtzDialog

class AddressInputFragment : Fragment() {
    private var _binding: FragmentAddressInputBinding?=null
    private val binding get() = _binding!!

    /**
     * Each entry maps "id" to division_id and "name" to name; an entry's index is the matching
     * picker value, so these arrays and the pickers must change together.
     */
    lateinit var provinceArray: Array<Map<String,Any>>
    lateinit var cityArray: Array<Map<String,Any>>
    lateinit var districtArray: Array<Map<String,Any>>

    lateinit var provincePicker: NumberPicker
    lateinit var cityPicker: NumberPicker
    lateinit var districtPicker: NumberPicker
    /// The province, city and district confirmed in the dialog; the pickers may move again after it.
    private var confirmedArea: Triple<Map<String,Any>, Map<String,Any>, Map<String,Any>>? = null

    /// 返回发布界面的，XTZDistrict里边存储着 City/District 信息， String 存储着详细地址（第二行和第三行的内容）
    lateinit var backDistrict: (XTZDistrict, String, String, String?) -> Unit

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentAddressInputBinding.inflate(inflater, container, false)

        // Must run before setDistrictPicker, which sizes each picker from these arrays and reads
        // them in its listeners.
        initData()

        binding.sureBtn.setOnClickListener{
            // The label is only written by the dialog's confirm button, so a non-empty label means
            // confirmedArea was set and the non-null assertion below holds.
            if(binding.cityDistrict.text.toString().isEmpty()) {
                ToastUtils.show("请选择区域")
                return@setOnClickListener
            }
            // A value of only spaces or newlines is rejected here, but the untrimmed text is what
            // gets passed back.
            if(binding.road.text.toString().trimSpaceAndNewLine().isEmpty()) {
                ToastUtils.show("请填写第二行")
                return@setOnClickListener
            }
            if(binding.door.text.toString().trimSpaceAndNewLine().isEmpty()) {
                ToastUtils.show("请填写第三行")
                return@setOnClickListener
            }
            // The area last confirmed in the dialog, which the label shows.
            val (p, c, d) = confirmedArea!!

            // Reads the confirmed area, not the current picker positions, so spinning the wheels
            // after confirming changes nothing here.
            val address = XTZDistrict(
                p["name"] as String, p["id"] as Int,
                c["name"] as String, c["id"] as Int,
                d["name"] as String, d["id"] as Int
            )

            // The fourth argument is always null from this screen.
            backDistrict(address, binding.road.text.toString(), binding.door.text.toString(),null)
            requireActivity().supportFragmentManager.beginTransaction().apply {
                hide(this@AddressInputFragment)
                // The cast throws if that container holds no RentPostFirstComposeFragment.
                val f = requireActivity().supportFragmentManager.findFragmentById(R.id.rent_post_first_fragment) as RentPostFirstComposeFragment
                show(f)
                commit()
            }



        }
        setDistrictPicker()
        return binding.root
    }


    fun initData() {
        // Rows whose deep is 0 become the province list.
        val provinces = realm.where(RAdDivision::class.java).equalTo("deep",0).findAll()
        provinceArray = provinces.map {
            mapOf("id" to it.division_id, "name" to it.name) }.toTypedArray() as Array<Map<String, Any>>

        // provinceArray[0] throws if no such rows exist; the same holds for cityArray[0] below.
        val cities = realm.where(RAdDivision::class.java)
            .equalTo("parent_id", provinceArray[0]["id"] as Int).findAll()
        cityArray = cities.map {
            mapOf("id" to it.division_id, "name" to it.name) }.toTypedArray() as Array<Map<String, Any>>

        val districts = realm.where(RAdDivision::class.java)
            .equalTo("parent_id", cityArray[0]["id"] as Int).findAll()
        districtArray = districts.map { mapOf("id" to it.division_id,"name" to it.name) }.toTypedArray() as Array<Map<String, Any>>

    }
    fun setDistrictPicker() {
        val dialog = xtzDialog(requireActivity(), R.layout.district_picker)

        provincePicker = dialog.findViewById(R.id.province_picker)
        cityPicker = dialog.findViewById(R.id.city_picker)
        districtPicker = dialog.findViewById(R.id.district_picker)

        val dp = dialog.findViewById<ConstraintLayout>(R.id.district_picker_menu)
        dp.findViewById<TextView>(R.id.cancle_btn).setOnClickListener {
            dialog.dismiss()
        }
        // Keeps the chosen area for sureBtn and writes the label. Picker values index straight
        // into these arrays, which the value-change listeners keep in step with the pickers.
        dp.findViewById<TextView>(R.id.sure_btn).setOnClickListener {
            // For example, with the province picker at 2, cityArray holds the cities of
            // provinceArray[2], so cityPicker.value indexes the right city.
            confirmedArea = Triple(provinceArray[provincePicker.value], cityArray[cityPicker.value], districtArray[districtPicker.value])
            binding.cityDistrict.setText(
                "${cityArray[cityPicker.value]["name"]}/${districtArray[districtPicker.value]["name"]}"
            )
            dialog.dismiss()
        }

        // 省
        provincePicker.minValue = 0
        provincePicker.maxValue = provinceArray.size - 1
        provincePicker.value = 0
        provincePicker.wrapSelectorWheel = false
        provincePicker.displayedValues = provinceArray.map {  it["name"] as String }.toTypedArray()
        provincePicker.setOnValueChangedListener { _, _, newVal ->
            val cities = realm.where(RAdDivision::class.java)
                .equalTo("parent_id", provinceArray[newVal]["id"] as Int).findAll()
            cityArray = cities.map { mapOf("id" to it.division_id,"name" to it.name) }.toTypedArray() as Array<Map<String, Any>>
            // displayedValues is cleared before maxValue changes because NumberPicker indexes its
            // displayed array by value: growing from 3 names to 10 cities with maxValue 9 would
            // read past the old array.
            cityPicker.displayedValues = null
            cityPicker.maxValue = cityArray.size - 1
            cityPicker.displayedValues = cityArray.map {  it["name"] as String }.toTypedArray()
            // The districts below are the first city's, so the city picker goes back to it.
            cityPicker.value = 0
            val districts = realm.where(RAdDivision::class.java)
                .equalTo("parent_id", cityArray[0]["id"] as Int).findAll()
            districtArray = districts.map { mapOf("id" to it.division_id,"name" to it.name) }.toTypedArray() as Array<Map<String, Any>>
            districtPicker.displayedValues = null
            districtPicker.maxValue = districtArray.size - 1
            districtPicker.displayedValues = districtArray.map {  it["name"] as String }.toTypedArray()
        }

        //  市
        cityPicker.minValue = 0
        cityPicker.maxValue = cityArray.size - 1
        cityPicker.value = 0
        cityPicker.wrapSelectorWheel = false
        cityPicker.displayedValues = cityArray.map {  it["name"] as String }.toTypedArray()
        // The district picker's value is not reset here; NumberPicker lowers it to the new
        // maxValue when the list shrinks, so it stays a valid index.
        cityPicker.setOnValueChangedListener { _, _, newVal ->
            val districts = realm.where(RAdDivision::class.java)
                .equalTo("parent_id", cityArray[newVal]["id"] as Int).findAll()
            districtArray = districts.map { mapOf("id" to it.division_id,"name" to it.name) }.toTypedArray() as Array<Map<String, Any>>
            districtPicker.displayedValues = null
            districtPicker.maxValue = districtArray.size - 1
            districtPicker.displayedValues = districtArray.map {  it["name"] as String }.toTypedArray()
        }

        //区
        districtPicker.minValue = 0
        districtPicker.maxValue = districtArray.size - 1
        districtPicker.value = 0
        districtPicker.wrapSelectorWheel = false
        districtPicker.displayedValues = districtArray.map { it["name"] as String }.toTypedArray()


        // The dialog is built once per view, so picker positions and arrays carry over between
        // openings until confirmed again.
        binding.cityDistrict.setOnClickListener {
            dialog.bottomShow()
        }
    }

}

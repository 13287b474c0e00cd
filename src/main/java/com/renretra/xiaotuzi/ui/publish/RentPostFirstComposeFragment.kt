/*
 * Collects the first step of a rent listing: move-in date, address, house type, payment terms,
 * rent area, price, poster type, landlord type and brand apartment. Each picker dialog and each
 * tap group writes its choice into the shared sorted map `data`, and the address comes back
 * through a callback from `AddressInputFragment`. Pressing next runs `checkInformationIsComplete`,
 * which checks the keys in a fixed order, copies typed fields into `data`, and only then passes
 * the map to `RentPostSecondComposeFragment`. Both child screens are added to
 * `R.id.rent_post_container` on first use and only hidden or shown after that.
 */
package com.renretra.xiaotuzi.ui.publish

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import androidx.fragment.app.Fragment
import com.hjq.toast.ToastUtils
import com.renretra.xiaotuzi.R
import com.renretra.xiaotuzi.databinding.FragmentRentPostFirstComposeBinding
import com.renretra.xiaotuzi.models.LandlordType
import com.renretra.xiaotuzi.models.PostUserType
import com.renretra.xiaotuzi.utils.XTZCommon
import com.renretra.xiaotuzi.utils.bottomShow
import com.renretra.xiaotuzi.utils.hideKeyboard
import com.renretra.xiaotuzi.utils.toPx
import com.renretra.xiaotuzi.utils.trimSpaceAndNewLine
import com.renretra.xiaotuzi.utils.xtzDialog
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.SortedMap

/**
 * A simple [Fragment] subclass.
 * Use the [RentPostFirstComposeFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class RentPostFirstComposeFragment : Fragment() {
    private var testArg: String? = null
    private var _binding: FragmentRentPostFirstComposeBinding? = null
    /**
     * Throws if read before `onCreateView` has set `_binding`, so the picker setup must run after
     * inflation.
     */
    private val binding get() = _binding!!
    /**
     * Built once per fragment instance and reused, so the `isAdded` checks decide between `add`
     * and `show`.
     */
    val addressInputFragment = AddressInputFragment()
    val secondFragment = RentPostSecondComposeFragment()
    /**
     * Keys sorted by name; holds every value gathered on this screen, and a null value stands for
     * a group that was deselected.
     */
    val data: SortedMap<String, Any?> = sortedMapOf()
    /**
     * Index into `rentAreaArray`: null before the first tap, -1 after the selected button is
     * tapped again.
     */
    var rentAreaSelect: Int? = null
    /**
     * Index into `landlordTypeArray`, with the same null and -1 states as `rentAreaSelect`.
     */
    var landlordTypeSelect: Int? = null
    val rentAreaArray = arrayOf("整套", "主卧", "次卧", "3卧", "自填写")
    /**
     * Button labels in enum declaration order, so a button's tag is its position in
     * `LandlordType.values()`.
     */
    val landlordTypeArray = LandlordType.values().map { it.getLandlordTypeName() }.toTypedArray()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            testArg = it.getString("test_arg")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRentPostFirstComposeBinding.inflate(inflater, container, false)
        binding.closePubBtn.setOnClickListener {
            requireActivity().finish()
        }
        binding.nextStepBtn.setOnClickListener {
            if (!checkInformationIsComplete()) return@setOnClickListener
            // The cast does not copy, so the second step reads the same map object that this
            // screen keeps editing.
            secondFragment.data = data as SortedMap<String, Any>
            // Hides this screen instead of replacing it, so entered values and `data` remain in
            // place when the user comes back.
            requireActivity().supportFragmentManager.beginTransaction().apply {
                hide(this@RentPostFirstComposeFragment)
                if (secondFragment.isAdded) {
                    show(secondFragment)
                } else {
                    add(R.id.rent_post_container, secondFragment, "rent_post_second_compose")
                }
            }.commit()
        }
        binding.houseLocation.setOnClickListener { showAddressInput() }
        binding.houseLocationCity.setOnClickListener { showAddressInput() }
        binding.houseLocationRoad.setOnClickListener { showAddressInput() }
        binding.houseLocationDoor.setOnClickListener { showAddressInput() }
        // Runs when the address screen returns a result: it swaps the single placeholder for the
        // city, road and door lines and stores the address as a nested map keyed by `area_id`,
        // `road`, `door` and `address_name`.
        addressInputFragment.backDistrict = { district, road, door, houseLocation ->
            binding.houseLocation.visibility = View.INVISIBLE
            binding.houseLocationCity.visibility = View.VISIBLE
            binding.houseLocationRoad.visibility = View.VISIBLE
            binding.houseLocationDoor.visibility = View.VISIBLE
            binding.houseLocationCity.text = district.cityName
            binding.houseLocationRoad.text = road
            binding.houseLocationDoor.text = door
            binding.houseLocationSeperator.run {
                (layoutParams as ViewGroup.MarginLayoutParams).also {
                    // `apply` changes the existing params object; assigning it back to
                    // `layoutParams` makes the view lay itself out again with the new margin.
                    val layoutParams = it.apply {
                        topMargin = 15.toPx
                    }
                    binding.houseLocationSeperator.layoutParams = layoutParams
                }
            }
            binding.houseTypeTitle.run {
                (layoutParams as ViewGroup.MarginLayoutParams).also {
                    val layoutParams = it.apply {
                        topMargin = 30.toPx
                    }
                    binding.houseTypeTitle.layoutParams = layoutParams
                }
            }
            data["address"] = sortedMapOf(
                "area_id" to district.id,
                "road" to road,
                "door" to door,
                "address_name" to houseLocation
            )
        }
        // Each setup call builds its dialog once here, and the dialog is reused on every later tap
        // of its field.
        setDatePicker()
        setHouseTypePicker()
        setPayMethodPicker()
        setRentArea()
        setLandlordType()
        setPostUserTypePicker()
        setBrandApartmentPicker()
        return binding.root
    }

    /**
     * Checks in a fixed order and stops at the first gap with a toast, so only one message shows
     * at a time. It also writes `rent_area` (hand-typed case), `rent_price`, `brand_apartment` and
     * `other_fee` into `data`, so the map is complete only after it returns true.
     */
    private fun checkInformationIsComplete(): Boolean {
        if (!data.containsKey("available_time")) {
            ToastUtils.show("请选择可入住时间")
            return false
        }
        if (!data.containsKey("address")) {
            ToastUtils.show("请填写房源地址")
            return false
        }
        // A key with a null value means the user deselected the rent area group, which counts as
        // missing.
        if (!data.containsKey("rent_area") || data["rent_area"] == null) {
            ToastUtils.show("请选择出租区域")
            return false
        } else {
            // The last option means the user types the rent area by hand
            if (rentAreaSelect == rentAreaArray.size-1) {
                if (binding.rentArea.text.toString().trimSpaceAndNewLine().isEmpty()) {
                    ToastUtils.show("请填写出租区域")
                    return false
                }
                data["rent_area"] = binding.rentArea.text.toString()
            }
        }
        // Empty text, non-digits or a value outside the Int range all give null here; for example
        // "3500" passes and is stored as 3500.
        if (binding.price.text.toString().toIntOrNull() == null) {
            ToastUtils.show("请填写房租")
            return false
        }
        data["rent_price"] = binding.price.text.toString().toInt()
        if (!data.containsKey("post_user_type")) {
            ToastUtils.show("请选择出租人")
            return false
        }
        if (!data.containsKey("landlord_type") || data["landlord_type"] == null) {
            ToastUtils.show("请选择房东类型")
            return false
        }
        // Only when the stored raw value equals `BrandApartment` is a brand required, and the
        // typed or picked text then replaces any earlier `brand_apartment` value.
        if (data["landlord_type"] == LandlordType.BrandApartment.rawValue) {
            if (binding.chooseBrandapartment.text.isEmpty()) {
                ToastUtils.show("请填写品牌公寓")
                return false
            }
            data["brand_apartment"] = binding.chooseBrandapartment.text.toString()
        }
        // Stored even when empty, so `other_fee` is always present after a successful check.
        data["other_fee"] = binding.otherFee.text.toString()
        return true

    }

    /**
     * Opens the address screen in the same container; its result comes back through
     * `backDistrict`.
     */
    fun showAddressInput() {
        requireActivity().supportFragmentManager.beginTransaction().apply {
            hide(this@RentPostFirstComposeFragment)
            if (addressInputFragment.isAdded) {
                show(addressInputFragment)
            } else {
                add(R.id.rent_post_container, addressInputFragment, "address_input_fragment")
            }
        }.commit()
    }

    /**
     * The picker starts at today; the year wheel offers only this year and next, and the day
     * wheel's range follows the chosen year and month.
     */
    fun setDatePicker() {
        val dialog = xtzDialog(requireActivity(), R.layout.date_picker)

        // `Calendar.MONTH` counts from 0, so 1 is added to match the 1–12 month wheel.
        val currentYear = GregorianCalendar.getInstance().get(Calendar.YEAR)
        val currentMonth = GregorianCalendar.getInstance().get(Calendar.MONTH) + 1
        val currentDay = GregorianCalendar.getInstance().get(Calendar.DAY_OF_MONTH)
        var selectYear = currentYear
        var selectMonth = currentMonth
        var selectDay = currentDay
        val yearPicker = dialog.findViewById<NumberPicker>(R.id.year_picker)
        val monthPicker = dialog.findViewById<NumberPicker>(R.id.month_picker)
        val dayPicker = dialog.findViewById<NumberPicker>(R.id.day_picker)
        val datePickerMenu = dialog.findViewById<ConstraintLayout>(R.id.date_picker_menu)
        val cancleBtn = datePickerMenu.findViewById<TextView>(R.id.cancle_btn)
        cancleBtn.setOnClickListener {
            dialog.dismiss()
        }
        val sureBtn = datePickerMenu.findViewById<TextView>(R.id.sure_btn)
        sureBtn.setOnClickListener {
            println("${yearPicker.value},${monthPicker.value},${dayPicker.value}")
            binding.availableTime.setText(
                "${yearPicker.value}年${monthPicker.value}月${dayPicker.value}日"
            )
            // The month and day are zero-padded to fit `yyyy-MM-dd`; for example month 3 and day 7
            // become "-03-07". The date is then taken at midnight in the device's time zone and
            // stored as epoch milliseconds.
            val timestamp = LocalDate.parse(
                "${yearPicker.value}-${String.format("%02d", monthPicker.value)}-${
                    String.format(
                        "%02d",
                        dayPicker.value
                    )
                }", DateTimeFormatter.ofPattern(
                    "yyyy-MM-dd"
                )
            ).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
            data["available_time"] = timestamp
            dialog.dismiss()
        }
        // `displayedValues` holds two labels, which matches the two values from `currentYear` to
        // `currentYear + 1`.
        yearPicker.minValue = currentYear
        yearPicker.maxValue = currentYear + 1
        yearPicker.value = currentYear
        yearPicker.wrapSelectorWheel = false
        yearPicker.displayedValues = arrayOf("${currentYear}年", "${currentYear + 1}年")
        yearPicker.setOnValueChangedListener { picker, oldValue, newValue ->
            selectYear = newValue
            // Clearing the labels before changing `maxValue` keeps the day wheel from holding a
            // label array shorter than its new range, for example when moving from a 28-day month
            // to a 31-day one.
            dayPicker.displayedValues = null
            // The day count comes from `XTZCommon.howManyDays` for the selected year and month.
            dayPicker.maxValue = XTZCommon.howManyDays(selectYear, selectMonth)
            dayPicker.displayedValues =
                (1..XTZCommon.howManyDays(selectYear, selectMonth)).map { "${it}日" }.toTypedArray()
        }
        monthPicker.minValue = 1
        monthPicker.maxValue = 12
        monthPicker.value = currentMonth
        monthPicker.wrapSelectorWheel = false
        monthPicker.displayedValues = (1..12).map { "${it}月" }.toTypedArray()

        // Works like the year listener, with the newly selected month.
        monthPicker.setOnValueChangedListener { picker, oldValue, newValue ->
            selectMonth = newValue
            dayPicker.displayedValues = null
            dayPicker.maxValue = XTZCommon.howManyDays(selectYear, selectMonth)

            dayPicker.displayedValues =
                (1..XTZCommon.howManyDays(selectYear, selectMonth)).map { "${it}日" }.toTypedArray()
        }
        dayPicker.minValue = 1
        dayPicker.maxValue =
            XTZCommon.howManyDays(currentYear, currentMonth)
        dayPicker.value = currentDay
        dayPicker.wrapSelectorWheel = false
        dayPicker.displayedValues =
            (1..XTZCommon.howManyDays(currentYear, currentMonth)).map { "${it}日" }.toTypedArray()
        // Only `selectDay` is updated here; the confirm button reads the day straight from
        // `dayPicker.value`.
        dayPicker.setOnValueChangedListener { _, _, newValue ->
            selectDay = newValue
        }
        binding.availableTime.setOnClickListener {
            dialog.bottomShow()
        }
    }

    /**
     * Each wheel's value is itself the count, so confirming stores `rooms`, `halls` and
     * `bathrooms` directly. All three start at 1, and rooms cannot go below 1.
     */
    fun setHouseTypePicker() {
        val dialog = xtzDialog(requireActivity(), R.layout.house_type_picker)
        val roomPicker = dialog.findViewById<NumberPicker>(R.id.room_picker)
        val hallPicker = dialog.findViewById<NumberPicker>(R.id.hall_picker)
        val bathRoomPicker = dialog.findViewById<NumberPicker>(R.id.bathroom_picker)
        val houseTypePickerMenu =
            dialog.findViewById<ConstraintLayout>(R.id.house_type_picker_menu)
        val cancleBtn = houseTypePickerMenu.findViewById<TextView>(R.id.cancle_btn)
        cancleBtn.setOnClickListener {
            dialog.dismiss()
        }
        val sureBtn = houseTypePickerMenu.findViewById<TextView>(R.id.sure_btn)
        sureBtn.setOnClickListener {
            binding.houseType.setText(
                "${roomPicker.value}室${hallPicker.value}厅${bathRoomPicker.value}卫"
            )
            data["house_type"] = sortedMapOf(
                "rooms" to roomPicker.value,
                "halls" to hallPicker.value,
                "bathrooms" to bathRoomPicker.value
            )
            dialog.dismiss()
        }
        roomPicker.run {
            minValue = 1
            maxValue = 9
            value = 1
            wrapSelectorWheel = false
        }
        // Nine labels match the range 1–9; the hall and bathroom arrays have ten labels for 0–9.
        roomPicker.displayedValues = arrayOf("一室", "二室", "三室", "四室", "五室", "六室", "七室", "八室", "九室")
        hallPicker.run {
            minValue = 0
            maxValue = 9
            value = 1
            wrapSelectorWheel = false
        }
        hallPicker.displayedValues = arrayOf("无厅", "一厅", "二厅", "三厅", "四厅", "五厅", "六厅", "七厅", "八厅", "九厅")
        bathRoomPicker.run {
            minValue = 0
            maxValue = 9
            value = 1
            wrapSelectorWheel = false
        }
        bathRoomPicker.displayedValues =
            arrayOf("无卫生间", "一卫", "二卫", "三卫", "四卫", "五卫", "六卫", "七卫", "八卫", "九卫")
        binding.houseType.setOnClickListener {
            dialog.bottomShow()
        }
    }

    /**
     * The wheels choose indices into parallel label and value arrays. For example, bet index 4 and
     * pay index 2 store `bets` 6 and `pays` 3 and show the two labels joined together.
     */
    private fun setPayMethodPicker() {
        val dialog = xtzDialog(requireActivity(), R.layout.pay_method_picker)
        val betPicker = dialog.findViewById<NumberPicker>(R.id.bet_picker)
        val payPicker = dialog.findViewById<NumberPicker>(R.id.pay_picker)
        val payMethodPickerMenu =
            dialog.findViewById<ConstraintLayout>(R.id.pay_method_picker_menu)
        val cancleBtn = payMethodPickerMenu.findViewById<TextView>(R.id.cancle_btn)
        cancleBtn.setOnClickListener {
            dialog.dismiss()
        }
        val bets = arrayOf("不押", "押一", "押二", "押三", "押六", "押十二")
        val betsValue = arrayOf(0, 1, 2, 3, 6, 12)
        val pays = arrayOf("付一", "付二", "付三", "付六", "付十二")
        val paysValue = arrayOf(1, 2, 3, 6, 12)
        val sureBtn = payMethodPickerMenu.findViewById<TextView>(R.id.sure_btn)
        sureBtn.setOnClickListener {
            binding.payMethod.setText(bets[betPicker.value] + pays[payPicker.value])
            data["pay_method"] = sortedMapOf(
                "bets" to betsValue[betPicker.value],
                "pays" to paysValue[payPicker.value]
            )
            dialog.dismiss()
        }
        // The range 0 to size−1 keeps every wheel value a valid index into both arrays.
        betPicker.run {
            minValue = 0
            maxValue = betsValue.size - 1
            value = 0
            wrapSelectorWheel = false
        }
        betPicker.displayedValues = bets
        payPicker.run {
            minValue = 0
            maxValue = pays.size - 1
            value = 0
            wrapSelectorWheel = false
        }
        payPicker.displayedValues = pays
        binding.payMethod.setOnClickListener {
            dialog.bottomShow()
        }
    }

    private fun setPostUserTypePicker() {
        val dialog = xtzDialog(requireActivity(), R.layout.post_user_type_picker)
        val postUserTypePicker = dialog.findViewById<NumberPicker>(R.id.post_user_type_picker)
        val postUserTypePickerMenu =
            dialog.findViewById<ConstraintLayout>(R.id.post_user_type_picker_menu)
        val cancleBtn = postUserTypePickerMenu.findViewById<TextView>(R.id.cancle_btn)
        cancleBtn.setOnClickListener {
            dialog.dismiss()
        }
        // Labels in `PostUserType` declaration order; on confirm the chosen label is mapped back
        // to its enum, and `!!` throws if no enum has that name.
        val displayArray = PostUserType.values().map { it.getUserTypeName() }.toTypedArray()
        val sureBtn = postUserTypePickerMenu.findViewById<TextView>(R.id.sure_btn)
        sureBtn.setOnClickListener {
            binding.postUserType.setText(displayArray[postUserTypePicker.value])
            data["post_user_type"] =
                PostUserType.fromUserTypeName(displayArray[postUserTypePicker.value])!!.userType
            dialog.dismiss()
        }
        postUserTypePicker.run {
            minValue = 0
            maxValue = displayArray.size - 1
            value = 0
            wrapSelectorWheel = false
        }
        postUserTypePicker.displayedValues = displayArray
        binding.postUserType.setOnClickListener {
            dialog.bottomShow()
        }
    }

    private fun setBrandApartmentPicker() {
        val dialog = xtzDialog(requireActivity(), R.layout.brand_apartment_picker)
        val brandApartmentPicker = dialog.findViewById<NumberPicker>(R.id.brand_apartment_picker)
        val brandApartmentPickerMenu =
            dialog.findViewById<ConstraintLayout>(R.id.brand_apartment_picker_menu)
        val cancleBtn = brandApartmentPickerMenu.findViewById<TextView>(R.id.cancle_btn)
        cancleBtn.setOnClickListener {
            dialog.dismiss()
        }
        val brandApartments = arrayOf("自如", "蛋壳", "魔方", "其他")
        val sureBtn = brandApartmentPickerMenu.findViewById<TextView>(R.id.sure_btn)
        sureBtn.setOnClickListener {
            binding.chooseBrandapartment.setText(brandApartments[brandApartmentPicker.value])
            data["brand_apartment"] = brandApartments[brandApartmentPicker.value]
            dialog.dismiss()
        }
        brandApartmentPicker.run {
            minValue = 0
            maxValue = brandApartments.size - 1
            value = 0
            wrapSelectorWheel = false
        }
        brandApartmentPicker.displayedValues = brandApartments
        binding.chooseBrandapartment.setOnClickListener {
            dialog.bottomShow()
        }
    }

    /**
     * Works like a radio group that can be cleared: tapping an unselected button highlights it and
     * stores its label, tapping the selected one clears the choice and sets `rent_area` to null,
     * and every other button is reset to the light background.
     */
    private val rentAreaRadioClickListener = View.OnClickListener { view ->
        hideKeyboard()
        // Clears focus from the price field so the keyboard does not reopen after it is hidden.
        binding.price.clearFocus()
        val viewIndex = view.tag as Int
        // The last option is the hand-typed one, which toggles the free text field
        if (viewIndex == rentAreaArray.size - 1) {
            if (binding.rentArea.visibility == View.GONE) {
                binding.rentArea.visibility = View.VISIBLE
            } else {
                binding.rentArea.visibility = View.GONE
            }
        } else {
            binding.rentArea.visibility = View.GONE
        }
        binding.rentAreaGroup.forEach { childView ->
            if (childView == view) {
                // Compares against the tag, so a second tap on the same button takes the deselect
                // branch.
                if (viewIndex != this.rentAreaSelect) {
                    childView.setBackgroundColor(ContextCompat.getColor(requireActivity(),R.color.main_color))
                    this.rentAreaSelect = childView.tag as Int
                    data["rent_area"] = rentAreaArray[this.rentAreaSelect!!]
                } else {
                    childView.setBackgroundColor(ContextCompat.getColor(requireActivity(),R.color.super_light_gray))
                    this.rentAreaSelect = -1
                    data["rent_area"] = null
                }
            } else {
                childView.setBackgroundColor(ContextCompat.getColor(requireActivity(),R.color.super_light_gray))
            }
        }
    }

    /**
     * Builds one tappable text view per entry of `rentAreaArray` inside `rentAreaGroup`, each with
     * weight 1 so they share the space equally.
     */
    fun setRentArea() {
        var i = 0
        rentAreaArray.forEach { text ->
            val button = TextView(activity)
            button.text = text
            // The tag equals the index in rentAreaArray. The click listener uses it for the stored
            // label and to spot the hand-typed option, the last one.
            button.tag = i
            button.textAlignment = View.TEXT_ALIGNMENT_CENTER
            button.setBackgroundColor(ContextCompat.getColor(requireActivity(),R.color.super_light_gray))
            button.setTextColor(Color.BLACK)
            button.setPadding(0, 4.toPx, 0, 4.toPx)
            val buttonLayout = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1.0f,
            )
            buttonLayout.setMargins(5.toPx, 3.toPx, 5.toPx, 3.toPx)
            button.layoutParams = buttonLayout
            binding.rentAreaGroup.addView(button)
            i += 1
        }

        // Attached after the loop, to every child of the group, so each one shares the listener
        // above.
        binding.rentAreaGroup.forEach { childView ->
            childView.setOnClickListener(rentAreaRadioClickListener)
        }
    }

    /**
     * Same select and deselect logic as the rent area listener. The stored value is the enum's
     * `rawValue`, found again from the button label.
     */
    private val landlordTypeRadioClickListener = View.OnClickListener { view ->
        hideKeyboard()
        binding.price.clearFocus()
        val viewIndex = view.tag as Int
        // The brand apartment type toggles the brand apartment field
        if (viewIndex == LandlordType.BrandApartment.rawValue) {
            if (binding.chooseBrandapartment.visibility == View.GONE) {
                binding.chooseBrandapartment.visibility = View.VISIBLE
            } else {
                binding.chooseBrandapartment.visibility = View.GONE
            }
        } else {
            binding.chooseBrandapartment.visibility = View.GONE
        }
        binding.landlordTypeGroup.forEach { childView ->
            if (childView == view) {
                if (viewIndex != this.landlordTypeSelect) {
                    childView.setBackgroundColor(ContextCompat.getColor(requireActivity(),R.color.main_color))
                    this.landlordTypeSelect = childView.tag as Int
                    // `!!` throws if no `LandlordType` has this display name.
                    data["landlord_type"] = LandlordType.fromLandlordTypeName(landlordTypeArray[this.landlordTypeSelect!!])!!.rawValue
                } else {
                    childView.setBackgroundColor(ContextCompat.getColor(requireActivity(),R.color.super_light_gray))
                    this.landlordTypeSelect = -1
                    data["landlord_type"] = null
                }
            } else {
                childView.setBackgroundColor(ContextCompat.getColor(requireActivity(),R.color.super_light_gray))
            }
        }
    }

    /**
     * Builds one button per landlord type, in enum order, inside `landlordTypeGroup`; the tag is
     * the index that the listener reads back.
     */
    fun setLandlordType() {
        var i = 0
        landlordTypeArray.forEach { text ->
            val button = TextView(activity)
            button.text = text
            button.tag = i
            button.textAlignment = View.TEXT_ALIGNMENT_CENTER
            button.setBackgroundColor(ContextCompat.getColor(requireActivity(),R.color.super_light_gray))
            button.setTextColor(Color.BLACK)
            button.setPadding(0, 4.toPx, 0, 4.toPx)
            val buttonLayout = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1.0f
            )
            buttonLayout.setMargins(5.toPx, 3.toPx, 5.toPx, 3.toPx)
            button.layoutParams = buttonLayout
            binding.landlordTypeGroup.addView(button)
            i += 1
        }
        binding.landlordTypeGroup.forEach { childView ->
            childView.setOnClickListener(landlordTypeRadioClickListener)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(testArg: String) =
            RentPostFirstComposeFragment().apply {
                arguments = Bundle().apply {
                    putString("test_arg", testArg)
                }
            }
    }
}

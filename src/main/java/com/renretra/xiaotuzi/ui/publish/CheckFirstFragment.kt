/*
 * Builds the first step of a check-record form: a title, a bottom date dialog whose year, month
 * and day wheels fill a date field, and two rows of single-choice tiles created at runtime for
 * area and landlord type. Tapping a tile recolors its whole row so at most one tile keeps the main
 * color, stores the tile's index in a public field, and may toggle an extra chooser. The next-step
 * button hides this fragment and shows or adds one shared CheckSecondFragment. onCreateView must
 * assign the binding before the three setup methods run, since they all read it.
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
import androidx.fragment.app.Fragment
import com.renretra.xiaotuzi.R
import com.renretra.xiaotuzi.databinding.FragmentCheckFirstBinding
import com.renretra.xiaotuzi.models.LandlordType
import com.renretra.xiaotuzi.utils.GlobalVariable
import com.renretra.xiaotuzi.utils.XTZCommon
import com.renretra.xiaotuzi.utils.bottomShow
import com.renretra.xiaotuzi.utils.toPx
import com.renretra.xiaotuzi.utils.hideKeyboard
import com.renretra.xiaotuzi.utils.xtzDialog
import java.util.Calendar
import java.util.GregorianCalendar

class CheckFirstFragment : Fragment() {

    /**
     * Tag index of the selected area tile: null before any tap, -1 after the selected tile is
     * tapped again, otherwise 0 to 4 in checkAreaList order.
     */
    var checkAreaSelect : Int?= null
    /**
     * Same rule for the landlord row, with indices 0 to 2 in landlordTypeList order.
     */
    var landlordTypeSelect : Int?= null

    private var _binding: FragmentCheckFirstBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * Created once per fragment instance, so every next-step tap reuses the same second step and
     * its state.
     */
    val secondFragment = CheckSecondFragment()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The view is not attached here; the fragment framework attaches the returned root.
        _binding = FragmentCheckFirstBinding.inflate(inflater, container, false)

        var checkFirstTitle = binding.checkFirstTitle
        checkFirstTitle.text = GlobalVariable.currentEditTitle

        var nextStepBtn = binding.nextStepBtn
        nextStepBtn.setOnClickListener {
            val fragmentManager = requireActivity().supportFragmentManager
            // 开启Fragment事务
            val transaction = fragmentManager.beginTransaction()
            // Hiding rather than replacing keeps this fragment's views and selections alive for a
            // return from the second step.
            transaction.hide(this)

            // The first tap adds the fragment and later taps only show it, so the container never
            // holds two copies.
            if (secondFragment.isAdded){
                transaction.show(secondFragment)
            } else {
                transaction.add(R.id.check_record_container, secondFragment, "check_second_fragment")
            }

            transaction.commit()
        }

        binding.closePubBtn.setOnClickListener {
            // Closes the whole hosting activity, not just this step.
            requireActivity().finish()
        }

        setDatePicker()

        setCheckArea()

        setLandlordType()

        return binding.root
    }

    fun setDatePicker(){
        // Built once per view creation and reused on every tap of the date field.
        val datePickerDialog = xtzDialog(requireActivity(), R.layout.date_picker,)
        val instance =  GregorianCalendar.getInstance()
        var selectYear = instance.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so adding 1 matches the month wheel's 1 to 12 range; for
        // example, March gives 2 and becomes 3.
        var selectMonth = instance.get(Calendar.MONTH) + 1
        var selectDay = instance.get(Calendar.DAY_OF_MONTH)

        val yearPicker = datePickerDialog.findViewById<NumberPicker>(R.id.year_picker)
        val monthPicker = datePickerDialog.findViewById<NumberPicker>(R.id.month_picker)
        val dayPicker = datePickerDialog.findViewById<NumberPicker>(R.id.day_picker)
        val menu = datePickerDialog.findViewById<ConstraintLayout>(R.id.date_picker_menu)

        val cancleBtn = menu.findViewById<TextView>(R.id.cancle_btn)
        cancleBtn.setOnClickListener {
            datePickerDialog.dismiss()
        }

        val sureBtn = menu.findViewById<TextView>(R.id.sure_btn)
        sureBtn.setOnClickListener {
            // The result is read straight from the wheels, not from selectYear, selectMonth or
            // selectDay.
            val y = yearPicker.value
            val m = monthPicker.value
            val d = dayPicker.value
            println("$y,$m,$d")

            binding.checkTime.setText("${yearPicker.value}年${monthPicker.value}月${dayPicker.value}日")
            datePickerDialog.dismiss()
        }

        // The year wheel offers only last year and this year; its two labels map to minValue and
        // maxValue in order.
        yearPicker.minValue = selectYear - 1
        yearPicker.maxValue = selectYear
        yearPicker.value = selectYear
        yearPicker.wrapSelectorWheel = false
        yearPicker.displayedValues = arrayOf("${selectYear-1}年", "${selectYear}年")
        yearPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            selectYear = newVal
            // Labels are cleared before the range changes so the wheel never pairs a new day count
            // with the old label array, as when moving from a 30-day to a 31-day month.
            dayPicker.displayedValues = null
            // One XTZCommon.howManyDays result sets both the last day and the label count, so
            // label i+1日 lines up with value i+1.
            dayPicker.maxValue = XTZCommon.howManyDays(selectYear, selectMonth)
            val stringArray = Array(XTZCommon.howManyDays (selectYear, selectMonth)) { "" }
            for (i in 0 until stringArray.size){
                stringArray[i] = "${i+1}日"
            }
            dayPicker.displayedValues = stringArray

        }

        monthPicker.minValue = 1
        monthPicker.maxValue = 12
        monthPicker.value = selectMonth
        monthPicker.wrapSelectorWheel = false
        monthPicker.displayedValues = Array(12){ "${it+1}月" }
        // Mirrors the year listener; each change to either wheel rebuilds the day labels from the
        // current year and month.
        monthPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            selectMonth = newVal
            dayPicker.displayedValues = null
            dayPicker.maxValue = XTZCommon.howManyDays(selectYear, selectMonth)
            val stringArray = Array(XTZCommon.howManyDays (selectYear, selectMonth)) { "" }
            for (i in 0 until stringArray.size){
                stringArray[i] = "${i+1}日"
            }
            dayPicker.displayedValues = stringArray
        }

        // Initial day range and labels use today's year and month, with today preselected.
        dayPicker.minValue = 1
        dayPicker.maxValue = XTZCommon.howManyDays(selectYear, selectMonth)
        dayPicker.value = selectDay
        dayPicker.wrapSelectorWheel = false
        val stringArray = Array(XTZCommon.howManyDays (selectYear, selectMonth)) { "" }
        for (i in 0 until stringArray.size){
            stringArray[i] = "${i+1}日"
        }
        dayPicker.displayedValues = stringArray
        // selectDay is only tracked here; the confirm button does not use it.
        dayPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            selectDay = newVal
        }

        val checkTime = binding.checkTime
        checkTime.setOnClickListener {
            datePickerDialog.bottomShow()
        }
    }

    fun setCheckArea(){
        // Each tile's array index becomes its tag, which the listener reads back; only tag 0
        // toggles chooseHouseType.
        val checkAreaList = arrayOf("整套","主卧","次卧","3卧","其他")
        val checkArea = binding.checkArea
        checkAreaList.forEachIndexed { index, name ->
            val textView = TextView(activity)
            textView.text = name
            textView.tag = index
            textView.textAlignment = TextView.TEXT_ALIGNMENT_CENTER
            textView.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.super_light_gray))
            textView.setTextColor(Color.BLACK)
            textView.setPadding(0, 4.toPx, 0, 4.toPx)
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            layoutParams.setMargins(5.toPx, 3.toPx, 5.toPx, 3.toPx)
            textView.layoutParams = layoutParams
            checkArea.addView(textView)
        }
        // Listeners are attached after every tile is added, so each generated tile shares the one
        // listener.
        for (i in 0 until checkArea.childCount){
            val child = binding.checkArea.getChildAt(i)
            child.setOnClickListener(checkAreaRadioClickListener)
        }
    }
    /**
     * Initialized with the fragment, before onCreateView calls setCheckArea, so it exists when
     * attached.
     */
    private val checkAreaRadioClickListener = View.OnClickListener {
        // Dropping the keyboard and the price field's focus keeps a half-typed price from staying
        // active while a tile is chosen.
        hideKeyboard()
        binding.price.clearFocus()

        // The chooser toggle runs apart from selection state: tapping tag 0, then 1, then 0 shows,
        // hides, then shows chooseHouseType.
        if (it.tag as Int == 0){
            if (binding.chooseHouseType.visibility == View.GONE) binding.chooseHouseType.visibility = View.VISIBLE
            else binding.chooseHouseType.visibility = View.GONE
        } else {
            binding.chooseHouseType.visibility = View.GONE
        }

        // 遍历 ViewGroup 中的子 View 并找到对应的 TextView
        for (i in 0 until binding.checkArea.childCount) {
            val child = binding.checkArea.getChildAt(i)
            if (child == it) {
                val selectCheckArea = it.tag as Int
                // With checkAreaSelect at 2, tapping tag 2 turns it gray and stores -1; tapping
                // tag 3 next selects 3, since -1 matches no tag.
                if (checkAreaSelect == null || selectCheckArea != checkAreaSelect){
                    child.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.main_color)) // 设置为已选颜色
                    checkAreaSelect = child.tag as Int
                } else {
                    child.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.super_light_gray))
                    checkAreaSelect = -1
                }
            } else {
                // Every other tile goes back to gray, so at most one tile in the row is
                // highlighted.
                child.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.super_light_gray))
            }
        }
    }

    fun setLandlordType(){
        // The listener compares tags against LandlordType.BrandApartment.rawValue, so this array's
        // order must agree with that value for the chooser to open on the matching tile.
        val landlordTypeList = arrayOf("个人","品牌公寓","其他")
        val landlordType = binding.landlordType
        landlordTypeList.forEachIndexed { index, name ->
            val textView = TextView(activity)
            textView.text = name
            textView.tag = index
            textView.textAlignment = TextView.TEXT_ALIGNMENT_CENTER
            textView.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.super_light_gray))
            textView.setTextColor(Color.BLACK)
            textView.setPadding(0, 4.toPx, 0, 4.toPx)
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            layoutParams.setMargins(5.toPx, 3.toPx, 5.toPx, 3.toPx)
            textView.layoutParams = layoutParams
            landlordType.addView(textView)
        }
        // Same wiring as the area row, sharing one listener across every landlord tile.
        for (i in 0 until landlordType.childCount){
            val child = binding.landlordType.getChildAt(i)
            child.setOnClickListener(landlordTypeRadioClickListener)
        }
    }
    /**
     * Same structure as the area listener, applied to the landlord row and the brand apartment
     * chooser.
     */
    private val landlordTypeRadioClickListener = View.OnClickListener {
        hideKeyboard()
        binding.price.clearFocus()

        // Only the brand apartment tag ("品牌公寓") opens its chooser. It toggles on repeat taps and
        // hides for any other option.
        if (it.tag as Int == LandlordType.BrandApartment.rawValue){
            if (binding.chooseBrandapartment.visibility == View.GONE) binding.chooseBrandapartment.visibility = View.VISIBLE
            else binding.chooseBrandapartment.visibility = View.GONE
        } else {
            binding.chooseBrandapartment.visibility = View.GONE
        }

        // 遍历 ViewGroup 中的子 View 并找到对应的 TextView
        for (i in 0 until binding.landlordType.childCount) {
            val child = binding.landlordType.getChildAt(i)
            if (child == it) {
                val selectType = it.tag as Int
                // Same select and deselect rule as the area row, with tags 0 to 2 and -1 after
                // deselecting.
                if (landlordTypeSelect == null || selectType != landlordTypeSelect){
                    child.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.main_color)) // 设置为已选颜色
                    landlordTypeSelect = child.tag as Int
                } else {
                    child.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.super_light_gray))
                    landlordTypeSelect = -1
                }
            } else {
                // Clearing the other tiles keeps a single highlighted landlord type.
                child.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.super_light_gray))
            }
        }
    }
}

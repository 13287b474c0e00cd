/*
 * Runs a city picker screen that loads city groups from a JSON asset, shows them as one list
 * grouped by initial with a letter side bar, and offers prefix search. onCreate must call initView
 * before prepareCityInfo, because that method pushes the index letters into mSideBar.
 * mCityInfoList is filled once and then shared by the main adapter, the item decoration and the
 * search filter. Tapping a city in either list sets RESULT_OK with "city_name" and "city_id"
 * extras and closes the screen without animation.
 */
package com.renretra.xiaotuzi.ui.citypicker

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renretra.xiaotuzi.R
import com.renretra.xiaotuzi.databinding.ActivityCitySelectBinding
import org.json.JSONObject
import java.io.InputStream

class CitySelectActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCitySelectBinding
    private var mCityRecyclerView: RecyclerView? = null
    private var mSideBar: SideBar? = null
    private var mSectionTextView: TextView? = null
    /**
     * Holds cities in sorted initial order, with each group's first and last entries flagged so
     * the decoration can find group boundaries.
     */
    private var mCityInfoList: ArrayList<CityInfo> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.supportActionBar?.hide()
        binding = ActivityCitySelectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        // Needs to come after initView, since prepareCityInfo dereferences mSideBar with !!.
        prepareCityInfo()

        val searchAdapter = CitySearchListAdapter {cityName: String, cityId: Int ->
            val returnIntent = Intent();
            returnIntent.putExtra("city_name", cityName)
            returnIntent.putExtra("city_id", cityId)
            setResult(RESULT_OK, returnIntent)
            finish()
            // Passing 0 for both animations makes the activity close with no transition.
            overridePendingTransition(0, 0)
        }
        val recycler = binding.citySearchList
        recycler.adapter = searchAdapter

        binding.searchBar.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // An empty query restores the grouped list and side bar and hides the search
                // results.
                if (s.toString().isEmpty()) {
                    binding.cityList.visibility = View.VISIBLE
                    binding.citySideBar.visibility = View.VISIBLE
                    binding.citySearchList.visibility = View.GONE
                    return
                }
                // Keeps only names that start with the query, so text found later in a name does
                // not match.
                val searchCityList = mCityInfoList.filter { it.name.startsWith(s.toString()) }
                if (searchCityList.isNotEmpty()) {
                    val cityNameList = searchCityList.map { it.name }
                    println(cityNameList)
                    binding.cityList.visibility = View.INVISIBLE
                    binding.citySideBar.visibility = View.INVISIBLE
                    binding.citySearchList.visibility = View.VISIBLE
                    searchAdapter.setData(searchCityList as ArrayList<CityInfo>)
                } else {
                    binding.cityList.visibility = View.VISIBLE
                    binding.citySideBar.visibility = View.VISIBLE
                    binding.citySearchList.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.closePicker.setOnClickListener {
            finish()
            overridePendingTransition(0, 0)
        }

        val adapter = CityAdapter ( this, mCityInfoList) {cityName: String, cityId: Int ->
            val returnIntent = Intent();
            returnIntent.putExtra("city_name", cityName)
            returnIntent.putExtra("city_id", cityId)
            setResult(RESULT_OK, returnIntent)
            finish()
            overridePendingTransition(0, 0)
       }
        val layoutManager = LinearLayoutManager(this)
        mCityRecyclerView!!.adapter = adapter
        mCityRecyclerView!!.layoutManager = layoutManager
        mCityRecyclerView!!.addItemDecoration(CityItemDecoration(mCityInfoList))

        mSideBar!!.setOnTouchLetterChangedListener(object : SideBar.OnTouchingLetterChangedListener  {
            override fun onTouchingLetterChanged(letter: String?) {
                // Looks up the first character of the touched letter; the adapter returns -1 when
                // no group has that initial, and then the list stays where it is.
                val position = adapter.getPositionForSection(letter!![0])
                if (position != -1) {
                    // An offset of 0 puts the group's first city at the top of the list.
                    layoutManager.scrollToPositionWithOffset(position, 0)
                }
            }
        })
        mSideBar!!.setOnTextPositionChangedListener(object : SideBar.OnTextPositionChangedListener {
            override fun onTextPositionChanged(text: String?, y: Int) {
                mSectionTextView!!.visibility = View.VISIBLE
                // Centres the letter bubble on the touch point. For example, a side bar top of
                // 200, a y of 50 and a bubble height of 40 give a topMargin of 230.
                val top = mSideBar!!.top + y - mSectionTextView!!.height / 2
                val params = mSectionTextView!!.layoutParams as RelativeLayout.LayoutParams
                params.topMargin = top
                mSectionTextView!!.layoutParams = params
                mSectionTextView!!.text = text
            }

            override fun onActionUp() {
                // Hides the bubble when the finger lifts.
                mSectionTextView!!.visibility = View.INVISIBLE
            }
        })
    }


    private fun initView() {
        mCityRecyclerView = findViewById(R.id.city_list)
        mSideBar = findViewById(R.id.city_side_bar)
        mSectionTextView = findViewById(R.id.city_section_text)
    }

    /**
     * Reads the whole asset as text and returns null after printing the stack trace if opening or
     * reading fails.
     */
    fun readJSONFromAsset(jsonFile: String): String? {
        return try {
            val inputStream: InputStream = assets.open(jsonFile)
            inputStream.bufferedReader().use { it.readText() }
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    private fun prepareCityInfo() {
        val jsonStr = readJSONFromAsset("cities.json")
        val json = JSONObject(jsonStr)

        // Uses the same sorted keys as the loop below, so the side bar letters follow the list's
        // group order.
        val indexTexts = ArrayList(json.keys().asSequence().toList().sorted())

        // Key order in JSONObject is not guaranteed, so sorting fixes the group order. Each key's
        // value is an array of [id, name] arrays.
        json.keys().asSequence().sorted().forEach { initial ->
            val citiesArray = json.getJSONArray(initial)
            for (i in 0 until citiesArray.length()) {
                val cityArray = citiesArray.getJSONArray(i)
                val cityId = cityArray.getInt(0)
                val cityName = cityArray.getString(1)
                val isFirst = i == 0  // 是否是首字母的第一个城市
                val isLast = i == citiesArray.length() - 1  // 是否是首字母的最后一个城市

                // In a group of three cities, index 0 is first and index 2 is last. A single-city
                // group is both first and last.
                val cityInfo = CityInfo(cityId, cityName, initial, isFirst, isLast)
                mCityInfoList.add(cityInfo)
            }
        }
        mSideBar!!.setIndexText(indexTexts)
    }
}

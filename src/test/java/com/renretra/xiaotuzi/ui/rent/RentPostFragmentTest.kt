/*
 * Tests the rent post list on the main screen and RentPostModel against the backend. Posts are
 * made in districts of two different cities. The list must show only the current query city's
 * posts, follow city picker results through GlobalVariable, show a single no_post row for a city
 * with no posts, and open SearchActivity from the search bar. The model test checks that a
 * District query filters by district and that a Subway query also answers successfully.
 */
package com.renretra.xiaotuzi.ui.rent

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renretra.xiaotuzi.MainActivity
import com.renretra.xiaotuzi.R
import com.renretra.xiaotuzi.TestSupport
import com.renretra.xiaotuzi.models.QueryArea
import com.renretra.xiaotuzi.models.RentPostModel
import com.renretra.xiaotuzi.ui.citypicker.CitySelectActivity
import com.renretra.xiaotuzi.ui.record.SearchActivity
import com.renretra.xiaotuzi.utils.GlobalVariable
import com.renretra.xiaotuzi.utils.RequestMethod
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RentPostFragmentTest {
    @Before
    fun setUp() = TestSupport.reset()

    // The fields the two publish steps send.
    private fun post(districtId: Int, addressName: String) = TestSupport.request(
        RequestMethod.POST, "/rent/post", sortedMapOf(
            "address" to sortedMapOf("area_id" to districtId, "road" to "路1号", "door" to "1栋", "address_name" to addressName),
            "available_time" to 1900000000000L, "rent_area" to "主卧", "rent_price" to 2300, "post_user_type" to 1,
            "landlord_type" to 0, "other_fee" to "", "house_type" to sortedMapOf("rooms" to 2, "halls" to 1, "bathrooms" to 1),
            "pay_method" to sortedMapOf("bets" to 1, "pays" to 3),
            "content" to arrayListOf(sortedMapOf("text" to "转租说明"))
        )
    )

    /**
     * Only the rows currently laid out, in screen order.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    /**
     * Joins the text of every TextView in a row, depth first, so one string holds the title, price
     * and other fields; views that hold no text add nothing.
     */
    private fun text(v: View): String = when (v) {
        is TextView -> v.text.toString()
        is ViewGroup -> (0 until v.childCount).joinToString("") { text(v.getChildAt(it)) }
        else -> ""
    }

    /**
     * A substring match against the joined text, so the title may sit anywhere in the row.
     */
    private fun shows(list: RecyclerView, title: String) = rows(list).any { title in text(it) }

    @Test
    fun listsCityPostsOpensDetailAndFollowsCityAndSearch() {
        TestSupport.login("13811110001")
        // Only the first post is in the city the screen opens with, as the assertions below show.
        post(440303, "罗湖甲苑")
        post(530102, "昆明乙苑")

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // single() fails unless exactly one RentPostFragment is attached.
        val root = activity.supportFragmentManager.fragments.single { it is RentPostFragment }.requireView()
        val list = root.findViewById<RecyclerView>(R.id.rent_post_list)
        TestSupport.waitFor { shows(list, "主卧⋅罗湖甲苑") }
        assertFalse(shows(list, "主卧⋅昆明乙苑"))

        // A row title is rent_area + "⋅" + address name, e.g. "主卧⋅罗湖甲苑".
        val row = rows(list).first { it.findViewById<TextView>(R.id.title)?.text == "主卧⋅罗湖甲苑" }
        assertEquals("2300", row.findViewById<TextView>(R.id.price).text.toString())
        row.performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(RentPostDetailActivity::class.java.name, detail.component!!.className)
        // The record extra keeps the address under "house" with the snake_case key "address_name".
        assertEquals("罗湖甲苑", JSONObject(detail.getStringExtra("record")!!).getJSONObject("house").getString("address_name"))

        // Clicks the location button, checks that the city picker was started for a result, and
        // delivers the chosen name and id.
        fun pickCity(name: String, id: Int) {
            root.findViewById<View>(R.id.location_btn).performClick()
            val picker = shadowOf(activity).nextStartedActivityForResult
            assertEquals(CitySelectActivity::class.java.name, picker.intent.component!!.className)
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                Intent().putExtra("city_name", name).putExtra("city_id", id))
        }
        pickCity("昆明", 5301)
        // The pick is stored globally: the id as queryCityId and the name in the queryCity
        // LiveData.
        assertEquals(5301, GlobalVariable.queryCityId)
        assertEquals("昆明", GlobalVariable.queryCity.value)
        // The list is replaced, not appended to: the old city's post must be gone.
        TestSupport.waitFor { shows(list, "主卧⋅昆明乙苑") && !shows(list, "主卧⋅罗湖甲苑") }
        assertEquals("昆明", root.findViewById<TextView>(R.id.location_title).text.toString())

        pickCity("兰州", 6201)
        // None of this test's posts are in 6201, so the list must be exactly one row holding the
        // no_post string.
        TestSupport.waitFor { rows(list).map(::text) == listOf(activity.getString(R.string.no_post)) }

        root.findViewById<View>(R.id.search_bar).performClick()
        val search = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SearchActivity::class.java.name, search.intent.component!!.className)
    }

    @Test
    fun modelAnswersForEveryAreaAndFiltersByDistrict() {
        TestSupport.login("13811110002")
        // The nanoTime tag keeps these address names apart from posts of other tests.
        val tag = System.nanoTime()
        post(440303, "罗湖$tag")
        post(440304, "福田$tag")
        val model = RentPostModel()
        val answers = mutableListOf<Boolean>()
        // The callback gets a Boolean for each answer; both are collected and checked at the end.
        model.requestData(QueryArea.District(440304), 0, 50) { answers.add(it) }
        TestSupport.waitFor { model.items.value != null }
        val names = model.items.value!!.map { it.house?.addressName }
        assertTrue("福田$tag" in names)
        assertFalse("罗湖$tag" in names)
        // Only the answer flag of the Subway query is checked, not its items.
        model.requestData(QueryArea.Subway(arrayListOf("22.54,114.05")), 0, 50) { answers.add(it) }
        TestSupport.waitFor { answers.size == 2 }
        assertEquals(listOf(true, true), answers)
    }
}

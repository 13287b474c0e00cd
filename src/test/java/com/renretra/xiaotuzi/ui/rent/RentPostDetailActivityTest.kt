/*
 * Opens the rent post detail screen on a post made by the logged-in user. The post is created
 * through /rent/post, read back through RentPostModel for city 4403, and serialised with Moshi
 * into the "record" extra. One test checks the formatted fields, the map marker, the collect
 * toggle and the image preview dialog. The other checks the contact flow: the author is refused
 * with a toast, a logged-out user is sent to login, and another user opens a chat that adds the
 * author as first contact.
 */
package com.renretra.xiaotuzi.ui.rent

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.google.android.material.button.MaterialButton
import com.renretra.xiaotuzi.R
import com.renretra.xiaotuzi.TestSupport
import com.renretra.xiaotuzi.models.LoginUser
import com.renretra.xiaotuzi.models.QueryArea
import com.renretra.xiaotuzi.models.RentPost
import com.renretra.xiaotuzi.models.RentPostModel
import com.renretra.xiaotuzi.ui.me.LoginActivity
import com.renretra.xiaotuzi.ui.message.ChatActivity
import com.renretra.xiaotuzi.utils.GlobalVariable
import com.renretra.xiaotuzi.utils.RequestMethod
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class RentPostDetailActivityTest {
    @Before
    fun setUp() = TestSupport.reset()

    // Posts as the author, reads the post back through the list model and opens the detail as RentPostFragment does.
    private fun openOwnPost(author: LoginUser, addressName: String): RentPostDetailActivity {
        // Start of day in the default zone, so the screen, which formats in local time, shows
        // March 5 in any zone.
        val available = LocalDate.of(2030, 3, 5).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        // Area 440304 sits under city 4403, which the model queries next; geo is written longitude
        // first.
        TestSupport.request(RequestMethod.POST, "/rent/post", sortedMapOf(
            "address" to sortedMapOf("area_id" to 440304, "road" to "福华路", "door" to "2栋", "address_name" to addressName),
            "available_time" to available, "rent_area" to "整套", "rent_price" to 4800, "post_user_type" to 0,
            "landlord_type" to 0, "other_fee" to "", "geo" to "114.05,22.54",
            "house_type" to sortedMapOf("rooms" to 2, "halls" to 1, "bathrooms" to 1),
            "pay_method" to sortedMapOf("bets" to 1, "pays" to 3),
            "content" to arrayListOf(sortedMapOf("text" to "近地铁，可短租"), sortedMapOf("text" to "第二段"),
                sortedMapOf("image" to "a_10x10.jpg"))
        ))
        val model = RentPostModel()
        // Page 0 with size 50, which leaves room for posts from other tests; the completion
        // callback is ignored.
        model.requestData(QueryArea.City(4403), 0, 50) {}
        TestSupport.waitFor { model.items.value?.any { it.house?.addressName == addressName } == true }
        // Matching on the user id as well picks this author's post even when another post has the
        // same address name.
        val post = model.items.value!!.first { it.house?.addressName == addressName && it.userId == author.userId }
        val json = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(RentPost::class.java).toJson(post)
        val intent = Intent(RuntimeEnvironment.getApplication(), RentPostDetailActivity::class.java)
        return Robolectric.buildActivity(RentPostDetailActivity::class.java, intent.putExtra("record", json)).setup().get()
    }

    private fun RentPostDetailActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun showsPostCollectsAndPreviewsImage() {
        val author = TestSupport.login("13811110011")
        val activity = openOwnPost(author, "福田丙苑")

        // rent_area "整套" is shown as "整租", joined to the address name with "⋅".
        assertEquals("整租⋅福田丙苑", activity.text(R.id.house_title))
        assertEquals("4800", activity.text(R.id.price))
        // rooms 2, halls 1, bathrooms 1 become "2室1厅1卫".
        assertEquals("2室1厅1卫", activity.findViewById<XTZInfoView>(R.id.house_type).contentText.text.toString())
        assertEquals("3月5号以后", activity.findViewById<XTZInfoView>(R.id.available_time).contentText.text.toString())
        // bets 1 and pays 3 become "押1付3".
        assertEquals("押1付3", activity.findViewById<XTZInfoView>(R.id.pay_method).contentText.text.toString())
        // Only the first text item is the description; "第二段" must not appear here.
        assertEquals("近地铁，可短租", activity.text(R.id.house_description))
        assertEquals(author.nickname, activity.text(R.id.sp_nickname))
        // Geo "114.05,22.54" gives one marker at LatLng(22.54, 114.05): latitude is the second
        // number.
        assertEquals(listOf(LatLng(22.54, 114.05)), activity.findViewById<MapView>(R.id.map).map.mapScreenMarkers.map { it.position })

        val collect = activity.findViewById<MaterialButton>(R.id.collect_btn)
        collect.performClick()
        assertEquals(R.drawable.collect_selected, shadowOf(collect.icon).createdFromResId)
        collect.performClick()
        assertEquals(R.drawable.collect, shadowOf(collect.icon).createdFromResId)

        val images = activity.findViewById<RecyclerView>(R.id.sp_image_list)
        // The post has one image item, so the image list binds exactly one row.
        TestSupport.waitFor { images.childCount == 1 }
        images.getChildAt(0).performClick()
        // Tapping the image opens a dialog preview.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun contactAsksLoginOpensChatWithAuthorFirstAndRefusesSelf() {
        val author = TestSupport.login("13811110012")
        val activity = openOwnPost(author, "南山丁苑")
        val contact = activity.findViewById<MaterialButton>(R.id.contact_btn)

        contact.performClick()
        // The logged-in user is the author, so contact only shows a toast.
        assertEquals("是自己呀~", ShadowToast.getTextOfLatestToast())

        // Clearing the global login user makes the screen act as logged out.
        GlobalVariable.loginUser = null
        contact.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        TestSupport.login("13811110013")
        contact.performClick()
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        // targetContact is JSON whose "userId" must be the post's author.
        assertEquals(author.userId, JSONObject(chat.getStringExtra("targetContact")!!).getInt("userId"))
        // Opening the chat also puts the author first in the global contact list.
        assertEquals(author.userId, GlobalVariable.contactUsers.first().userId)
    }
}

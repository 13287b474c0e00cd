/*
 * Tests RentPostActivity's two-step sublet form. Each missing field of the first step must stop
 * Next with its own toast, in a fixed order. The area picker's province, city and district wheels
 * must stay consistent, and a cancelled scroll must change nothing. A full post must publish with
 * an image and then be listed under its city. PickedImageProvider serves a file that the test
 * writes to the app cache, and the publish test stops the backend to check that a failed upload
 * keeps the screen open. A fresh activity is built before each test.
 */
package com.renretra.xiaotuzi.ui.publish

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import com.renretra.xiaotuzi.Config
import com.renretra.xiaotuzi.R
import com.renretra.xiaotuzi.TestSupport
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.BackendServer
import java.io.File
import java.io.FileNotFoundException
import java.net.URL

/** Serves one picked image as a photo app's content provider does. */
class PickedImageProvider : ContentProvider() {
    /**
     * openFile reads the file named by the URI's last segment from the app's cacheDir, so that
     * file must exist before the URI is resolved.
     */
    override fun onCreate() = true
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(context!!.cacheDir, uri.lastPathSegment!!), ParcelFileDescriptor.MODE_READ_ONLY)
    override fun getType(uri: Uri) = "image/jpeg"
    // No "image/*" stream for the ImageView's decoder, which Robolectric's legacy graphics can't run.
    override fun openTypedAssetFile(uri: Uri, filter: String, opts: Bundle?): AssetFileDescriptor =
        if (filter == "image/*") throw FileNotFoundException() else super.openTypedAssetFile(uri, filter, opts)
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class RentPostActivityTest {
    /**
     * Built anew in setUp, after reset, for every test.
     */
    private lateinit var activity: RentPostActivity

    @Before
    fun setUp() {
        TestSupport.reset()
        activity = Robolectric.buildActivity(RentPostActivity::class.java).setup().get()
    }

    private fun view(id: Int): View = activity.findViewById(id)
    private fun text(id: Int, value: String) = activity.findViewById<TextView>(id).setText(value)
    private fun click(id: Int) { view(id).performClick(); TestSupport.waitFor { true } }
    private fun choose(group: Int, index: Int) = (view(group) as ViewGroup).getChildAt(index).performClick()

    private fun nextShows(toast: String) {
        click(R.id.next_step_btn)
        assertEquals(toast, ShadowToast.getTextOfLatestToast())
    }

    // Picks as a user scrolling the wheel does, so the picker's change listener runs.
    private fun pick(picker: Int, name: String) {
        val p = ShadowDialog.getLatestDialog().findViewById<NumberPicker>(picker)
        // The index comes from displayedValues, so the name must be one of the wheel's labels;
        // setValueInternal with true notifies the listener, which setting value would not.
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(p, p.displayedValues.indexOf(name), true)
    }

    private fun sureInDialog(opener: Int) {
        click(opener)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sure_btn).performClick()
    }

    /**
     * Picks a province, city and district, confirms, types the road and door and confirms the
     * address, after which the chosen city must show on the form.
     */
    private fun enterAddress() {
        click(R.id.house_location)
        click(R.id.city_district)
        pick(R.id.province_picker, "广东省")
        pick(R.id.city_picker, "深圳市")
        pick(R.id.district_picker, "南山区")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sure_btn).performClick()
        text(R.id.road, "科技园南路88号")
        text(R.id.door, "3栋1202")
        click(R.id.sure_btn)
        assertEquals("深圳市", activity.findViewById<TextView>(R.id.house_location_city).text.toString())
    }

    @Test
    fun eachMissingFieldStopsTheFirstStepWithItsToast() {
        nextShows("请选择可入住时间")
        sureInDialog(R.id.available_time)
        nextShows("请填写房源地址")
        enterAddress()
        nextShows("请选择出租区域")
        // Option 4 of the area group needs a typed area, hence the separate toast that follows.
        choose(R.id.rent_area_group, 4)
        nextShows("请填写出租区域")
        text(R.id.rent_area, "客厅隔断")
        nextShows("请填写房租")
        text(R.id.price, "1800")
        nextShows("请选择出租人")
        sureInDialog(R.id.post_user_type)
        nextShows("请选择房东类型")
        choose(R.id.landlord_type_group, 1)
        nextShows("请填写品牌公寓")
        sureInDialog(R.id.choose_brandapartment)
        click(R.id.next_step_btn)
        // The first step passes its values in the second fragment's data map, which the test reads
        // directly.
        val second = activity.supportFragmentManager.findFragmentByTag("rent_post_second_compose") as RentPostSecondComposeFragment
        assertTrue(second.isVisible)
        assertEquals("客厅隔断", second.data["rent_area"])

        // Back on the first step, an edited hand-typed area replaces the one sent before.
        second.requireView().findViewById<View>(R.id.back_btn).performClick()
        TestSupport.waitFor { true }
        text(R.id.rent_area, "阳台")
        click(R.id.next_step_btn)
        assertEquals("阳台", second.data["rent_area"])
    }

    @Test
    fun areaPickerKeepsCitiesWithTheirDistrictsAndSendsTheConfirmedArea() {
        click(R.id.house_location)
        click(R.id.city_district)
        // Changing the province after a city was picked must reset the city and district to the
        // new province's own choices, so the label shows 广州市/荔湾区 and not the earlier city.
        pick(R.id.province_picker, "江苏省")
        pick(R.id.city_picker, "无锡市")
        pick(R.id.province_picker, "广东省")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sure_btn).performClick()
        assertEquals("广州市/荔湾区", activity.findViewById<TextView>(R.id.city_district).text.toString())

        // A scroll that is then cancelled changes nothing.
        click(R.id.city_district)
        pick(R.id.province_picker, "云南省")
        // The cancelled scroll must leave the confirmed area unchanged, as the area_id and city
        // checks below show.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancle_btn).performClick()
        text(R.id.road, "龙津东路1号")
        text(R.id.door, "2栋")
        click(R.id.sure_btn)
        val first = activity.supportFragmentManager.findFragmentById(R.id.rent_post_first_fragment) as RentPostFirstComposeFragment
        // The confirmed district's id is stored under address.area_id in the first fragment's
        // data.
        assertEquals(440103, (first.data["address"] as Map<*, *>)["area_id"])
        assertEquals("广州市", activity.findViewById<TextView>(R.id.house_location_city).text.toString())
    }

    @Test
    fun publishesSubletPostWithImageToItsCity() {
        val me = TestSupport.login("13844440501")
        sureInDialog(R.id.available_time)
        enterAddress()
        sureInDialog(R.id.house_type)
        sureInDialog(R.id.pay_method)
        choose(R.id.rent_area_group, 0)
        choose(R.id.landlord_type_group, 0)
        sureInDialog(R.id.post_user_type)
        text(R.id.price, "4200")
        text(R.id.other_fee, "水电自理")
        click(R.id.next_step_btn)

        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(
            Bitmap.CompressFormat.JPEG, 90, File(activity.cacheDir, "room.jpg").outputStream())
        // Registered only after room.jpg exists in cacheDir, which openFile reads.
        Robolectric.setupContentProvider(PickedImageProvider::class.java, "test.images")
        val second = activity.supportFragmentManager.findFragmentByTag("rent_post_second_compose")!!
        // Delivers the pick straight to the fragment's result handler.
        second.onActivityResult(20001, Activity.RESULT_OK, Intent().setData(Uri.parse("content://test.images/room.jpg")))
        // Two children: the picked image and the picker row.
        TestSupport.waitFor { (view(R.id.rp_image_list) as ViewGroup).childCount == 2 }
        val description = "南山整租两房，近地铁 ${System.nanoTime()}"
        text(R.id.rp_detail, description)
        // While the storage is down the upload fails and the screen stays to publish again.
        BackendServer.stop()
        try {
            click(R.id.publish_btn)
            TestSupport.waitFor(20_000) { ShadowToast.getTextOfLatestToast() == "图片上传失败，未能发布成功" }
            assertFalse(activity.isFinishing)
        } finally {
            TestSupport.startServer()
        }
        click(R.id.publish_btn)
        TestSupport.waitFor(20_000) { ShadowToast.getTextOfLatestToast() == "发布成功，平台将在审核后展示" }
        assertTrue(activity.isFinishing)

        // Lists posts for city_id 4403; single also fails if the description matches more than one
        // post.
        val records = JSONObject(TestSupport.request(RequestMethod.GET, "/rent/post", sortedMapOf("city_id" to 4403)))
            .getJSONArray("records")
        val post = (0 until records.length()).map { records.getJSONObject(it) }
            .single { it.getJSONArray("content").getJSONObject(0).optString("text") == description }
        assertEquals(me.userId, post.getInt("user_id"))
        // The district picked in enterAddress must reach the stored house.
        assertEquals(440305, post.getJSONObject("house").getInt("area_id"))
        assertEquals("科技园南路88号", post.getJSONObject("house").getString("address_name"))
        assertEquals("整套", post.getString("rent_area"))
        assertEquals(4200, post.getInt("rent_price"))
        val image = post.getJSONArray("content").getJSONObject(1).getString("image")
        assertTrue(URL("${Config.OSS_URL}/${me.userId}/$image").readBytes().isNotEmpty())
    }
}

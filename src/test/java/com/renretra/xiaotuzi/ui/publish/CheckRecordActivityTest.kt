/*
 * Covers CheckRecordActivity for both record kinds, the rent record and the viewing record, from
 * the two-step form to the record the server stores. firstStep logs in, sets the title that
 * GlobalVariable passes on, fills the first step and waits for the second-step fragment. publish
 * fills the description, submits and waits for the activity to finish. stored then finds the
 * record by that description, which a nanoTime suffix makes unique. PickedImages supplies a real
 * JPEG, so the upload path and the stored key can be checked as well.
 */
package com.renretra.xiaotuzi.ui.publish

import android.app.Activity.RESULT_OK
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renretra.xiaotuzi.Config
import com.renretra.xiaotuzi.R
import com.renretra.xiaotuzi.TestSupport
import com.renretra.xiaotuzi.utils.GlobalVariable
import com.renretra.xiaotuzi.utils.RequestMethod
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.io.FileNotFoundException
import java.net.URL
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class CheckRecordActivityTest {
    /** A picked image as a gallery app hands it over: its name and its bytes. */
    class PickedImages : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(
            File.createTempFile("room", ".jpg").apply { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", this) },
            ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri) = "image/jpeg"
        // "image/*" is refused, so ImageView reads a stream: Robolectric's ImageDecoder reads no fd on SDK 35.
        override fun openTypedAssetFile(uri: Uri, type: String, opts: Bundle?) =
            if (type == "*/*") super.openTypedAssetFile(uri, type, opts) else throw FileNotFoundException()
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /**
     * Taken from the local calendar once per test instance; the year picker, the expected label
     * and the expected epoch all use it.
     */
    private val lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1

    @Before
    fun setUp() = TestSupport.reset()

    private fun click(view: View, id: Int) = view.findViewById<View>(id).performClick()

    /** Opens the publish screen as EntranceActivity does and fills the first step (date 5 May last year). */
    private fun firstStep(title: String, phone: String): CheckRecordActivity {
        TestSupport.login(phone)
        GlobalVariable.currentEditTitle = title
        val activity = Robolectric.buildActivity(CheckRecordActivity::class.java).setup().get()
        val first = activity.findViewById<View>(R.id.check_first_fragment)
        assertEquals(title, first.findViewById<TextView>(R.id.check_first_title).text.toString())
        click(first, R.id.check_time)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<NumberPicker>(R.id.year_picker).value = lastYear
        // Month 5 and day 3 give the label year年5月3日, which the next assertion checks.
        dialog.findViewById<NumberPicker>(R.id.month_picker).value = 5
        dialog.findViewById<NumberPicker>(R.id.day_picker).value = 3
        click(dialog.window!!.decorView, R.id.sure_btn)
        assertEquals("${lastYear}年5月3日", first.findViewById<TextView>(R.id.check_time).text.toString())
        // Child 1 of check_area and child 0 of landlord_type are stored as rent_area 1 and
        // landlord_type 0, as the record assertions expect.
        first.findViewById<ViewGroup>(R.id.check_area).getChildAt(1).performClick()
        first.findViewById<ViewGroup>(R.id.landlord_type).getChildAt(0).performClick()
        first.findViewById<EditText>(R.id.price).setText("2300")
        click(first, R.id.next_step_btn)
        // The second step is the fragment tagged check_second_fragment; the test waits until it is
        // visible, not merely added.
        TestSupport.waitFor { activity.supportFragmentManager.findFragmentByTag("check_second_fragment")?.isVisible == true }
        return activity
    }

    private fun publish(activity: CheckRecordActivity, description: String) {
        val second = activity.supportFragmentManager.findFragmentByTag("check_second_fragment")!!.requireView()
        second.findViewById<EditText>(R.id.cr_detail).setText(description)
        click(second, R.id.pub_btn)
        // A long timeout, because publishing can include an image upload before the activity
        // finishes.
        TestSupport.waitFor(30_000) { activity.isFinishing }
        assertEquals("发布成功，平台将在审核后展示", ShadowToast.getTextOfLatestToast())
    }

    /** The newest record of [path] that begins with [description]. */
    private fun stored(path: String, description: String): JSONObject {
        // Selects the first record whose first content item has exactly this text; first throws if
        // none matches.
        val records = JSONObject(TestSupport.request(RequestMethod.GET, path)).getJSONArray("records")
        return (0 until records.length()).map { records.getJSONObject(it) }
            .first { it.getJSONArray("content").getJSONObject(0).optString("text") == description }
    }

    @Test
    fun rentRecordWithImageReachesServerAndStorage() {
        // The provider is registered before the form is filled, so that the later pick result can
        // be resolved.
        Robolectric.setupContentProvider(PickedImages::class.java, "picked.images")
        val activity = firstStep("发表租房记", "13822220031")
        val list = activity.findViewById<RecyclerView>(R.id.cr_image_list)
        // The image list starts with a single row, the picker.
        TestSupport.waitFor { list.childCount == 1 }
        click(list.getChildAt(0), R.id.cr_picker_btn)
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(pick, RESULT_OK, Intent().setData(Uri.parse("content://picked.images/room.jpg")))
        val description = "租房记 ${System.nanoTime()}"
        publish(activity, description)

        val record = stored("/rent/record", description)
        // Traced values: the year picker set to lastYear and the month to 5, check_area child 1,
        // landlord_type child 0 and the typed price 2300.
        assertEquals(listOf(lastYear, 5, 1, 0, 2300), listOf("start_year", "start_month", "rent_area", "landlord_type", "rent_price").map { record.getInt(it) })
        val key = record.getJSONArray("content").getJSONObject(1).getString("image")
        val uploaded = URL("${Config.OSS_URL}/${record.getInt("user_id")}/$key").readBytes()
        // The key ends in _40x30.jpg, the width and height of the image that the provider writes.
        assertTrue(key, key.endsWith("_40x30.jpg"))
        // The bytes are masked to unsigned values; 0xFF 0xD8 is the JPEG start-of-image marker, so
        // the object stored is a JPEG.
        assertEquals(listOf(0xFF, 0xD8), uploaded.take(2).map { it.toInt() and 0xFF })
    }

    @Test
    fun viewingRecordNeedsDateAndPostsCheckTime() {
        GlobalVariable.currentEditTitle = "发表看房记"
        val bare = Robolectric.buildActivity(CheckRecordActivity::class.java).setup().get()
        // With nothing filled in, the first step still moves on to the second step, and publishing
        // there must stop at the date check with its toast.
        click(bare.window.decorView, R.id.next_step_btn)
        TestSupport.waitFor { bare.findViewById<View>(R.id.pub_btn) != null }
        click(bare.window.decorView, R.id.pub_btn)
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast())

        val activity = firstStep("发表看房记", "13822220032")
        val description = "看房记 ${System.nanoTime()}"
        publish(activity, description)
        val record = stored("/check/record", description)
        // Midnight at the start of the picked date in the system zone, in epoch milliseconds;
        // check_time must equal it exactly.
        val day = LocalDate.of(lastYear, 5, 3).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        assertEquals(day, record.getLong("check_time"))
        assertEquals(1, record.getInt("rent_area"))
    }
}

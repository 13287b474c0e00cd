/*
 * Runs SettingActivity end to end against the backend that TestSupport talks to. A logged-in user
 * renames themself through the nickname dialog, picks an avatar that the in-test ImageProvider
 * serves, and then logs out. After each change serverUser reads the account back from the server,
 * so every check covers the stored state as well as the screen. The companion's image file is the
 * one shared value: the test writes it, the provider reads it, and the test finally compares it
 * byte for byte with the object the storage URL returns.
 */
package com.renretra.xiaotuzi.ui.me

import android.app.Activity
import android.app.AlertDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.renretra.xiaotuzi.Config
import com.renretra.xiaotuzi.R
import com.renretra.xiaotuzi.TestSupport
import com.renretra.xiaotuzi.models.ContactUser
import com.renretra.xiaotuzi.utils.GlobalVariable
import com.renretra.xiaotuzi.utils.LeanCloudIM
import com.renretra.xiaotuzi.utils.ModelPreferencesManager
import com.renretra.xiaotuzi.utils.RequestMethod
import com.renretra.xiaotuzi.utils.XTZResult
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    /**
     * Answers the content URI that comes back as the pick result. query gives the last path
     * segment as the display name and the current file length as the size, and openFile opens the
     * same file read-only, so the name, size and bytes the app sees all come from image.
     */
    class ImageProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(uri.lastPathSegment, image.length())) }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(image, ParcelFileDescriptor.MODE_READ_ONLY)
        // No type: ImageView then decodes the stream, which Robolectric's default graphics can do.
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    companion object {
        /**
         * Kept in the companion because Robolectric creates the provider from its class, so the
         * provider cannot take the file as an argument; it must be assigned before the app opens
         * the URI.
         */
        lateinit var image: File
    }

    @Before
    fun setUp() = TestSupport.reset()

    /**
     * Posts an update with an empty, sorted field map and parses the reply as the stored user,
     * whose nickname and avatar fields are then asserted; the update here serves as a read.
     */
    private fun serverUser() = JSONObject(TestSupport.request(RequestMethod.POST, "/user/update", sortedMapOf()))

    @Test
    fun changesNicknameAndAvatarThenLogsOut() {
        val user = TestSupport.login("13833330101")
        // setup() runs the create, start and resume steps, so the views exist before they are
        // looked up.
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val nickname = activity.findViewById<TextView>(R.id.nickname)
        assertEquals("用户0101", nickname.text.toString())

        activity.findViewById<View>(R.id.setting_nickname_item).performClick()
        // The dialog's custom view is the EditText itself, which is why the shadow's view is cast
        // to it.
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        (shadowOf(dialog).view as EditText).setText("小兔0101")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The label is polled because the rename only shows after the server round trip; the toast
        // and the server value are checked only once it has changed.
        TestSupport.waitFor { nickname.text.toString() == "小兔0101" }
        assertEquals("更改成功", ShadowToast.getTextOfLatestToast())
        assertEquals("小兔0101", serverUser().getString("nickname"))

        // A real 8x8 JPEG is written, so that the exact bytes can later be compared with what
        // storage returns.
        image = File.createTempFile("avatar", ".jpg")
        image.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The authority must match the one in the URI that is delivered as the pick result below.
        Robolectric.setupContentProvider(ImageProvider::class.java, "testsc.images")
        activity.findViewById<View>(R.id.setting_avatar_item).performClick()
        // The avatar row starts an activity for a result; reusing its intent lets receiveResult
        // match the request that was made.
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://testsc.images/a.jpg")))
        // The test holds the LoginUser that login returned and waits for its avatar field to be
        // set, which shows that the app updates this same object after the upload.
        TestSupport.waitFor { user.avatar != null }
        val key = user.avatar!!
        assertEquals(key, serverUser().getString("avatar"))
        // The object is read from OSS_URL/userId/key; equal bytes show that the upload stored the
        // file unchanged.
        assertArrayEquals(image.readBytes(), URL("${Config.OSS_URL}/${user.userId}/$key").readBytes())

        activity.findViewById<View>(R.id.logout_btn).performClick()
        // Runs the work posted to the main thread, so the effects of logout are in place before
        // the assertions.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(GlobalVariable.loginUser)
        assertNull(ModelPreferencesManager.preferences.getString("loginUser", null))
        var im: XTZResult<*, *>? = null
        // A conversation request after logout must report Failure, which shows the IM session
        // ended together with the login.
        LeanCloudIM.getConversation(ContactUser(10000, null, "客服助手")) { im = it }
        assertTrue(im is XTZResult.Failure)
        assertTrue(activity.isFinishing)
    }
}

/*
 * Walks the me tab while logged out and while logged in. The profile and publish buttons send a
 * logged-out user to LoginActivity, the nickname follows loginUserLiveData, and each function row
 * and publish button starts its own activity. Each click is paired with reading the next started
 * intent, so each check sees only what that click opened.
 */
package com.renretra.xiaotuzi.ui.me

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.renretra.xiaotuzi.MainActivity
import com.renretra.xiaotuzi.R
import com.renretra.xiaotuzi.TestSupport
import com.renretra.xiaotuzi.models.ContactUser
import com.renretra.xiaotuzi.models.loginUserLiveData
import com.renretra.xiaotuzi.ui.message.ChatActivity
import com.renretra.xiaotuzi.ui.publish.CheckRecordActivity
import com.renretra.xiaotuzi.ui.publish.RentPostActivity
import com.renretra.xiaotuzi.utils.GlobalVariable
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MeFragmentTest {
    @Before
    fun setUp() {
        TestSupport.reset()
        // XTZApplication posts a user left logged in by an earlier test
        shadowOf(Looper.getMainLooper()).idle()
        // Cleared after the idle, so the posted user is overwritten and the fragment starts logged
        // out.
        loginUserLiveData.value = null
    }

    @Test
    fun showsUserAndOpensLoginSettingsChatAndPublishing() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_me
        TestSupport.waitFor { activity.findViewById<View>(R.id.me_profile)?.isShown == true }
        // nextStartedActivity removes the intent it returns, so calling it right after each click
        // yields that click's intent.
        val opened = { shadowOf(activity).nextStartedActivity }
        val click = { id: Int -> activity.findViewById<View>(id).performClick(); opened() }
        val nickname = activity.findViewById<TextView>(R.id.me_nickname)
        val loggedOut = activity.getString(R.string.click_to_login)
        assertEquals(loggedOut, nickname.text.toString())

        assertEquals(LoginActivity::class.java.name, click(R.id.me_profile).component!!.className)
        assertEquals(LoginActivity::class.java.name, click(R.id.rent_pub_btn).component!!.className)

        // The nickname follows loginUserLiveData, so the logged-in user is set on it here as well.
        loginUserLiveData.value = TestSupport.login("13833330201")
        TestSupport.waitFor { nickname.text.toString() == "用户0201" }
        assertEquals(SettingActivity::class.java.name, click(R.id.me_profile).component!!.className)

        val list = activity.findViewById<RecyclerView>(R.id.function_list)
        // Rows must be laid out for findViewHolderForAdapterPosition to return a holder; otherwise
        // the !! fails the test.
        val row = { i: Int -> list.findViewHolderForAdapterPosition(i)!!.itemView.performClick(); opened() }
        val permissions = row(0)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, permissions.action)
        // The permission row opens this app's details page, addressed by a package: URI.
        assertEquals("package:" + activity.packageName, permissions.dataString)
        val chat = row(1)
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        // The chat target is passed as Gson JSON; contact 10000 is the one loadContactUsers
        // supplies when nothing is saved.
        assertEquals(10000, Gson().fromJson(chat.getStringExtra("targetContact"), ContactUser::class.java).userId)
        assertEquals(SettingActivity::class.java.name, row(2).component!!.className)

        val publish = mapOf(
            R.id.rent_pub_btn to (CheckRecordActivity::class.java to "发表租房记"),
            R.id.check_pub_btn to (CheckRecordActivity::class.java to "发表看房记"),
            R.id.sublet_pub_btn to (RentPostActivity::class.java to "发表转租信息")
        )
        // Rent and viewing publishing open the same CheckRecordActivity and differ only in the
        // title left in GlobalVariable.currentEditTitle.
        for ((button, target) in publish) {
            assertEquals(target.first.name, click(button).component!!.className)
            assertEquals(target.second, GlobalVariable.currentEditTitle)
        }

        // Clearing the LiveData must bring back the logged-out text.
        loginUserLiveData.value = null
        TestSupport.waitFor { nickname.text.toString() == loggedOut }
    }
}

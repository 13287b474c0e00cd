/*
 * Follows the contact list kept for the logged-in user. Loading with nothing saved yields only
 * contact 10000. contact() moves a user to the front and replaces that user's older entry. The
 * list is saved under a key built from the user id, so another user loads a fresh list.
 */
package com.renretra.xiaotuzi.models

import com.renretra.xiaotuzi.TestSupport
import com.renretra.xiaotuzi.utils.GlobalVariable
import com.renretra.xiaotuzi.utils.ModelPreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContactUserTest {
    @Before
    fun setUp() = TestSupport.reset()

    private fun ids() = GlobalVariable.contactUsers.map { it.userId }

    @Test
    fun contactMovesToFrontReplacesAndIsSavedPerUser() {
        GlobalVariable.loginUser = LoginUser(1384444201, "t", "me", null, null)
        loadContactUsers()
        assertEquals(listOf(10000), ids())
        TestSupport.waitFor { contactUsersLiveData.value?.map { it.userId } == listOf(10000) }

        GlobalVariable.contactUsers = ArrayList()
        for (id in listOf(3, 2, 1)) contact(ContactUser(id, null, "u$id", "old$id", false))
        assertEquals(listOf(1, 2, 3), ids())
        // Contact 2 arrives again with a new digest and unread flag: [1,2,3] becomes [2,1,3], and
        // the entry carries the new fields.
        contact(ContactUser(2, null, "u2", "new", true))
        assertEquals(listOf(2, 1, 3), ids())
        assertEquals("new", GlobalVariable.contactUsers[0].digest)
        assertEquals(true, GlobalVariable.contactUsers[0].unread)
        contact(ContactUser(4, null, "u4"))
        assertEquals(listOf(4, 2, 1, 3), ids())
        assertEquals(1, GlobalVariable.contactUsers.count { it.userId == 2 })

        // The key is the login user's id followed by _contactUsers, which keeps each user's list
        // apart.
        assertEquals(true, ModelPreferencesManager.preferences.contains("1384444201_contactUsers"))
        GlobalVariable.contactUsers = ArrayList()
        loadContactUsers()
        assertEquals(listOf(4, 2, 1, 3), ids())
        assertEquals("new", GlobalVariable.contactUsers[1].digest)
        TestSupport.waitFor { contactUsersLiveData.value?.map { it.userId } == listOf(4, 2, 1, 3) }

        // A different user id reads a different key, so only the default contact 10000 is loaded.
        GlobalVariable.loginUser = LoginUser(1384444202, "t", "other", null, null)
        loadContactUsers()
        assertEquals(listOf(10000), ids())
    }
}

/*
 * Exercises the record tab of MainActivity against the backend. Records are created through
 * TestSupport.request before the tab opens, and the two ViewPager2 pages are reached through the
 * child fragment tags "f0" and "f1", which FragmentStateAdapter gives its pages. Rows are found by
 * text prefix, and a pull is simulated by calling the layout's private listener. The tests cover
 * refresh, reloads after city and search results, empty answers from a throwaway HTTP server, a
 * refresh answered after the screen is destroyed, and the row date for a late-December stamp in
 * both adapters.
 */
package com.renretra.xiaotuzi.ui.record

import aglibs.loading.skeleton.layout.SkeletonRecyclerView
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.renretra.xiaotuzi.Config
import com.renretra.xiaotuzi.MainActivity
import com.renretra.xiaotuzi.R
import com.renretra.xiaotuzi.TestSupport
import com.renretra.xiaotuzi.models.*
import com.renretra.xiaotuzi.ui.citypicker.CitySelectActivity
import com.renretra.xiaotuzi.utils.RequestMethod
import com.renretra.xiaotuzi.utils.TimeUtil
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.BackendServer
import java.net.InetSocketAddress
import java.net.URI
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class RecordFragmentTest {
    @Before
    fun setUp() = TestSupport.reset()

    /**
     * One body serves both endpoints: it carries the rent fields (rent_area, start_year,
     * start_month) and check_time, so the same helper posts to either path.
     */
    private fun post(path: String, text: String) = TestSupport.request(RequestMethod.POST, path, sortedMapOf(
        "content" to arrayListOf(sortedMapOf("text" to text)), "rent_area" to 0,
        "start_year" to 2024, "start_month" to 5, "check_time" to 1714700000000L))

    /**
     * Selecting the bottom navigation item shows the record fragment under the tag "record"; the
     * cast fails if that tag holds anything else.
     */
    private fun openRecordTab(): Pair<MainActivity, RecordFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_record
        return activity to activity.supportFragmentManager.findFragmentByTag("record") as RecordFragment
    }

    /**
     * Page 0 holds the rent list and page 1 the check list; the result is null until that page's
     * fragment exists and has a view.
     */
    private fun list(fragment: RecordFragment, page: Int): RecyclerView? = fragment.childFragmentManager
        .findFragmentByTag("f$page")?.view?.findViewById(if (page == 0) R.id.rent_record_list else R.id.check_record_list)

    /** The row on screen of [page] whose text starts with [text]. */
    private fun row(fragment: RecordFragment, page: Int, text: String): View {
        // Declared outside the lambda so the row found inside the waitFor condition can be
        // returned.
        var found: View? = null
        TestSupport.waitFor {
            // RecyclerView children are only the rows that are laid out, so a match also means the
            // row is on screen.
            found = list(fragment, page)?.children?.firstOrNull { it.findViewById<TextView>(R.id.main_text).text.startsWith(text) }
            found != null
        }
        // The condition only holds once found is set, so found is non-null here.
        return found!!
    }

    /** What a pull does: the spinner shows and the layout's listener runs. */
    private fun pull(swipe: SwipeRefreshLayout) {
        // Setting the spinner first matters because the code under test has to clear it; later
        // assertions check that isRefreshing is false.
        swipe.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    @Test
    fun pagesShowRecordsRefreshOnPullCityAndSearchAndOpenDetails() {
        TestSupport.login("13822220001")
        // A nanoTime tag makes the texts unique, so rows from other tests or runs can't match.
        val tag = System.nanoTime().toString()
        post("/rent/record", "租$tag-1")
        post("/check/record", "看$tag-1")
        val (activity, fragment) = openRecordTab()
        val root = fragment.requireView()
        val tabs = root.findViewById<TabLayout>(R.id.home_tablayout)
        assertEquals(listOf("租房记", "看房记"), (0..1).map { tabs.getTabAt(it)!!.text })
        row(fragment, 0, "租$tag-1")

        // Posted after the first load, so this row can only appear through the pull's refresh.
        post("/rent/record", "租$tag-2")
        val swipe = root.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        pull(swipe)
        row(fragment, 0, "租$tag-2").performClick()
        // Clicking the row proves the refresh has answered, and by then the spinner must be off.
        assertFalse(swipe.isRefreshing)
        var started = shadowOf(activity).nextStartedActivity
        assertEquals(RentRecordDetailActivity::class.java.name, started.component!!.className)
        assertTrue(started.getStringExtra("record")!!.contains("租$tag-2"))

        root.findViewById<ViewPager2>(R.id.home_pager).currentItem = 1
        row(fragment, 1, "看$tag-1")
        // Posted before the city result arrives, so it shows only if picking a city reloads the
        // page.
        post("/check/record", "看$tag-2")
        root.findViewById<View>(R.id.location_btn).performClick()
        val city = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(CitySelectActivity::class.java.name, city.component!!.className)
        // The result gives both a name and an id; the id drives the reload and the name is shown
        // in location_title.
        shadowOf(activity).receiveResult(city, RESULT_OK, Intent().putExtra("city_name", "广州").putExtra("city_id", 4401))
        row(fragment, 1, "看$tag-2")
        assertEquals("广州", root.findViewById<TextView>(R.id.location_title).text.toString())

        // Posted before the search result, so its row proves that the search triggers a reload.
        post("/check/record", "看$tag-3")
        root.findViewById<View>(R.id.search_bar).performClick()
        val search = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(SearchActivity::class.java.name, search.component!!.className)
        shadowOf(activity).receiveResult(search, RESULT_OK, Intent().putExtra("search_str", "南山"))
        row(fragment, 1, "看$tag-3").performClick()
        assertEquals("南山", root.findViewById<TextView>(R.id.search_bar).text.toString())
        assertFalse(swipe.isRefreshing)
        started = shadowOf(activity).nextStartedActivity
        assertEquals(CheckRecordDetailActivity::class.java.name, started.component!!.className)
        assertTrue(started.getStringExtra("record")!!.contains("看$tag-3"))
    }

    @Test
    fun emptyAnswerShowsEmptyPages() {
        // A server holding no records stands in for the backend in this test.
        BackendServer.stop()
        // It binds the port from Config.SERVER_URL, the port the stopped backend used, so the
        // app's requests reach this server instead.
        val empty = HttpServer.create(InetSocketAddress("127.0.0.1", URI(Config.SERVER_URL).port), 0).apply {
            // Every path answers 200 with an empty "records" array.
            createContext("/") { ex ->
                val body = "{\"records\":[]}".toByteArray()
                // The declared length must equal the bytes written, or the exchange stays open.
                ex.sendResponseHeaders(200, body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
            start()
        }
        // The finally block stops this server and restarts the backend even when an assertion
        // fails, so later tests still have it.
        try {
            val (_, fragment) = openRecordTab()
            // The safe cast yields null until the page exists, and isLoading turns false once the
            // first answer is handled.
            TestSupport.waitFor { (list(fragment, 0) as? SkeletonRecyclerView)?.isLoading == false }
            fragment.requireView().findViewById<ViewPager2>(R.id.home_pager).currentItem = 1
            TestSupport.waitFor { list(fragment, 1) != null }
            val swipe = fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
            // An empty answer to a pull must still turn the spinner off.
            pull(swipe)
            TestSupport.waitFor { !swipe.isRefreshing }
            assertEquals(listOf(0, 0), (0..1).map { list(fragment, it)!!.adapter!!.itemCount })
        } finally {
            empty.stop(0)
            TestSupport.startServer()
        }
    }

    @Test
    fun pullAnsweredAfterTheScreenIsGoneIsDropped() {
        TestSupport.login("13822220002")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_record
        val fragment = controller.get().supportFragmentManager.findFragmentByTag("record") as RecordFragment
        // The model is taken from the fragment's provider before teardown so it can still be read
        // afterwards.
        val model = ViewModelProvider(fragment).get(RentRecordModel::class.java)
        TestSupport.waitFor { (list(fragment, 0) as? SkeletonRecyclerView)?.isLoading == false }
        val text = "租${System.nanoTime()}"
        post("/rent/record", text)
        pull(fragment.requireView().findViewById(R.id.swipe_refresh_layout))
        // The screen is torn down before the refresh answer can arrive; the test passes when the
        // model still takes in the new item and nothing fails on the missing views.
        controller.pause().stop().destroy()
        TestSupport.waitFor { model.items.value!!.any { it.content.first().data == text } }
    }

    /**
     * Creates and binds a holder for position 0 by hand with a throwaway parent, so no
     * RecyclerView layout is needed.
     */
    private fun <VH : RecyclerView.ViewHolder> dateShown(adapter: RecyclerView.Adapter<VH>, activity: MainActivity): String {
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        adapter.onBindViewHolder(holder, 0)
        return holder.itemView.findViewById<TextView>(R.id.create_time_text).text.toString()
    }

    @Test
    fun rowsDateLateDecemberInItsOwnYear() {
        val (activity, _) = openRecordTab()
        // Under week-year numbering 2024-12-30 belongs to 2025, so this stamp shows whether row
        // dates use the calendar year.
        val stamp = TimeUtil.DateToStamp("2024-12-30 09:00:00", Locale.CHINA)
        val content = listOf(PostItem(PostItemType.text, "x"))
        // The click lambdas are empty because only binding is checked.
        val rent = RentRecordAdapter {}.apply {
            data = arrayListOf(RentRecord(1, "a", null, stamp, content, 2024, 12, 0, null, null, null, null, null, null, null, null, null))
        }
        val check = CheckRecordAdapter {}.apply {
            data = arrayListOf(CheckRecord(1, "a", null, stamp, stamp, content, 0, null, null, null, null, null, null, null, null, null))
        }
        assertEquals(listOf("2024-12-30", "2024-12-30"), listOf(dateShown(rent, activity), dateShown(check, activity)))
    }
}

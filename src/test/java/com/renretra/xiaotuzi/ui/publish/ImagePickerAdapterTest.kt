/*
 * Checks that ImagePickerAdapter's remove buttons delete the image their row currently shows, even
 * when the holders were captured before earlier removals shifted positions. The adapter lists one
 * row per image followed by a single picker row that calls the callback it was constructed with.
 * Each removal waits until layout and animations are done, so that the holders are settled before
 * the next click.
 */
package com.renretra.xiaotuzi.ui.publish

import android.app.Activity
import android.net.Uri
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renretra.xiaotuzi.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImagePickerAdapterTest {
    @Test
    fun removeButtonsBoundBeforeEarlierRemovalsRemoveTheirOwnImage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var pickerClicks = 0
        val adapter = ImagePickerAdapter { pickerClicks++ }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        val uris = (0..4).map { Uri.parse("file:///none/$it.jpg") }
        adapter.data = ArrayList(uris)
        // Five images plus the picker give six items, so position 5 is the last row to bind.
        TestSupport.waitFor { list.findViewHolderForAdapterPosition(5) != null }
        val holders = (0..5).map { list.findViewHolderForAdapterPosition(it)!! }
        assertTrue(holders[5] is ImagePickerAdapter.PickerViewHolder)

        // Clicks the remove button of a holder captured before any removal, then waits for the
        // list to be idle.
        val remove = { i: Int ->
            (holders[i] as ImagePickerAdapter.ImageViewHolder).removeBtn.performClick()
            TestSupport.waitFor { !list.isComputingLayout && !list.isAnimating }
        }
        remove(1)
        assertEquals(listOf(0, 2, 3, 4).map { uris[it] }, adapter.data)
        // holders[3] was bound to image 3 but now sits at position 2; image 3 must still be the
        // one removed, giving images 0, 2 and 4.
        remove(3)
        assertEquals(listOf(0, 2, 4).map { uris[it] }, adapter.data)
        remove(4)
        remove(0)
        assertEquals(listOf(uris[2]), adapter.data)
        // Image 2 remains, plus the picker row, for 2 items.
        assertEquals(2, adapter.itemCount)

        (holders[5] as ImagePickerAdapter.PickerViewHolder).pickerBtn.performClick()
        assertEquals(1, pickerClicks)

        // A row bound again after a removal, as when scrolled back into view, removes its own image.
        adapter.data = ArrayList(uris)
        TestSupport.waitFor { list.findViewHolderForAdapterPosition(5) != null }
        (list.findViewHolderForAdapterPosition(1) as ImagePickerAdapter.ImageViewHolder).removeBtn.performClick()
        list.adapter = adapter
        TestSupport.waitFor { list.findViewHolderForAdapterPosition(4) != null }
        (list.findViewHolderForAdapterPosition(2) as ImagePickerAdapter.ImageViewHolder).removeBtn.performClick()
        assertEquals(listOf(0, 2, 4).map { uris[it] }, adapter.data)
    }
}

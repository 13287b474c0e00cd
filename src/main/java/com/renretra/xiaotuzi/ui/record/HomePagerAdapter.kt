/*
 * Supplies the two record pages to a ViewPager2, creating each fragment when its page is first
 * needed.
 */
package com.renretra.xiaotuzi.ui.record

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The two record pages: 0 rent records (租房记), 1 viewing records (看房记). FragmentStateAdapter
 * adds them to the fragment's childFragmentManager tagged "f0" and "f1".
 */
class HomePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 gives the viewing-record page.
        return if (position == 0) RentRecordFragment() else CheckRecordFragment()
    }
}

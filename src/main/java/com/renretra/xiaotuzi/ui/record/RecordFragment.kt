/*
 * Shows a two-tab pager of rent and viewing records under a top bar with a location button and a
 * search field, each of which opens another activity for a result. A returned city or search
 * string is written back into the bar and reloads the model that matches the visible tab.
 * Pull-to-refresh uses the same path. The binding lives only between onCreateView and
 * onDestroyView, so the asynchronous callbacks reach it through the nullable field.
 */
package com.renretra.xiaotuzi.ui.record

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.toast.ToastUtils
import com.renretra.xiaotuzi.Config
import com.renretra.xiaotuzi.databinding.FragmentRecordBinding
import com.renretra.xiaotuzi.models.CheckRecordModel
import com.renretra.xiaotuzi.models.RentRecordModel
import com.renretra.xiaotuzi.ui.citypicker.CitySelectActivity
import com.renretra.xiaotuzi.utils.GlobalVariable
import com.renretra.xiaotuzi.utils.getStatusBarHeight

class RecordFragment : Fragment() {
    private var _binding: FragmentRecordBinding?=null
    /**
     * Throws if read before onCreateView or after onDestroyView; code that can run outside that
     * window uses _binding instead.
     */
    private val binding get() = _binding!!
    private val rentRecordModel: RentRecordModel by viewModels()
    private val checkRecordModel: CheckRecordModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRecordBinding.inflate(inflater, container, false)


        val statusBarHeight = getStatusBarHeight()
        //设置一下margin
        val oldLayoutParams = binding.recordFragmentContainer.layoutParams
        // The cast assumes the container's parent hands out margin-aware layout params; any other
        // parent type makes this throw a ClassCastException.
        val mparam = oldLayoutParams as ViewGroup.MarginLayoutParams
        // Only the top margin is set, so the content starts just below the status bar; a bar
        // height of 72 px gives a 72 px top margin.
        mparam.setMargins(0,statusBarHeight,0,0)
        binding.recordFragmentContainer.layoutParams = mparam

        binding.recordTopView.locationBtn.setOnClickListener {
            val intent = Intent(requireActivity(), CitySelectActivity::class.java)
            startActivityForResult(intent, Config.CITY_SELECT_REQUEST_CODE)
        }

        val searchBar =   binding.recordTopView.searchBar
        // With focus and cursor turned off, a tap fires the click listener and opens
        // SearchActivity instead of typing in place. The current text goes out as an extra, and
        // the result is written back in onActivityResult.
        searchBar.isFocusable = false
        searchBar.isCursorVisible = false
        binding.recordTopView.searchBar.setOnClickListener {
            val intent = Intent(requireActivity(), SearchActivity::class.java)
            val searchString = binding.recordTopView.searchBar.text.toString()
            intent.putExtra("search_str",searchString)
            startActivityForResult(intent,Config.SEARCH_REQUEST_CODE)
        }

        val homePagerAdapter = HomePagerAdapter(this)
        binding.homePager.adapter = homePagerAdapter


        // 监听选择的城市
        GlobalVariable.queryCity.observe(viewLifecycleOwner) { cityName ->
            binding.recordTopView.locationTitle.text = cityName
        }
        // Position 0 is the rent tab and every other position is the viewing tab. refresh() relies
        // on the same mapping when it picks a model.
        TabLayoutMediator(binding.homeTablayout, binding.homePager) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = "租房记"
                }

                else -> {
                    tab.text = "看房记"

                }
            }
        }.attach()

        binding.swipeRefreshLayout.setOnRefreshListener {
            val fragment = childFragmentManager.findFragmentByTag("f" + binding.homePager.currentItem)
            if (fragment !is RentRecordFragment) {
                System.out.println("yy")
            }

            refresh()
        }


        return binding.root
    }

    /**
     * With no argument, the page currently shown decides which model reloads; every call in this
     * class passes none.
     */
    private fun refresh(refreshPage: Int? = null) {
        // For example, currentItem 1 skips the rent branch and reloads checkRecordModel.
        val selectPage = refreshPage?: binding.homePager.currentItem
        if (selectPage == 0){
            // The spinner is stopped on both success and failure; only a failure shows a toast.
            // The answer may come after the view is gone.
            rentRecordModel.requestData { succeed ->
                _binding?.swipeRefreshLayout?.isRefreshing = false
                if(!succeed) {
                    ToastUtils.show("获取数据失败")
                }
            }
        }else{
            checkRecordModel.requestData { succeed ->
                _binding?.swipeRefreshLayout?.isRefreshing = false
                if(!succeed) {
                    ToastUtils.show("获取数据失败")
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == Config.CITY_SELECT_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // The !! assumes that every RESULT_OK reply carries an Intent. The spinner is
                // switched on here by hand, and the refresh callback switches it off.
                binding.recordTopView.locationTitle.text = data!!.getStringExtra("city_name")
                binding.swipeRefreshLayout.isRefreshing = true
                refresh()
            }
        } else if (requestCode == Config.SEARCH_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                binding.recordTopView.searchBar.setText(data!!.getStringExtra("search_str"))
                binding.swipeRefreshLayout.isRefreshing = true
                refresh()
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view tree be released, and the null-safe refresh
        // callbacks then do nothing.
        _binding = null
    }
}

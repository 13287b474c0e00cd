/*
 * Shows the rent listing: a top bar with the city and a search bar, over a pull-to-refresh list of
 * rent posts. refresh asks RentPostModel for the first page for GlobalVariable.queryCityId, and
 * the model's items LiveData feeds the adapter. The city and search screens return through
 * onActivityResult, which stores the choice and refreshes.
 */
package com.renretra.xiaotuzi.ui.rent

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.hjq.toast.ToastUtils
import com.renretra.xiaotuzi.Config
import com.renretra.xiaotuzi.databinding.FragmentRentPostBinding
import com.renretra.xiaotuzi.models.QueryArea
import com.renretra.xiaotuzi.models.RentPost
import com.renretra.xiaotuzi.models.RentPostModel
import com.renretra.xiaotuzi.ui.citypicker.CitySelectActivity
import com.renretra.xiaotuzi.ui.record.SearchActivity
import com.renretra.xiaotuzi.utils.GlobalVariable
import com.renretra.xiaotuzi.utils.getStatusBarHeight
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class RentPostFragment : Fragment() {
    private var _binding: FragmentRentPostBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment, so the model and its items survive a configuration change.
     */
    private val rentPostModel: RentPostModel by viewModels()
    /**
     * Number of posts asked for per request.
     */
    private val pageSize = 20

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRentPostBinding.inflate(inflater, container, false)

        // The content starts below the status bar.
        val layoutParams = binding.subletFragmentContainer.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(0, getStatusBarHeight(), 0, 0)
        binding.subletFragmentContainer.layoutParams = layoutParams

        binding.rentTopView.locationBtn.setOnClickListener {
            val intent = Intent(requireActivity(), CitySelectActivity::class.java)
            // The result comes back to onActivityResult with CITY_SELECT_REQUEST_CODE.
            startActivityForResult(intent, Config.CITY_SELECT_REQUEST_CODE)
        }

        // The bar takes no focus or keyboard, so a tap opens SearchActivity with the current text.
        val searchBar = binding.rentTopView.searchBar
        searchBar.isFocusable = false
        searchBar.isCursorVisible = false
        searchBar.setOnClickListener {
            val intent = Intent(requireActivity(), SearchActivity::class.java)
            // SearchActivity gets the current text and returns the edited text as "search_str".
            intent.putExtra("search_str", searchBar.text.toString())
            startActivityForResult(intent, Config.SEARCH_REQUEST_CODE)
        }

        // The city name is shared, so a change made from any screen updates the title here.
        GlobalVariable.queryCity.observe(viewLifecycleOwner) { cityName ->
            binding.rentTopView.locationTitle.text = cityName
        }

        // The detail screen parses the "record" extra with this same Moshi setup.
        val adapter = RentPostAdapter { post ->
            val intent = Intent(activity, RentPostDetailActivity::class.java)
            // The post is sent as Moshi JSON, and Moshi is rebuilt on every tap.
            intent.putExtra("record", Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter(RentPost::class.java).toJson(post))
            startActivity(intent)
        }
        binding.rentPostList.setAdapter(adapter)
        // Each new item list replaces the adapter's data.
        rentPostModel.items.observe(viewLifecycleOwner) { items ->
            adapter.data = items
        }

        binding.rentPostRefreshLayout.setOnRefreshListener {
            refresh()
        }
        // First load when the view is created.
        refresh()

        return binding.root
    }

    private fun refresh() {
        // Always asks from 0 with pageSize for the shared city id, so a refresh reloads the start
        // of the list.
        rentPostModel.requestData(QueryArea.City(GlobalVariable.queryCityId), 0, pageSize) { succeed ->
            // The answer may come after the view is gone.
            _binding?.let {
                it.rentPostList.stopLoading()
                it.rentPostRefreshLayout.isRefreshing = false
            }
            if (!succeed) {
                // The toast shows even when the view is already gone.
                ToastUtils.show("获取数据失败")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, or results with no data, change nothing.
        if (resultCode != RESULT_OK || data == null) return
        if (requestCode == Config.CITY_SELECT_REQUEST_CODE) {
            // The chosen city is shared, so the records tab follows it too.
            GlobalVariable.queryCityId = data.getIntExtra("city_id", GlobalVariable.queryCityId)
            // setValue notifies the observers of the shared city, such as the title above.
            GlobalVariable.queryCity.value = data.getStringExtra("city_name")
        } else if (requestCode == Config.SEARCH_REQUEST_CODE) {
            binding.rentTopView.searchBar.setText(data.getStringExtra("search_str"))
        } else {
            // Other request codes do not trigger a refresh.
            return
        }
        // Setting isRefreshing from code does not fire the refresh listener.
        binding.rentPostRefreshLayout.isRefreshing = true
        // Runs after the new city or search text is in place.
        refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree. The refresh callback checks _binding for this reason.
        _binding = null
    }
}

/*
 * Shows the rent record list held by a RentRecordModel that is scoped to the parent fragment, so
 * the parent and its children share one instance. Tapping a row encodes that record with Moshi and
 * opens RentRecordDetailActivity with it under "record". The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.renretra.xiaotuzi.ui.record

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.renretra.xiaotuzi.databinding.FragmentRentRecordBinding
import com.renretra.xiaotuzi.models.RentRecord
import com.renretra.xiaotuzi.models.RentRecordModel

class RentRecordFragment : Fragment() {
    private var _binding: FragmentRentRecordBinding? = null
    /**
     * Throws if read outside the view's lifetime. Callbacks that can outlive the view use _binding
     * instead.
     */
    private val binding get() = _binding!!

    private val rentRecordModel : RentRecordModel by viewModels({requireParentFragment()})

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRentRecordBinding.inflate(inflater, container, false)
        val adapter = RentRecordAdapter { clickPosition ->
            val record = rentRecordModel.items.value!![clickPosition]
            val intent = Intent(activity, RentRecordDetailActivity::class.java)
            intent.putExtra("record", Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter(RentRecord::class.java).toJson(record))
            startActivity(intent)
        }
        binding.rentRecordList.setAdapter(adapter)
        // The observer is tied to the view's lifecycle, so it stops when the view is destroyed.
        // Each new list fully replaces the adapter's data.
        rentRecordModel.items.observe(viewLifecycleOwner) { items ->
            adapter.data = items
        }
        // Data is requested each time the view is created. The callback stops the list's loading
        // indicator, if the view is still there.
        rentRecordModel.requestData {
            _binding?.rentRecordList?.stopLoading()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

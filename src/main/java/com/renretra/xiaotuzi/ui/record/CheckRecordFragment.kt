/*
 * Lists check records held by a CheckRecordModel shared with the parent fragment, and opens the
 * detail screen for a tapped row. The adapter is refreshed through an observer on the model's
 * items, and requestData starts loading. A tap serializes the record at that position with Moshi
 * into the "record" extra that the detail activity decodes.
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
import com.renretra.xiaotuzi.databinding.FragmentCheckRecordBinding
import com.renretra.xiaotuzi.models.CheckRecord
import com.renretra.xiaotuzi.models.CheckRecordModel

class CheckRecordFragment : Fragment() {
    private var _binding: FragmentCheckRecordBinding? = null
    private val binding get() = _binding!!
    /**
     * Owned by the parent fragment, so the model outlives this fragment's view and is shared with
     * anything else scoped to that parent.
     */
    private val checkRecordModel: CheckRecordModel by viewModels (
        ownerProducer = { requireParentFragment() }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCheckRecordBinding.inflate(inflater, container, false)
        val root = binding.root

        // setup list view
        val recordAdapter = CheckRecordAdapter { position ->
            val record: CheckRecord = checkRecordModel.items.value!![position]
            val intent = Intent(activity, CheckRecordDetailActivity::class.java)
            intent.putExtra("record",
                Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(CheckRecord::class.java).toJson(record))
            startActivity(intent)
        }
        binding.checkRecordList.adapter = recordAdapter
        // Bound to the view lifecycle, so updates stop once onDestroyView runs.
        checkRecordModel.items.observe(viewLifecycleOwner) {
            recordAdapter.data = it
        }
        // The completion callback is empty; the list updates through the observer above.
        checkRecordModel.requestData {
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view after it is destroyed; using binding after this throws.
        _binding = null
    }
}

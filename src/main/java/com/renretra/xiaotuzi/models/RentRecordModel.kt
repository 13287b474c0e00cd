/*
 * Loads rent records from /rent/record with a fixed geos parameter and parses the response's
 * records array into RentRecord objects with Moshi. It removes entries whose userId is in
 * blockUsers and publishes the result through items. Callers get a Boolean through the callback
 * and read the list from the LiveData.
 */
package com.renretra.xiaotuzi.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.github.kittinunf.result.Result
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.renretra.xiaotuzi.utils.RequestMethod
import com.renretra.xiaotuzi.utils.XTZNetwork
import org.json.JSONObject

// 租房记录列表
class RentRecordModel: ViewModel() {

    private val _items = MutableLiveData<ArrayList<RentRecord>>()
    val items: LiveData<ArrayList<RentRecord>> = _items

    init {
        // Setting an empty list up front means observers see an empty list rather than null before
        // any response arrives.
        _items.value = ArrayList()
    }

    // 请求当前房源信息
    fun requestData(
            callback: (Boolean)->Unit
    ) {
        // These geo strings are fixed, so every call sends the same two values regardless of
        // caller.
        val geos = arrayListOf("23.111,181.001", "23.222,181.002")
        var params = sortedMapOf<String, Any>("geos" to geos)

        XTZNetwork.request(RequestMethod.GET, "/rent/record", params) { result ->
            when (result) {
                is Result.Success -> {
                    val data = result.get()
                    println(data)
                    // 这里是专用获取list而是不包含外部结构，无法直接转List<RentRecord>
                    val records = JSONObject(data).getJSONArray("records")

                    // Only PostItemAdapter is registered here, so every type it does not handle
                    // falls to the reflective KotlinJsonAdapterFactory.
                    val moshi: Moshi = Moshi.Builder()
                            .add(PostItemAdapter())
                            .addLast(KotlinJsonAdapterFactory())
                            .build()

                    val listMyData = Types.newParameterizedType(List::class.java, RentRecord::class.java)
                    val jsonAdapter: JsonAdapter<List<RentRecord>> = moshi.adapter(listMyData)

                    _items.postValue(ArrayList<RentRecord>(jsonAdapter.fromJson(records.toString())!!.filter {
                        !blockUsers.contains(it.userId)
                    }))

                    callback(true)
                }
                is Result.Failure -> {
                    val error = result.error
                    println("An error of type ${error.exception} happened: ${error.message}")
                    println(String(error.errorData))
                    callback(false)
                }
            }
        }
    }
}

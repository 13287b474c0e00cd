/*
 * Fetches one page of rent posts for a chosen area from /rent/post and parses the response's
 * records array into RentPost objects with Moshi. It then drops posts whose userId is in
 * blockUsers and publishes the list through items. The callback reports only success or failure;
 * the list itself reaches callers through the LiveData.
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

/**
 * 处理租房帖子信息
 */

class RentPostModel: ViewModel() {

    /**
     * Written only by requestData, and it has no initial value, so it stays null until the first
     * successful response.
     */
    private val _items = MutableLiveData<ArrayList<RentPost>>()
    val items: LiveData<ArrayList<RentPost>> = _items

    // 请求当前房源信息
    fun requestData(
            queryArea: QueryArea,
            pageIndex: Int = 0,
            pageSize: Int,
            callback: (Boolean)->Unit
    ) {
        // sortedMapOf keeps keys in alphabetical order, so the area key (city_id, district_id or
        // geos) iterates before page and page_size; pageIndex defaults to 0.
        val params = sortedMapOf<String, Any>("page" to pageIndex, "page_size" to pageSize)

        // Each area adds its filter: coordinates for NearBy and Subway, an id for City and District.
        when (queryArea) {
            is QueryArea.NearBy -> params["geos"] = queryArea.geos
            is QueryArea.City -> params["city_id"] = queryArea.cityId
            is QueryArea.District -> params["district_id"] = queryArea.districtId
            is QueryArea.Subway -> params["geos"] = queryArea.geos
        }

        XTZNetwork.request(RequestMethod.GET, "/rent/post", params) { result ->
            when (result) {
                is Result.Success -> {
                    // get() yields the raw response body as a string, and only its records array
                    // is turned into RentPost below.
                    val data = result.get()
                    // 这里是专用获取list而是不包含外部结构，无法直接转List<RentPost>
                    val records = JSONObject(data).getJSONArray("records")
                    // Adapters passed to add are consulted before the addLast factory, so
                    // PostItemAdapter and DisplayStatusAdapter win for their types and
                    // KotlinJsonAdapterFactory handles the rest reflectively.
                    val moshi: Moshi = Moshi.Builder()
                            .add(PostItemAdapter())
                            .add(DisplayStatusAdapter())
                            .addLast(KotlinJsonAdapterFactory())
                            .build()

                    // Builds List<RentPost> as a runtime type, since List::class alone would lose
                    // the element type Moshi needs.
                    val listMyData = Types.newParameterizedType(List::class.java, RentPost::class.java)
                    val jsonAdapter: JsonAdapter<List<RentPost>> = moshi.adapter(listMyData)

                    val postItems = jsonAdapter.fromJson(records.toString())

                    // postValue delivers asynchronously, so observers may receive the filtered
                    // list after callback(true) has already run.
                    _items.postValue(ArrayList<RentPost>(postItems!!.filter {
                        !blockUsers.contains(it.userId)
                    }))
                    callback(true)
                }
                is Result.Failure -> {
                    val error = result.error
                    // On failure, items keeps its previous value; the exception, message and
                    // errorData are only printed before reporting false.
                    println("An error of type ${error.exception} happened: ${error.message}")
                    println(String(error.errorData))
                    callback(false)
                }
            }
        }
    }
}

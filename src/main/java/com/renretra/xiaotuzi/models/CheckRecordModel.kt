/*
 * Loads the check-record list from the server and exposes it as LiveData for a screen. requestData
 * sends a GET to /check/record, takes the records array out of the response, parses it with Moshi,
 * drops records whose userId is blocked and posts the list. The callback then reports true on
 * success or false on failure.
 */
package com.renretra.xiaotuzi.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.github.kittinunf.result.Result
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.renretra.xiaotuzi.utils.RequestMethod
import com.renretra.xiaotuzi.utils.XTZNetwork
import org.json.JSONObject

class CheckRecordModel : ViewModel() {

    private val _items = MutableLiveData<ArrayList<CheckRecord>>()
    val items: LiveData<ArrayList<CheckRecord>> = _items

    init {
        // Starts with an empty list, so observers get a value before any request finishes.
        _items.value = ArrayList()
    }

    /**
     * The callback fires right after postValue, which hands the list to the main thread later, so
     * observers may get the new list after the callback has run.
     */
    fun requestData(callback: (Boolean) -> Unit) {
        XTZNetwork.request(
            RequestMethod.GET,
            "/check/record",
            sortedMapOf("geos" to arrayListOf("23.111,181.001", "23.222,181.002"))
        ) { result ->
            when (result) {
                is Result.Success -> {
                    val json = result.value

                    println(json)
                    val jsonObject = JSONObject(json)
                    val jsonArr = jsonObject.getJSONArray("records")

                    // PostItemAdapter must be registered for the content field;
                    // KotlinJsonAdapterFactory goes last so the custom adapter is chosen first.
                    val moshi = Moshi.Builder().add(PostItemAdapter()).addLast(KotlinJsonAdapterFactory()).build()
                    val listMyData = Types.newParameterizedType(MutableList::class.java, CheckRecord::class.java)
                    val adapter = moshi.adapter<List<CheckRecord>>(listMyData)

                    // blockUsers is read when each response arrives, so an id blocked later still
                    // shows until the next request.
                    _items.postValue(ArrayList(adapter.fromJson(jsonArr.toString())?.filter { !blockUsers.contains(it.userId) }))

                    callback(true)
                }
                is Result.Failure -> {
                    // error handling
                    println("An error of type ${result.error.exception} happened: ${result.error.message}")
                    println(String(result.error.errorData))

                    callback(false)
                }
            }
        }
    }
}

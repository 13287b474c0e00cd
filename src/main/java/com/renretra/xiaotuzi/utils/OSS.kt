/*
 * Supplies temporary OSS credentials fetched from the app's /oss/sts endpoint, and uploads files
 * to the bucket renretra through the shared client in GlobalVariable.oss. The SDK calls the
 * credential provider whenever it needs a token, and each call makes its own blocking request.
 * putObject only starts the upload and returns at once; the outcome reaches the caller later,
 * through the uploadResult callback.
 */
package com.renretra.xiaotuzi.utils

import android.net.Uri
import android.util.Log

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.github.kittinunf.result.Result

import org.json.JSONObject

private val credentialProvider =
    object : OSSFederationCredentialProvider() {
        override fun getFederationToken(): OSSFederationToken? {
            // This is a synchronous request; a Failure result makes the provider return null, so
            // the SDK gets no token.
            val result = XTZNetwork.syncRequest(RequestMethod.GET, "/oss/sts")
            when (result) {
                is Result.Success -> {
                    val strJson = result.value
                    val jsonObject = JSONObject(strJson)
                    // The response must contain a Credentials object with all four string fields;
                    // getJSONObject and getString throw JSONException when one is missing, and
                    // nothing here catches it.
                    val accessKeyId = jsonObject.getJSONObject("Credentials").getString("AccessKeyId")
                    val accessKeySecret = jsonObject.getJSONObject("Credentials").getString("AccessKeySecret")
                    val securityToken = jsonObject.getJSONObject("Credentials").getString("SecurityToken")
                    val expiration = jsonObject.getJSONObject("Credentials").getString("Expiration")
                    return OSSFederationToken(accessKeyId, accessKeySecret, securityToken, expiration)
                }
                is Result.Failure -> {
                    return null
                }
            }
        }
    }

/**
 * Every caller gets the same provider instance, so all clients built with it share one token
 * source.
 */
fun getCredentialProvider(): OSSFederationCredentialProvider {
    return credentialProvider
}

/**
 * Uploads to the bucket "renretra" under objectKey. uploadResult gets true on success and false on
 * any failure.
 */
fun putObject(objectKey: String, filePath: Uri, uploadResult: (uploaded: Boolean) -> Unit) {
    // The SDK reads the upload body from the given Uri, and objectKey becomes the object's name in
    // the bucket.
    val put = PutObjectRequest("renretra", objectKey, filePath)
    GlobalVariable.oss.asyncPutObject(
        put,
        object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult) {
                Log.d("PutObject", "UploadSuccess")
                Log.d("ETag", result.eTag)
                Log.d("RequestId", result.requestId)
                uploadResult(true)
            }

            override fun onFailure(
                request: PutObjectRequest?,
                clientException: ClientException?,
                serviceException: ServiceException?
            ) {
                // 请求异常
                clientException?.printStackTrace()
                // Either exception may be null; server error details are logged only when a
                // service exception is present.
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.errorCode)
                    Log.e("RequestId", serviceException.requestId)
                    Log.e("HostId", serviceException.hostId)
                    Log.e("RawMessage", serviceException.rawMessage)
                }
                // Reached on every failure path, whatever kind of exception occurred.
                uploadResult(false)
            }
        })
}

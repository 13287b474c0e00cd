/*
 * Sets up app-wide services at process start in a fixed order: preferences and toasts, the local
 * Realm copy of the division data, the OSS client and the IM message handler, and finally a saved
 * login with its IM session and contacts.
 */
package com.renretra.xiaotuzi

import android.app.Application
import cn.leancloud.im.v2.LCIMMessageManager
import com.alibaba.sdk.android.oss.OSSClient
import com.hjq.toast.ToastUtils
import com.renretra.xiaotuzi.models.RAdDivision
import com.renretra.xiaotuzi.models.loadContactUsers
import com.renretra.xiaotuzi.models.loginUserLiveData
import com.renretra.xiaotuzi.utils.CustomMessageHandler
import com.renretra.xiaotuzi.utils.GlobalVariable
import com.renretra.xiaotuzi.utils.LeanCloudIM
import com.renretra.xiaotuzi.utils.ModelPreferencesManager
import com.renretra.xiaotuzi.utils.getCredentialProvider
import io.realm.Realm

class XTZApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Preferences first: GlobalVariable reads the saved login from them when first touched.
        ModelPreferencesManager.with(this)
        ToastUtils.init(this)

        // The administrative divisions the pickers and lists query.
        Realm.init(this)
        val realm = Realm.getDefaultInstance()
        // createOrUpdate matches rows by primary key, so importing the asset on every launch
        // updates rows instead of adding duplicates.
        realm.executeTransaction {
            it.createOrUpdateAllFromJson(RAdDivision::class.java, assets.open("ad_division.json"))
        }
        // Closed here because only the import uses this instance.
        realm.close()

        GlobalVariable.oss = OSSClient(applicationContext, Config.OSS_ENDPOINT, getCredentialProvider())
        // Registered before the saved login below starts an IM session.
        LCIMMessageManager.registerDefaultMessageHandler(CustomMessageHandler())

        // A login saved by an earlier run comes back with its IM session and contacts.
        GlobalVariable.loginUser?.let {
            loginUserLiveData.postValue(it)
            // The login callback is empty, so its result is not checked here.
            LeanCloudIM.login {}
            loadContactUsers()
        }
    }
}

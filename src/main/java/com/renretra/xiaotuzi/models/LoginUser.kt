package com.renretra.xiaotuzi.models

import androidx.lifecycle.MutableLiveData

/**
 * Shared holder for the logged-in user. The value may be null.
 */
val loginUserLiveData = MutableLiveData<LoginUser?>()

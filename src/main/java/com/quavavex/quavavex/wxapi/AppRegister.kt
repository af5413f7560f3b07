package com.quavavex.quavavex.wxapi

import android.content.Context
import android.content.Intent
import com.quavavex.environmentvars.EnvironmentVars
import com.quavavex.social.wechat.WXApiProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * WeChat asks the apps that use its SDK to register again when it refreshes them
 * (ACTION_REFRESH_WXAPP); this registers the app under its WeChat app id.
 */
@AndroidEntryPoint
class AppRegister : Hilt_AppRegister() {

    @Inject lateinit var environmentVars: EnvironmentVars

    @Inject lateinit var wxApiProvider: WXApiProvider

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        wxApiProvider.wxApi.registerApp(environmentVars.weChatAppId)
    }
}

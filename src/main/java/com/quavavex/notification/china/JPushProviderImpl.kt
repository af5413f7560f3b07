/*
 * Forwards each JPushProvider call directly to the JPush SDK, passing the Hilt-injected
 * application context to the calls that take one.
 */
package com.quavavex.notification.china

import android.content.Context
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class JPushProviderImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : JPushProvider {

    override fun setCollectionAuth(enabled: Boolean) {
        JCollectionAuth.setAuth(context, enabled)
    }

    override fun setDebugMode(enabled: Boolean) {
        // The SDK's debug switch is a static call and takes no context.
        JPushInterface.setDebugMode(enabled)
    }

    override fun init() {
        JPushInterface.init(context)
    }
}

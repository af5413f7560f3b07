/*
 * Reads the device advertising ID synchronously, then waits for the asynchronous app set ID and
 * reports both, with the limit-ad-tracking flag, through one callback.
 */
package com.quavavex.analytics.google

import android.content.Context
import com.quavavex.analytics.AdvertisingIdProvider
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.appset.AppSet
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Task
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AdvertisingIdProviderGoogleImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : AdvertisingIdProvider {

    override fun fetch(onResult: (Boolean, String?, String) -> Unit) {
        // This call blocks the calling thread; its result is captured here and only read later,
        // inside the completion listener.
        val id0 = AdvertisingIdClient.getAdvertisingIdInfo(context)
        val appSetIdClient = AppSet.getClient(context)
        val appSetIdInfoTask: Task<AppSetIdInfo> = appSetIdClient.appSetIdInfo
        // When the app set task does not succeed, the listener returns early and onResult is not
        // called at all.
        appSetIdInfoTask.addOnCompleteListener { appSetIdInfo ->
            if (!appSetIdInfo.isSuccessful) return@addOnCompleteListener

            val limitAdTracking = id0.isLimitAdTrackingEnabled
            val id1 = id0.id
            val id2 = appSetIdInfo.result.id

            onResult(limitAdTracking, id1, id2)
        }
    }
}

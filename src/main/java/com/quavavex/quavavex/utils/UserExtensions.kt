package com.quavavex.quavavex.utils

import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.model.User

/**
 * Reports the device's advertising identifiers for this user, for install attribution. Best
 * effort: a failure is only logged by the client's callback. The attribution record has no field
 * for [appSetId], so it isn't sent.
 */
@Suppress("UNUSED_PARAMETER")
fun User.postAdId(isAdIdLimited: Boolean, adId: String, appSetId: String, androidId: String?) {
    QuavavexClient.get()
        .createSingularAttibution(
            QuavavexClient.SingularAttributionData(userId, adId, isAdIdLimited, androidId),
            VIEW_AS_STUDENT,
        )
        .enqueue(QuavavexClient.callback<QuavavexClient.Empty>().build())
}

private const val VIEW_AS_STUDENT = "student"

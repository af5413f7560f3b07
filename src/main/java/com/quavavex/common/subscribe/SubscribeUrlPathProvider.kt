package com.quavavex.common.subscribe

import android.net.Uri

interface SubscribeUrlPathProvider {

    val groupsOnlyPlanUrl: String
    /**
     * Without a userId, the kids path depends only on the session's display user.
     */
    fun getPrivatePlanUrl(userId: String? = null): String
    fun isPrivatePlanUri(uri: Uri): Boolean
    fun isGroupsPlanUri(uri: Uri): Boolean
    fun isPurchaseMadeUri(uri: Uri): Boolean
}

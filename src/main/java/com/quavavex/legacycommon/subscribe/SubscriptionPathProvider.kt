/*
 * Gives the web paths of the subscription pages and tells which page a loaded URI shows.
 */
package com.quavavex.legacycommon.subscribe

import android.net.Uri

interface SubscriptionPathProvider {

    fun getGroupsOnlyPlanPath(): String
    fun getPrivatePlanPath(userId: String? = null): String
    fun isPrivatePlanUri(uri: Uri): Boolean
    fun isGroupsPlanUri(uri: Uri): Boolean
    fun isPurchaseMadeUri(uri: Uri): Boolean
}

/*
 * Builds subscription page paths from the session's display and auth users, and sorts URIs by
 * their path segments and query. A kid shown as display user, or a kid id of the signed-in parent,
 * routes to the kids' parent page with that kid's id; any other case picks a path by the
 * useNewWebview flag.
 */
package com.quavavex.legacycommon.subscribe

import android.net.Uri
import com.quavavex.legacycommon.UserSessionManager
import javax.inject.Inject

class SubscriptionPathProviderImpl @Inject constructor(
    private val userSessionManager: UserSessionManager,
) : SubscriptionPathProvider {
    private companion object {
        const val SUBSCRIBE_PATH_SEGMENT = "subscribe"
        const val STUDENT_PATH_SEGMENT = "student"
        const val GROUPS_PATH_SEGMENT = "groups"

        const val PURCHASE_ID_QUERY_PARAM_NAME = "purchaseId"
    }

    override fun getGroupsOnlyPlanPath() = "/en/student/subscribe/$GROUPS_PATH_SEGMENT"

    /**
     * Order matters: a kid display user wins over the argument, so that kid's own id is used even
     * when another userId is passed.
     */
    override fun getPrivatePlanPath(userId: String?): String {
        return when {
            isDisplayUserKid() -> {
                getKidsSubscribePath(userSessionManager.displayUser?.userId)
            }
            userId != null && containsKid(userId) -> {
                getKidsSubscribePath(userId)
            }
            else -> if (userSessionManager.useNewWebview) {
                "/webview/$SUBSCRIBE_PATH_SEGMENT"
            } else {
                "/en/$STUDENT_PATH_SEGMENT/$SUBSCRIBE_PATH_SEGMENT"
            }
        }
    }

    /**
     * Whole segments are compared, so "/en/student/subscribe" is private,
     * "/en/student/subscribe/groups" is groups, and no URI is both.
     */
    override fun isPrivatePlanUri(uri: Uri): Boolean {
        return uri.pathSegments.contains(SUBSCRIBE_PATH_SEGMENT) &&
            !uri.pathSegments.contains(GROUPS_PATH_SEGMENT)
    }

    override fun isGroupsPlanUri(uri: Uri): Boolean {
        return uri.pathSegments.contains(SUBSCRIBE_PATH_SEGMENT) &&
            uri.pathSegments.contains(GROUPS_PATH_SEGMENT)
    }

    /**
     * Matches e.g. "/en/student?purchaseId=x"; the parameter name alone counts, even with an empty
     * value.
     */
    override fun isPurchaseMadeUri(uri: Uri): Boolean {
        return uri.lastPathSegment == STUDENT_PATH_SEGMENT &&
            uri.queryParameterNames.contains(PURCHASE_ID_QUERY_PARAM_NAME)
    }

    private fun getKidsSubscribePath(id: String?): String {
        return "/kids/parent/subscribe?kidId=$id"
    }

    private fun isDisplayUserKid(): Boolean {
        return userSessionManager.displayUser?.isKid() ?: false
    }

    private fun containsKid(id: String): Boolean {
        return userSessionManager.authUser?.kidIds?.any { it == id } ?: false
    }
}

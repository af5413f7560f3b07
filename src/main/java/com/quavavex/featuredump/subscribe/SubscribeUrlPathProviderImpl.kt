/*
 * Picks the web path for the subscribe page. Kid paths come first: a kid display user wins, then a
 * given id found among the signed-in user's kid ids. Otherwise the session flag chooses between
 * the two general paths.
 */
package com.quavavex.featuredump.subscribe

import com.quavavex.legacycommon.UserSessionManager
import javax.inject.Inject

class SubscribeUrlPathProviderImpl @Inject constructor(
    private val userSessionManager: UserSessionManager
) : SubscribeUrlPathProvider {

    /**
     * Order matters: a kid display user routes to their own id even when userId names another kid,
     * and a null userId skips the second branch.
     */
    override fun get(userId: String?): String = when {
        isDisplayUserKid() -> getKidsSubscribePath(userSessionManager.displayUser?.userId)
        userId != null && containsKid(userId) -> getKidsSubscribePath(userId)
        userSessionManager.useNewWebview -> "/webview/subscribe"
        else -> "/en/student/subscribe"
    }

    private fun getKidsSubscribePath(id: String?): String = "/kids/parent/subscribe?kidId=$id"

    private fun isDisplayUserKid(): Boolean = userSessionManager.displayUser?.isKid ?: false

    /**
     * This is false when there is no signed-in user or no kid id list, and null entries never
     * match.
     */
    private fun containsKid(id: String?): Boolean {
        return userSessionManager.authUser?.let { user ->
            user.kidIds?.any { kidId ->
                kidId != null && kidId == id
            }
        } ?: false
    }
}

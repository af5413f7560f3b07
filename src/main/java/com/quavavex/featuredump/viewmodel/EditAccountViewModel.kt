/*
 * Exposes the session and account-related URLs as getters, so each read fetches current values
 * from the session manager and providers instead of a stored copy.
 */
package com.quavavex.featuredump.viewmodel

import android.net.Uri
import androidx.core.net.toUri

import androidx.lifecycle.ViewModel

import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.updatePaymentInformationUrl
import com.quavavex.legacycommon.hasActiveGroupsOnlyPlan
import com.quavavex.legacycommon.WebViewUrlProvider
import com.quavavex.legacycommon.model.Session
import com.quavavex.legacycommon.subscribe.SubscriptionPathProvider

import javax.inject.Inject

class EditAccountViewModel @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val subscriptionPathProvider: SubscriptionPathProvider,
    private val webViewUrlProvider: WebViewUrlProvider,
) : ViewModel() {

    val session: Session?
        get() = userSessionManager.session

    val subscribeUrl: String
        get() {
            // An active groups-only plan selects the groups-only subscription path. Otherwise, the
            // private plan path is used.
            val hasGroupsOnlyPlan = userSessionManager.displayUserFlow.hasActiveGroupsOnlyPlan()
            return if (hasGroupsOnlyPlan) {
                subscriptionPathProvider.getGroupsOnlyPlanPath()
            } else {
                subscriptionPathProvider.getPrivatePlanPath()
            }
        }

    val updatePaymentInformationUrl: String
        get() = userSessionManager.updatePaymentInformationUrl

    /**
     * The provider's string is turned into a Uri again on every access.
     */
    val redirectUrl: Uri
        get() = webViewUrlProvider.redirectUri().toUri()
}

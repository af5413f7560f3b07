/*
 * Reacts to authentication events. Setting a session only logs. Once the initial users are known,
 * it binds the authenticated user to ad-id reporting, analytics, campaign messaging and crash
 * reporting. On logout it undoes those bindings and clears user-scoped local storage.
 */
package com.quavavex.quavavex

import com.quavavex.analytics.AdvertisingIdProvider
import com.quavavex.analytics.QuavavexAnalyticsDelegate
import com.quavavex.quavavex.utils.postAdId
import com.quavavex.campaign.messaging.CampaignMessaging
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.legacycommon.AppInfoProvider
import com.quavavex.legacycommon.AuthenticationListener
import com.quavavex.legacycommon.model.Session
import com.quavavex.legacycommon.model.User
import com.quavavex.social.facebook.FacebookManager
import com.quavavex.social.google.GoogleSignInManager
import com.quavavex.storage.LocalStorage
import com.quavavex.storage.StorageScope
import com.quavavex.tracking.sentry.SentryProvider
import timber.log.Timber
import javax.inject.Inject

internal class QuavavexAuthenticationListener @Inject constructor(
    private val appInfoProvider: AppInfoProvider,
    private val environment: Environment,
    private val facebookManager: FacebookManager,
    private val googleSignInManager: GoogleSignInManager,
    private val advertisingIdProvider: AdvertisingIdProvider,
    private val campaignMessaging: CampaignMessaging,
    private val analyticsDelegate: QuavavexAnalyticsDelegate,
    private val sentryProvider: SentryProvider,
    private val localStorage: LocalStorage,
) : AuthenticationListener {

    override fun onSession(session: Session) {
        // Nothing beyond a verbose log happens when a session is set.
        Timber.v("UserSessionManager has set session: $session")
    }

    override fun onInitialUsers(authUser: User, displayUser: User?) {
        // The advertising, app set and Android ids arrive through this callback and are posted for
        // the authenticated user, not the display user.
        advertisingIdProvider.fetch { isAdIdLimited, adId, appSetId ->
            authUser.postAdId(
                isAdIdLimited = isAdIdLimited,
                adId = adId,
                appSetId = appSetId,
                androidId = appInfoProvider.provideAndroidId(),
            )
        }
        analyticsDelegate.onBindUser(authUser.userId)
        // Only the Classic platform adds a student account here.
        if (environment.platform is Platform.Classic) {
            authUser.addStudentAccount()
        }
        // Campaign messaging is registered with the user's id and email; onLogout later disables
        // push through the same object.
        campaignMessaging.register(authUser.userId, authUser.email)
        // Crash reports carry the user's id, English name and email until unbindUser runs on
        // logout.
        sentryProvider.bindUser(
            id = authUser.userId,
            userName = authUser.englishName,
            email = authUser.email,
        )
    }

    override fun onLogout() {
        facebookManager.logoutIfNecessary()
        analyticsDelegate.onUnBindUser()
        campaignMessaging.disablePush()
        googleSignInManager.signOut()
        sentryProvider.unbindUser()
        // Only StorageScope.User data is cleared, so other storage scopes survive logout.
        localStorage.clear(StorageScope.User)
    }
}

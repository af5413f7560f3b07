/*
 * Turns app-level events into MainRouter calls and prepares each signed-in user. At construction
 * it refreshes the notification token and watches the session's user. A new user id runs
 * onUserSignedIn, which binds the error reporter, fetches feature flags, sets up push and may
 * request the privacy popup, the email dialog and the legal consent screen. Links pass through
 * onViewAction, which picks one place from VIEW_ACTIONS, and through openUrl, which wraps site
 * paths with the session token.
 */
package com.quavavex.featuredump.viewmodel

import androidx.core.net.toUri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.analytics.AnalyticsOverlayRepository
import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.data.core.Result
import com.quavavex.data.legalconsent.ScreenLoad
import com.quavavex.data.user.UserRepository
import com.quavavex.domain.legalconsent.LoadLegalConsentScreenUseCase
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.featuredump.GetAfterLessonPromptsUseCase
import com.quavavex.featuredump.PromptState
import com.quavavex.featuredump.navigation.routers.MainRouter
import com.quavavex.featuredump.usecase.UpdateNotificationTokenUseCase
import com.quavavex.legacycommon.AppInfoProvider
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.WebViewUrlProvider
import com.quavavex.legacycommon.model.AfterChatData
import com.quavavex.legacycommon.model.AfterChatStatus
import com.quavavex.legacycommon.model.User
import com.quavavex.legacycommon.notification.NotificationPermissionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.notification.NotificationSetup
import com.quavavex.privacyapi.PrivacyManager
import com.quavavex.provider.featureflag.FeatureFlagManager
import com.quavavex.settings.RealtimeSupportManager
import com.quavavex.tracking.sentry.SentryProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The app's main screen: starts and restarts the navigation flows, prepares the session of each
 * signed-in user (error reports, feature flags, push, legal consent, privacy, email) and routes
 * links and the end of lessons.
 */
class MainViewModel @Inject constructor(
    private val router: MainRouter,
    private val environment: Environment,
    private val userSessionManager: UserSessionManager,
    private val appInfoProvider: AppInfoProvider,
    private val privacyManager: PrivacyManager,
    private val supportManager: RealtimeSupportManager,
    private val notificationSetup: NotificationSetup,
    private val sentryProvider: SentryProvider,
    private val featureFlagManager: FeatureFlagManager,
    private val getAfterLessonPromptsUseCase: GetAfterLessonPromptsUseCase,
    private val updateNotificationTokenUseCase: UpdateNotificationTokenUseCase,
    notificationPermissionManager: NotificationPermissionManager,
    loggingManager: LoggingManager,
    private val webViewUrlProvider: WebViewUrlProvider,
    overlayRepository: AnalyticsOverlayRepository,
    userRepository: UserRepository,
    private val loadLegalConsentScreenUseCase: LoadLegalConsentScreenUseCase,
) : ViewModel() {

    /**
     * Users match by id alone, so a profile change that keeps the id reruns nothing, and going
     * from no user to a user without an id is skipped too. distinctUntilChanged always lets the
     * first value through, so whoever is signed in when collection starts is handled.
     */
    init {
        // Runs once per view model, before any user is watched and whether or not anyone is signed
        // in.
        updateNotificationTokenUseCase()
        // Each signed-in user is set up once; signing out clears the error reports' user.
        userSessionManager.authUserFlow
            .distinctUntilChanged { old, new -> old?.userId == new?.userId }
            .onEach { user -> if (user == null) sentryProvider.unbindUser() else onUserSignedIn(user) }
            .launchIn(viewModelScope)
    }

    /**
     * Called from the collector, so the next user change waits for it to return. The consent check
     * is launched apart so it doesn't hold this up.
     */
    private fun onUserSignedIn(user: User) {
        // Later error reports carry this user's id, English name and email.
        sentryProvider.bindUser(user.userId, user.englishName, user.email)
        // A user without an id skips the feature flag fetch but still gets the rest of the setup.
        user.userId?.let(featureFlagManager::fetch)
        notificationSetup.initialize()
        notificationSetup.requestNotificationPermissionIfNeeded()
        // The popup, the email dialog and the consent screen are separate checks, so one user can
        // trigger more than one of them.
        if (privacyManager.needPopPrivacy()) {
            router.onPrivacyPopup()
        }
        // Without an email address the account can't get receipts or reset its password.
        if (user.email.isNullOrBlank()) {
            router.onShowEmailDialog()
        }
        checkLegalConsent()
    }

    private fun checkLegalConsent() {
        viewModelScope.launch {
            // This when is exhaustive over Platform, so a new platform won't compile here until it
            // is given a name to send.
            val platform = when (environment.platform) {
                Platform.Classic -> PLATFORM_CLASSIC
                Platform.Kids -> PLATFORM_KIDS
            }
            val load = loadLegalConsentScreenUseCase.execute(platform, appInfoProvider.provideVersionName())
            // Any other ScreenLoad opens nothing. The router check stops a second copy when the
            // screen is already up.
            if (load is ScreenLoad.Show && !router.isLegalConsentShowing()) {
                router.onLegalConsentRequired()
            }
        }
    }

    /**
     * [navHostInitialized] tells whether the activity kept its nav host from a saved state.
     */
    fun onStart(navHostInitialized: Boolean) {
        router.onStart(navHostInitialized)
    }

    fun onLogin() {
        router.onLogin()
    }

    fun onLogout() {
        // The error reporter drops the user before the router moves on, without waiting for
        // authUserFlow to change.
        sentryProvider.unbindUser()
        router.onLogout()
    }

    /**
     * A page of the website opens in the app's web view, signed in through the web wrapper; a full
     * address opens as it is.
     */
    fun openUrl(url: String) {
        // A path such as /lessons becomes the redirect address with token set to the session token
        // and url=%2Flessons, since the builder escapes the slash. Anything not starting with a
        // slash, even a relative path like help, passes unchanged.
        val pageUrl = if (url.startsWith("/")) {
            webViewUrlProvider.redirectUri().toUri().buildUpon()
                .appendQueryParameter(PARAM_TOKEN, userSessionManager.authUserFlow.value?.sessionToken)
                .appendQueryParameter(PARAM_URL, url)
                .build()
                .toString()
        } else {
            url
        }
        router.openInWebView(pageUrl, "")
    }

    /**
     * A link into the app. The first of the known places that the link names wins; a link that
     * names none starts the app.
     */
    fun onViewAction(link: String) {
        // The host comes before the path segments. For a link with host tutors and path /42,
        // segments are [tutors, 42]. A link without a host is matched on its path alone.
        val uri = link.toUri()
        val segments = listOfNotNull(uri.host) + uri.pathSegments
        // Whole segments are compared, case-sensitively, in VIEW_ACTIONS order rather than link
        // order. Segments [courses, subscribe] pick subscribe, and Tutors or tutors2 pick nothing.
        val place = VIEW_ACTIONS.firstOrNull { it in segments }
        when (place) {
            // ignoreRestrictions is false when absent, 0 or false, and true for any other value.
            // Missing htmlContent and iframeSrc become empty strings.
            ACTION_SUBSCRIBE -> router.onViewActionSubscribe(
                uri.getBooleanQueryParameter(PARAM_IGNORE_RESTRICTIONS, false),
                uri.getQueryParameter(PARAM_HTML_CONTENT).orEmpty(),
                uri.getQueryParameter(PARAM_IFRAME_SRC).orEmpty(),
            )
            ACTION_UPDATE_PAYMENT_INFO -> router.onViewActionUpdatePaymentInfo()
            ACTION_MESSAGES -> router.onViewActionMessages()
            ACTION_NOTIFICATIONS -> router.onViewActionNotifications()
            ACTION_REFERRALS -> router.onViewActionShowReferralCode()
            ACTION_RESERVATIONS -> router.onViewActionReservations()
            ACTION_CHAT_HISTORY -> router.onViewActionChatHistory()
            ACTION_COURSES -> router.onViewActionCourses()
            ACTION_TUTORS -> {
                // A tutor's id after "tutors" opens that tutor's profile.
                val tutorId = segments.getOrNull(segments.indexOf(ACTION_TUTORS) + 1)
                // Only the segment right after the first tutors is read. [tutors, 42] opens tutor
                // 42's profile, while a link ending in tutors opens the list.
                if (tutorId != null) router.onViewActionTutorProfile(tutorId) else router.onViewActionTutorsList()
            }
            ACTION_STUDY_BUDDIES -> router.onViewActionStudyBuddies()
            ACTION_QUIZ -> router.onViewActionStartQuiz()
            ACTION_MINUTES -> router.onBuyMinutes()
            // A missing userHappyMomentId is sent as an empty string.
            ACTION_RATE -> router.onShowAppRating(uri.getQueryParameter(PARAM_USER_HAPPY_MOMENT_ID).orEmpty())
            // Unlike the other parameters, a missing email or error stays null.
            ACTION_RESET_PASSWORD -> router.onResetPassword(uri.getQueryParameter(PARAM_EMAIL), uri.getQueryParameter(PARAM_ERROR))
            // The only place handled outside the router.
            ACTION_SUPPORT -> supportManager.open()
            else -> router.onViewActionStart()
        }
    }

    /**
     * After a lesson of the classroom: the prompts for it, if the lesson and its tutor are known.
     */
    fun onLessonEnded(lessonId: String?, afterLessonStatus: AfterChatStatus?) {
        // A null lesson id opens no prompts; a null status is still passed on.
        lessonId ?: return
        viewModelScope.launch {
            // Only the first value of the use case's flow counts. If it isn't a success, or the
            // flow ends empty, nothing is routed.
            val result = getAfterLessonPromptsUseCase(lessonId, afterLessonStatus).firstOrNull()
            if (result is Result.Success) {
                val (prompts, afterChatData) = result.data
                router.onLessonEnded(prompts, afterChatData)
            }
        }
    }

    /**
     * After a video chat of the older classroom: the tutor rating for it.
     */
    fun onVideoChatEnded(data: AfterChatData, status: AfterChatStatus) {
        // The given status replaces whatever the data held, and rating the tutor is the single
        // prompt offered.
        val afterChatData = data.copy(afterChatStatus = status)
        router.onLessonEnded(listOf(PromptState.RateTutor(afterChatData)), afterChatData)
    }

    private companion object {
        /**
         * Names sent to the consent use case for each Platform.
         */
        const val PLATFORM_CLASSIC = "classic"
        const val PLATFORM_KIDS = "kids"

        /**
         * Query parameter names: token and url for the web wrapper, the rest read from incoming
         * links.
         */
        const val PARAM_TOKEN = "token"
        const val PARAM_URL = "url"
        const val PARAM_IGNORE_RESTRICTIONS = "ignoreRestrictions"
        const val PARAM_HTML_CONTENT = "htmlContent"
        const val PARAM_IFRAME_SRC = "iframeSrc"
        const val PARAM_USER_HAPPY_MOMENT_ID = "userHappyMomentId"
        const val PARAM_EMAIL = "email"
        const val PARAM_ERROR = "error"

        /**
         * Place names matched against link segments. A name left out of VIEW_ACTIONS can never be
         * picked by onViewAction.
         */
        const val ACTION_SUBSCRIBE = "subscribe"
        const val ACTION_UPDATE_PAYMENT_INFO = "updatePaymentInformation"
        const val ACTION_MESSAGES = "messages"
        const val ACTION_NOTIFICATIONS = "notifications"
        const val ACTION_REFERRALS = "referrals"
        const val ACTION_RESERVATIONS = "reservations"
        const val ACTION_CHAT_HISTORY = "chatHistory"
        const val ACTION_COURSES = "courses"
        const val ACTION_TUTORS = "tutors"
        const val ACTION_STUDY_BUDDIES = "studyBuddies"
        const val ACTION_QUIZ = "quiz"
        const val ACTION_MINUTES = "minutes"
        const val ACTION_RATE = "rate"
        const val ACTION_RESET_PASSWORD = "resetPassword"
        const val ACTION_SUPPORT = "support"

        /** In the order they win when a link names more than one. */
        val VIEW_ACTIONS = listOf(
            ACTION_SUBSCRIBE, ACTION_UPDATE_PAYMENT_INFO, ACTION_MESSAGES, ACTION_NOTIFICATIONS, ACTION_REFERRALS,
            ACTION_RESERVATIONS, ACTION_CHAT_HISTORY, ACTION_RATE, ACTION_RESET_PASSWORD, ACTION_SUPPORT,
            ACTION_MINUTES, ACTION_COURSES, ACTION_STUDY_BUDDIES, ACTION_QUIZ, ACTION_TUTORS,
        )
    }
}

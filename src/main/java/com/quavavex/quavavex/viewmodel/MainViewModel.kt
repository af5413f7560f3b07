/*
 * Drives the main screen's navigation and one-shot view effects. Activity events start the root
 * coordinator, route deep-link paths to the settings, courses or tutors tab, or switch the display
 * user. User streams post past-due and update-email effects. After a chat it always builds a tutor
 * rating prompt, adds a lesson completion prompt when a lesson plan is attached, and hands the
 * result to the root coordinator. The legal document check chains two requests and opens the
 * update screen for whichever documents are not current. All subscriptions go into
 * compositeDisposable.
 */
package com.quavavex.quavavex.viewmodel

import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.quavavex.Constants
import com.quavavex.quavavex.Platform
import com.quavavex.quavavex.data.Webservice
import com.quavavex.quavavex.managers.UserSessionManager
import com.quavavex.quavavex.model.AfterChatData
import com.quavavex.quavavex.model.Curriculum
import com.quavavex.quavavex.model.Enrollment
import com.quavavex.quavavex.model.LegalDocument
import com.quavavex.quavavex.model.PromptState
import com.quavavex.quavavex.navigation.coordinators.CoursesTabCoordinator
import com.quavavex.quavavex.navigation.coordinators.RootCoordinator
import com.quavavex.quavavex.navigation.coordinators.SettingsTabCoordinator
import com.quavavex.quavavex.navigation.coordinators.TutorsTabCoordinator
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class MainViewModel @Inject constructor(
        private val rootCoordinator: RootCoordinator,
        private val settingsTabCoordinator: SettingsTabCoordinator,
        private val coursesTabCoordinator: CoursesTabCoordinator,
        private val tutorsTabCoordinator: TutorsTabCoordinator,
        override val userSessionManager: UserSessionManager)
    : BaseViewModel() {

    companion object {
        /**
         * Order matters: viewActionRouting keeps matches in this order and acts on the first one.
         * For example, a path containing both "messages" and "rate" opens conversations. Matching
         * is by substring.
         */
        val settingsLocation = arrayOf("subscribe", "updatePaymentInformation", "messages",
                                       "notifications", "referrals", "reservations", "chatHistory", "rate")
    }

    init {
        // Subscribed in init, so every display user emission is checked while the view model
        // lives. postValue allows posting from a non-main thread.
        compositeDisposable.add(displayUserObservable.subscribe { user ->
            if (user.planState == "pastDue") {
                _viewEffect.postValue(SingleEvent(ViewEffect.PastDue))
            }
        })
    }

    fun chatCompletedEvent(data: AfterChatData) {
        // The Kids platform never shows after-chat prompts.
        if (Constants.PLATFORM is Platform.Kids) {
            return
        }

        // The rating prompt is fetched for every non-Kids chat. The lesson completion prompt is
        // added below only when the chat has a lesson plan.
        var obs = Webservice.fetchPromptForTutorRating(data.chatId)
                .map(IdToPromptsFunction(data))

        // Stays null when data has no lessonPlanId, so only the rating prompts are delivered.
        var obs2: Single<PromptState.LessonCompletion>? = null
        data.lessonPlanId?.let { lessonPlanId ->
            obs2 = Webservice.fetchLessonPlan(lessonPlanId)
                    .flatMap { lessonPlan ->
                        lessonPlan.curriculumId?.let { curriculumId ->
                            Webservice.Curriculums.fetchById(curriculumId)
                                    .zipWith(
                                            Webservice.fetchUserEnrollmentsSingle(),
                                            BiFunction<Curriculum, List<Enrollment>, PromptState.LessonCompletion> { curriculum, enrollments ->
                                                val enrollment = enrollments.sortedWith(EnrollmentComparator()).first { enrollment ->
                                                    enrollment.active && enrollment.curriculumId == lessonPlan.curriculumId
                                                }

                                                // first throws when no active enrollment matches the
                                                // curriculum. That fails the zip, and the lesson
                                                // prompt is dropped by the fallback below.
                                                // EnrollmentComparator's order decides which match
                                                // wins when several exist. The last flag is true
                                                // only when completedLessonIds is non-null and
                                                // contains this lesson plan id.
                                                PromptState.LessonCompletion(
                                                        curriculum.title,
                                                        lessonPlan.title,
                                                        data.lessonPlanId,
                                                        enrollment.id,
                                                        enrollment.completedLessonIds?.contains(data.lessonPlanId) == true
                                                )
                                            }
                                    )

                        }
                    }

        }

        // zipWith waits for both calls; if that fails, the tutor rating prompt is used on its own.
        obs2?.let {
            // cache makes the rating request run once, although tutorPrompts is subscribed both by
            // zipWith and by the error fallback. A failed rating fetch is replayed to the
            // fallback, so it still reaches failedCall.
            val tutorPrompts = obs.cache()
            obs = tutorPrompts.zipWith(it, ZipPromptsFunction).onErrorResumeNext(tutorPrompts)
        }

        // Results are observed on the main thread because they drive coordinator navigation.
        compositeDisposable.add(obs
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    rootCoordinator.beginAfterChatPrompts(it, data)
                }, {
                    failedCall("afterChatQueue", it)
                }))
    }

    fun onEvent(event: MainActivityEvent) {
        when (event) {
            is MainActivityEvent.ViewActionReceived -> {
                viewActionRouting(event)
            }
            is MainActivityEvent.LoggedOut -> {
                rootCoordinator.start()
            }
            is MainActivityEvent.Initialized -> {
                // The root flow starts both at first initialization and after logout.
                rootCoordinator.start()

                // The key function makes the email check run only when that key changes, not on
                // every auth user emission.
                compositeDisposable.add(userSessionManager.authUserObservable
                        .distinctUntilChanged(AuthUserKeyFunction())
                        .subscribe { user ->
                            if (user.email.isNullOrBlank()) {
                                _viewEffect.postValue(SingleEvent(ViewEffect.UpdateEmail))
                            }
                        })
            }
            is MainActivityEvent.PendingUserReceived -> {
                userSessionManager.changeDisplayUser(event.pendingUserId, event.onPendingUserLoaded)
            }
        }
    }

    /**
     * Does nothing without an auth user. The privacy policy request is sent only from the user
     * agreement success callback, so the two run in sequence.
     */
    fun getLatestLegalDocument() {
        userSessionManager.authUser?.let {
            val userId = it.userId
            // Kids builds ask for a separate privacy policy document type.
            val ppType = if (Constants.PLATFORM == Platform.Kids) "kids_privacy_policy" else "privacy_policy"

            QuavavexClient.get().getLatestLegalDocument(userId, "user_agreement")
                    .enqueue(QuavavexClient.callback()
                            .success(object : QuavavexClient.OnSuccess<List<LegalDocument>> {
                                override fun receive(uaResponse: List<LegalDocument>) {
                                    QuavavexClient.get().getLatestLegalDocument(userId, ppType)
                                            .enqueue(QuavavexClient.callback()
                                                    .success(object : QuavavexClient.OnSuccess<List<LegalDocument>> {
                                                        override fun receive(ppResponse: List<LegalDocument>) {
                                                            // Only the first element of each list counts, and an
                                                            // empty list counts as not current. If the agreement
                                                            // is current and the policy list is empty, this goes
                                                            // to "pp". If only the policy is current, it goes to
                                                            // "ua". If neither is current, it goes to "uapp". If
                                                            // both are current, nothing happens.
                                                            if ((uaResponse.isNotEmpty() && uaResponse[0].current) || (ppResponse.isNotEmpty() && ppResponse[0].current)) {
                                                                if (uaResponse.isNotEmpty() && uaResponse[0].current) {
                                                                    if (ppResponse.isEmpty() || !ppResponse[0].current) {
                                                                        rootCoordinator.goToUpdateLegalDoc("pp")
                                                                    }
                                                                } else {
                                                                    rootCoordinator.goToUpdateLegalDoc("ua")
                                                                }
                                                            } else {
                                                                rootCoordinator.goToUpdateLegalDoc(("uapp"))
                                                            }
                                                        }
                                                    })
                                                    .build())
                                }
                            })
                            .build())
        }
    }

    private fun viewActionRouting(event: MainActivityEvent.ViewActionReceived) {
        val path = event.path
        val locations = mutableListOf<String>()
        // Substring matching, so one path can match several locations.
        for (item in settingsLocation) {
            if (path.contains(item)) {
                locations.add(item)
            }
        }

        val displayUser = userSessionManager.displayUser
        // A null display user counts as having no active plan.
        val hasActiveSubscription = displayUser?.hasActivePlan() == true
        if (locations.isNotEmpty()) {
            // The settings tab is started before the specific screen is pushed. Settings locations
            // take precedence over "courses" and "tutors". A path matching none of them does
            // nothing.
            settingsTabCoordinator.start()

            when (locations.first()) {
                "chatHistory" -> settingsTabCoordinator.showChatHistory()
                "reservations" -> settingsTabCoordinator.showReservations()
                "referrals" -> settingsTabCoordinator.showReferralCode()
                "updatePaymentInformation" -> settingsTabCoordinator.updatePaymentInformation()
                "messages" -> settingsTabCoordinator.showConversations()
                "rate" -> settingsTabCoordinator.rateQuavavex()
                "subscribe" -> if (!hasActiveSubscription) { settingsTabCoordinator.buyMinutes() }
                "notifications" -> settingsTabCoordinator.showIterableMessages()
            }
        } else if (path.contains("courses")) {
            coursesTabCoordinator.start()
        } else if (path.contains("tutors")) {
            tutorsTabCoordinator.start()
        }
    }
}

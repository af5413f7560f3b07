/*
 * Wraps one shared HTTP client, with one method for each backend endpoint: tutors, lessons,
 * enrollments, curriculums, reservations, reviews and more. Setters store the session values
 * (display user id, auth user id, session token and auth role) in this singleton. Request methods
 * read those values when they are invoked, so the setters must run before the first request. Each
 * method returns either a Retrofit Call that the caller must execute or enqueue, or an RxJava
 * Single or Completable subscribed on the io scheduler, which usually unwraps the response's
 * `result` field. Many Single variants log failures that are not HTTP errors through Timber, and
 * some retry up to RETRY_COUNT times; the nested objects group endpoints by resource but share the
 * same session state and client.
 */
package com.quavavex.legacycommon

import com.quavavex.environment.Platform
import com.quavavex.legacycommon.model.AddKidData
import com.quavavex.legacycommon.model.Chat
import com.quavavex.legacycommon.model.CorrectionPreferenceOption
import com.quavavex.legacycommon.model.CorrectionPreferencePostParams
import com.quavavex.legacycommon.model.CreatePuffinConversationRequest
import com.quavavex.legacycommon.model.CreateReservationData
import com.quavavex.legacycommon.model.CreateStudentTestimonialData
import com.quavavex.legacycommon.model.Curriculum
import com.quavavex.legacycommon.model.CurriculumSection
import com.quavavex.legacycommon.model.Enrollment
import com.quavavex.legacycommon.model.GetTutorProfileData
import com.quavavex.legacycommon.model.GoogleTranslation
import com.quavavex.legacycommon.model.Lesson
import com.quavavex.legacycommon.model.LessonModule
import com.quavavex.legacycommon.model.LessonPlan
import com.quavavex.legacycommon.model.PuffinConfig
import com.quavavex.legacycommon.model.PuffinConversation
import com.quavavex.legacycommon.model.PuffinMessage
import com.quavavex.legacycommon.model.Reservation
import com.quavavex.legacycommon.model.SetAvatarData
import com.quavavex.legacycommon.model.StudentProfileCorrectionPreference
import com.quavavex.legacycommon.model.studentProfileCorrectionPreference
import com.quavavex.legacycommon.model.StudentReportTextData
import com.quavavex.legacycommon.model.StudentTestimonial
import com.quavavex.legacycommon.model.TalonChatMessage
import com.quavavex.legacycommon.model.TranslationRequestData
import com.quavavex.legacycommon.model.Tutor
import com.quavavex.legacycommon.model.TutorCertificate
import com.quavavex.legacycommon.model.TutorCurriculum
import com.quavavex.legacycommon.model.TutorFeedbackOption
import com.quavavex.legacycommon.model.TutorFeedbackStat
import com.quavavex.legacycommon.model.TutorProfile
import com.quavavex.legacycommon.model.TutorReview
import com.quavavex.legacycommon.model.TutorStatus
import com.quavavex.legacycommon.model.User
import com.quavavex.legacycommon.model.VersionSupport
import com.quavavex.user.AuthRole

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.JvmStatic

import retrofit2.Call
import retrofit2.HttpException

import timber.log.Timber

@Deprecated("make a service module and data module for specific endpoint you want to hit")
object Webservice {
    /**
     * Set by setAuthUserId and read only as the default parentId of addKid.
     */
    private var authUserId: String? = null
    /**
     * The id that most requests act on: favorites, enrollments, lessons, schedules, curriculums,
     * reservations, testimonials and account deletion all send it. Nothing here checks it for null
     * before it is passed to the client.
     */
    private var displayUserId: String? = null
    /**
     * Read only by fetchTutorSchedule and Reservations.fetchReservableTutors, which send it next
     * to displayUserId.
     */
    private var sessionToken: String? = null

    @Deprecated("Access authRole from com.quavavex.user.AuthRoleProvider")
    var authRole: String? = null
        private set

    fun setAuthRole(authRole: AuthRole) {
        // Stores the enum's toString() text, so the role string sent to the server is whatever
        // AuthRole.toString() returns.
        this.authRole = authRole.toString()
    }

    /**
     * retry(RETRY_COUNT) resubscribes after up to 5 failures of any kind, HTTP errors included.
     * One call therefore makes at most 6 requests before the error reaches the subscriber.
     */
    private const val RETRY_COUNT: Long = 5

    /**
     * These setters only store values. A request built earlier keeps the values it read when its
     * method was called, and only later calls see the new ones.
     */
    fun setDisplayUserId(id: String?) {
        displayUserId = id
    }

    fun setAuthUserId(id: String?) {
        authUserId = id
    }

    fun setSessionToken(token: String?) {
        sessionToken = token
    }

    /**
     * Unwraps `result` and logs only errors that are not HttpException; HTTP errors pass on
     * without a log line. Unlike fetchTutorsByIds, this method has no retry.
     */
    fun fetchFavoriteTutors(): Single<List<QuavavexClient.FavoriteTutor>> =
        client.getFavoriteTutors(displayUserId)
            .subscribeOn(Schedulers.io())
            .map { it.result }
            .doOnError { e ->
                if (e !is HttpException) {
                    Timber.i(e, "Unable to fetch favorite tutors.")
                }
            }

    @JvmStatic
    fun fetchTutors(tutorIds: List<String>): Call<QuavavexClient.Result<Map<String, Tutor>>> =
        client.getTutorsByIds("GET", mapOf("ids" to tutorIds))

    /**
     * Sends the same request shape as fetchTutors ("GET" plus an "ids" map), but in Single form.
     * Because doOnError sits above retry, every failed attempt is logged, so a lasting non-HTTP
     * error can be logged up to 6 times.
     */
    fun fetchTutorsByIds(tutorIds: List<String>): Single<Map<String, Tutor>> =
        client.getTutors("GET", mapOf("ids" to tutorIds))
            .subscribeOn(Schedulers.io())
            .map { it.result }
            .doOnError { e ->
                if (e !is HttpException) {
                    Timber.i(e, "Unable to fetch tutors.")
                }
            }
            .retry(RETRY_COUNT)

    /**
     * Sends only authRole, with no user or tutor ids.
     */
    @Deprecated("Use [com.quavavex.data.tutorstatus.TutorStatusRepository]")
    fun fetchOnlineStatuses(): Single<List<TutorStatus>> =
        client.getRecentStatuses(authRole)
            .subscribeOn(Schedulers.io())
            .map { it.result }
            .doOnError { e ->
                if (e !is HttpException) {
                    Timber.i(e, "Unable to fetch tutor statuses.")
                }
            }
            .retry(RETRY_COUNT)

    /**
     * Chooses the request form by comparing the list size with MAX_IDS_IN_GET. With 48 ids, the
     * list goes straight to getTutorStatuses(authRole, tutorIds); with 49, the call switches to
     * the overload that takes "GET" and a map keyed "tutorId". An empty list takes the first
     * branch, and both branches unwrap, log and retry in the same way.
     */
    @Deprecated("Use [com.quavavex.data.tutorstatus.TutorStatusRepository]")
    fun fetchStatusesByIds(tutorIds: List<String>): Single<List<TutorStatus>> =
        if (tutorIds.size <= MAX_IDS_IN_GET) {
            client.getTutorStatuses(authRole, tutorIds)
                .subscribeOn(Schedulers.io())
                .map { it.result }
                .doOnError { e ->
                    if (e !is HttpException) {
                        Timber.i(e, "Unable to fetch tutor statuses.")
                    }
                }
                .retry(RETRY_COUNT)
        } else {
            // This overload carries the ids inside a map instead of as a list argument, with the
            // same "GET" string used by the other id-map calls in this object.
            client.getTutorStatuses(
                "GET",
                authRole,
                mapOf("tutorId" to tutorIds)
            ).subscribeOn(Schedulers.io())
                .map { it.result }
                .doOnError { e ->
                    if (e !is HttpException) {
                        Timber.i(e, "Unable to fetch tutor statuses.")
                    }
                }
                .retry(RETRY_COUNT)
        }

    /**
     * Unwraps the Lesson, logs each non-HTTP failure and retries up to 5 times, giving at most 6
     * requests.
     */
    fun fetchLessonById(lessonId: String): Single<Lesson> =
        client.getLessonById(lessonId)
            .subscribeOn(Schedulers.io())
            .map { it.result }
            .doOnError { e ->
                if (e !is HttpException) {
                    Timber.i(e, "Unable to fetch lesson.")
                }
            }
            .retry(RETRY_COUNT)

    fun fetchCurriculumSections(): Call<QuavavexClient.Result<List<CurriculumSection>>> =
        client.getCurriculumSections()

    /**
     * Same pipeline as fetchLessonById, for a single lesson plan.
     */
    fun fetchLessonPlan(lessonPlanId: String): Single<LessonPlan> =
        client.getLessonPlan(lessonPlanId)
            .subscribeOn(Schedulers.io())
            .map { it.result }
            .doOnError { e ->
                if (e !is HttpException) {
                    Timber.i(e, "Unable to fetch lesson plan.")
                }
            }
            .retry(RETRY_COUNT)

    /**
     * Single counterpart of fetchUserEnrollments. Both send displayUserId as it is at the moment
     * of the call.
     */
    fun fetchUserEnrollmentsSingle(): Single<List<Enrollment>> =
        client.getEnrollmentsSingle(displayUserId)
            .subscribeOn(Schedulers.io())
            .map { it.result }
            .doOnError { e ->
                if (e !is HttpException) {
                    Timber.i(e, "Unable to fetch user's enrollments.")
                }
            }
            .retry(RETRY_COUNT)

    /**
     * Returns an unexecuted Call; the caller handles threading and errors.
     */
    fun fetchUserEnrollments(): Call<QuavavexClient.Result<List<Enrollment>>> =
        client.fetchUserEnrollments(displayUserId)

    fun fetchLessonPlans(lessonPlanIds: List<String>): Call<QuavavexClient.Result<Map<String, LessonPlan>>> =
        client.getLessonPlans("GET", mapOf("ids" to lessonPlanIds))

    /**
     * Sends displayUserId as studentId in the map, with no local null check.
     */
    fun enroll(curriculumId: String): Call<QuavavexClient.Result<Enrollment>> =
        client.enroll(mapOf("studentId" to displayUserId, "curriculumId" to curriculumId))

    /**
     * Sends only the curriculum id and unenroll=true; no user id is included.
     */
    fun unenroll(curriculumId: String): Call<QuavavexClient.Result<Enrollment>> =
        client.unenroll(curriculumId, mapOf("unenroll" to true))

    /**
     * Here map comes before subscribeOn, which changes nothing: subscribeOn moves the subscription
     * to the io scheduler wherever it appears in the chain. There is no retry, so a single failure
     * ends the Single.
     */
    fun reEnroll(enrollmentId: String): Single<Enrollment> =
        client.reEnroll(enrollmentId, authRole)
            .map { it.result }
            .subscribeOn(Schedulers.io())
            .doOnError { e ->
                if (e !is HttpException) {
                    Timber.i(e, "Unable to reenroll")
                }
            }

    /**
     * The default is evaluated on each call. Leaving out userId sends displayUserId as it is at
     * that moment.
     */
    fun fetchLessons(userId: String? = displayUserId): Call<QuavavexClient.Result<List<Lesson>>> =
        client.getLessons(userId)

    /**
     * Returns the whole Result wrapper without unwrapping it. A null enrollmentId is put into the
     * map as it is.
     */
    fun updateLessonPlan(lessonId: String, enrollmentId: String?): Single<QuavavexClient.Result<Lesson>> =
        client.updateLessonPlan(lessonId, mapOf("enrollmentId" to enrollmentId), authRole)
            .subscribeOn(Schedulers.io())
            .doOnError { e ->
                if (e !is HttpException) {
                    Timber.i(e, "Unable to update lesson plan.")
                }
            }

    fun fetchChatsById(ids: List<String>): Call<QuavavexClient.Result<Map<String, Chat>>> =
        client.getChatsFromIdList("GET", mapOf("ids" to ids))

    fun fetchLessonModules(ids: List<String>): Call<QuavavexClient.Result<Map<String, LessonModule>>> =
        client.getLessonModulesById("GET", mapOf("ids" to ids))

    /**
     * Passes chatStartTime through with no conversion.
     */
    fun fetchTalonChatMessages(chatId: String, chatStartTime: Long): Call<QuavavexClient.Result<List<TalonChatMessage>>> =
        client.getTalonChatMessages(chatId, chatStartTime)

    /**
     * Neither unwraps nor retries, because the client already yields Tutor.Schedule. Besides the
     * tutor id, language and proType, it sends both displayUserId and sessionToken.
     */
    fun fetchTutorSchedule(
        tutorId: String,
        languageCode: String,
        proType: String?
    ): Single<Tutor.Schedule> =
        client.getTutorSchedule(
            displayUserId,
            sessionToken,
            tutorId,
            languageCode,
            proType
        )
            .subscribeOn(Schedulers.io())
            .doOnError { e ->
                if (e !is HttpException) {
                    Timber.i(e, "Unable to fetch tutor schedule.")
                }
            }

    /**
     * Deletes the account identified by displayUserId, sending authRole with it. As a Completable,
     * it signals only completion or an error.
     */
    fun deleteUser(): Completable =
        client.deleteUser(displayUserId, authRole)
            .subscribeOn(Schedulers.io())
            .doOnError { e ->
                if (e !is HttpException) {
                    Timber.i(e, "Unable to delete user.")
                }
            }

    // GET user with id
    fun fetchUser(id: String): Single<User> =
        client.getUser(id)
            .subscribeOn(Schedulers.io())
            .doOnError { e ->
                if (e !is HttpException) {
                    Timber.i(e, "Unable to fetch user.")
                }
            }
            .map { it.result }

    // GET users with ids
    fun fetchUsers(ids: List<String>): Single<Map<String, User>> =
        client.getUsersSingle(ids)
            .subscribeOn(Schedulers.io())
            .doOnError { e ->
                if (e !is HttpException) {
                    Timber.i(e, "Unable to fetch users.")
                }
            }
            .map { it.result }

    /**
     * As in fetchUser and fetchUsers, doOnError comes before map. It therefore sees only failures
     * of the request itself, not anything thrown while reading `result`.
     */
    fun fetchSelf(): Single<User> =
        client.getSelfSingle()
            .subscribeOn(Schedulers.io())
            .doOnError { e ->
                if (e !is HttpException) {
                    Timber.i(e, "Unable to fetch self.")
                }
            }
            .map { it.result }

    /**
     * parentId defaults to authUserId, not displayUserId. Because addKidData follows a defaulted
     * parameter, callers who leave out parentId must pass addKidData by name.
     */
    fun addKid(
        parentId: String? = authUserId,
        addKidData: AddKidData
    ): Single<User> =
        client.addKid(parentId, addKidData)
            .subscribeOn(Schedulers.io())
            .doOnError { e ->
                if (e !is HttpException) {
                    Timber.i(e, "Unable to add kid.")
                }
            }
            .map { it.result }

    /**
     * Has no logging or retry, so errors reach the subscriber unchanged.
     */
    fun fetchTutorFeedbackOptions(): Single<List<TutorFeedbackOption>> =
        client.getTutorFeedbackOptions(displayUserId, authRole)
            .subscribeOn(Schedulers.io())
            .map { it.result }

    /**
     * viewAs defaults to authRole at call time; a caller can send a different role string for just
     * this request.
     */
    fun submitTutorReview(data: QuavavexClient.TutorReviewData, viewAs: String? = authRole): Call<QuavavexClient.Result<TutorReview>> =
        client.submitTutorReview(viewAs, data)

    /**
     * Unwraps a Boolean for the chat. Like the two prompt checks below, it adds no logging or
     * retry.
     */
    fun fetchPromptForTutorRating(chatId: String): Single<Boolean> =
        client.promptForTutorRating(chatId)
            .subscribeOn(Schedulers.io())
            .map { it.result }

    /**
     * Pairs displayUserId with the tutor id to ask whether a testimonial prompt applies.
     */
    fun fetchPromptForTestimonial(tutorId: String): Single<Boolean> =
        client.promptForTestimonial(displayUserId, tutorId)
            .subscribeOn(Schedulers.io())
            .map { it.result }

    fun fetchPromptForReportText(tutorReviewId: String): Single<Boolean> =
        client.promptForReportText(tutorReviewId)
            .subscribeOn(Schedulers.io())
            .map { it.result }

    /**
     * Sends the text together with authRole and unwraps the updated TutorReview.
     */
    fun addStudentReportText(
        tutorReviewId: String,
        studentReportTextData: StudentReportTextData
    ): Single<TutorReview> =
        client.addStudentReportText(tutorReviewId, authRole, studentReportTextData)
            .subscribeOn(Schedulers.io())
            .map { it.result }

    /**
     * The three paging parameters default to null and go to the client unchanged, along with
     * authRole.
     */
    fun fetchPuffinMessages(
        conversationId: String,
        limit: Int? = null,
        sort: Int? = null,
        startingAfter: String? = null
    ): Call<QuavavexClient.Result<List<PuffinMessage>>> =
        client.getPuffinMessages(
            conversationId,
            authRole,
            limit,
            sort,
            startingAfter
        )

    /**
     * Wraps the path in SetAvatarData. userId is given explicitly rather than taken from session
     * state.
     */
    fun setQuavavexAvatar(userId: String, avatarPath: String): Single<User> =
        client.setQuavavexAvatar(userId, SetAvatarData(avatarPath))
            .subscribeOn(Schedulers.io())
            .map { it.result }

    /**
     * Sends a patch with a single set operation on "minutes"; for example, minutes = 30 yields one
     * op that sets minutes to 30.
     */
    fun updateLessonDuration(lessonId: String, minutes: Int): Single<Lesson> =
        client
            .patchLesson(lessonId, QuavavexClient.PatchOps.Builder().set("minutes", minutes).build())
            .subscribeOn(Schedulers.io())
            .map { it.result }

    /**
     * Uses the same patchLesson endpoint as updateLessonDuration, with a single "enrollmentId" set
     * op. Both methods unwrap the updated Lesson.
     */
    fun updateLessonEnrollment(lessonId: String, enrollmentId: String): Single<Lesson> =
        client.patchLesson(
            lessonId,
            QuavavexClient.PatchOps.Builder()
                .set("enrollmentId", enrollmentId)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .map { it.result }

    /**
     * fetchAll and fetchAllSingle send the same displayUserId and authRole: the first as a Call,
     * the second as a logged Single without retry.
     */
    object Curriculums {
        fun fetchAll(): Call<QuavavexClient.Result<List<Curriculum>>> =
            client.getCurriculums(displayUserId, authRole)

        fun fetchAllSingle(): Single<List<Curriculum>> =
            client.getCurriculumsSingle(displayUserId, authRole)
                .subscribeOn(Schedulers.io())
                .map { it.result }
                .doOnError { e ->
                    if (e !is HttpException) {
                        Timber.i(e, "Unable to fetch curriculums.")
                    }
                }

        fun fetchByTutor(tutorId: String): Single<List<TutorCurriculum>> =
            client.getTutorCurriculums(tutorId, authRole)
                .subscribeOn(Schedulers.io())
                .map { it.result }
                .doOnError { e ->
                    if (e !is HttpException) {
                        Timber.i(e, "Unable to fetch tutor curriculums.")
                    }
                }

        fun fetchById(id: String): Single<Curriculum> =
            client.getCurriculum(id, authRole)
                .subscribeOn(Schedulers.io())
                .map { it.result }
                .doOnError { e ->
                    if (e !is HttpException) {
                        Timber.i(e, "Unable to fetch curriculums.")
                    }
                }

        /**
         * Passes the id list directly with authRole, unlike the "GET"-plus-map form used for
         * tutors and lesson plans.
         */
        fun fetchByIds(ids: List<String>): Single<Map<String, Curriculum>> =
            client.getCurriculumByIds(ids, authRole)
                .subscribeOn(Schedulers.io())
                .map { it.result }
                .doOnError { e ->
                    if (e !is HttpException) {
                        Timber.i(e, "Unable to fetch curriculums.")
                    }
                }

        /**
         * Builds exactly the same request as the top-level enroll, using displayUserId as
         * studentId.
         */
        fun enroll(curriculumId: String): Call<QuavavexClient.Result<Enrollment>> =
            client.enroll(mapOf("studentId" to displayUserId, "curriculumId" to curriculumId))

        /**
         * Same request as the top-level unenroll.
         */
        fun unenroll(curriculumId: String): Call<QuavavexClient.Result<Enrollment>> =
            client.unenroll(curriculumId, mapOf("unenroll" to true))
    }

    object LessonPlans {
        /**
         * Single counterpart of fetchLessonPlans, with the same "GET" string and "ids" map and no
         * retry.
         */
        fun fetchByIds(ids: List<String>): Single<Map<String, LessonPlan>> =
            client.getLessonPlansSingle("GET", mapOf("ids" to ids))
                .subscribeOn(Schedulers.io())
                .map { it.result }
                .doOnError { e ->
                    if (e !is HttpException) {
                        Timber.i(e, "Unable to fetch curriculums.")
                    }
                }
    }

    object PuffinConversations {
        /**
         * conversationId is nullable and is passed on as it is.
         */
        fun fetchOne(conversationId: String?): Single<PuffinConversation> =
            client.getPuffinConversation(conversationId, authRole)
                .subscribeOn(Schedulers.io())
                .map { it.result }

        fun create(data: CreatePuffinConversationRequest): Single<PuffinConversation> =
            client.createPuffinConversation(data, authRole)
                .subscribeOn(Schedulers.io())
                .map { it.result }
    }

    object Reservations {
        /**
         * A value that callers can pass as availabilityType to fetchReservableTutors.
         */
        const val AVAILABILITY_TYPE_KIDS = "kids"

        fun fetch(languageCode: String, userIds: List<String>? = null, startTime: Long? = null, isCancelled: Boolean = false): Single<List<Reservation>> {
            return if (userIds == null) { // without explicit user ids, fetch for displayUserId
                // listOf(displayUserId) always yields a one-element list, even when displayUserId
                // is null. An explicit empty list does not fall back: fetch("en") sends
                // [displayUserId], while fetch("en", emptyList()) sends [].
                client.getReservations(languageCode, isCancelled, startTime, listOf(displayUserId))
                    .subscribeOn(Schedulers.io())
                    .map { it.result }
            } else {
                client.getReservations(languageCode, isCancelled, startTime, userIds)
                    .subscribeOn(Schedulers.io())
                    .map { it.result }
            }
        }

        /**
         * Returns the Result wrapper unchanged and adds no error logging.
         */
        fun create(createReservationData: CreateReservationData): Single<QuavavexClient.Result<Reservation>> =
            client.createReservation(authRole, createReservationData)
                .subscribeOn(Schedulers.io())

        /**
         * As a Completable, it reports only success or failure of the cancellation.
         */
        fun cancel(reservationId: String): Completable =
            client.cancelReservation(reservationId)
                .subscribeOn(Schedulers.io())

        @Deprecated("Use /tutor_query")
        fun fetchReservableTutors(
            languageCode: String,
            startTime: Int,
            duration: Int,
            availabilityType: String?
        ): Single<QuavavexClient.GetReservableTutorsResponse> {
            // Passes startTime and duration as Int values unchanged, together with displayUserId
            // and sessionToken.
            return client.getReservableTutors(
                displayUserId,
                sessionToken,
                languageCode,
                startTime,
                duration,
                availabilityType
            ).subscribeOn(Schedulers.io())
        }
    }

    object PuffinConfigs {
        /**
         * userId goes into a single-entry map, even when it is null.
         */
        fun fetch(userId: String?): Call<QuavavexClient.Result<PuffinConfig>> =
            client.getPuffinConfig(mapOf("userId" to userId), authRole)
    }

    object CorrectionPreferenceOptions {
        /**
         * Converts `result` with studentProfileCorrectionPreference and adds no logging.
         */
        fun fetch(userId: String): Single<StudentProfileCorrectionPreference> =
            client.getStudentProfilePrompt(userId)
                .subscribeOn(Schedulers.io())
                .map { studentProfileCorrectionPreference(it.result) }

        /**
         * Sends option.value as profilePromptCategory inside Data, with userId at the top level.
         * Non-HTTP errors are logged before the conversion runs.
         */
        fun set(userId: String, option: CorrectionPreferenceOption): Single<StudentProfileCorrectionPreference> =
            client.setCorrectionPreference(
                CorrectionPreferencePostParams(
                    userID = userId,
                    data = CorrectionPreferencePostParams.Data(
                        profilePromptCategory = option.value
                    )
                )
            )
                .subscribeOn(Schedulers.io())
                .doOnError { e ->
                    if (e !is HttpException) {
                        Timber.i(e, "Unable to update correction style.")
                    }
                }
                .map { studentProfileCorrectionPreference(it.result) }
    }

    object TutorProfiles {
        /**
         * @return a [TutorProfile] for tutor with the given [tutorId] or null if one does not
         * exist for tutor [tutorId]
         */
        fun byTutorId(
            tutorId: String,
            platform: TutorProfile.TutorPlatform
        ): Single<TutorProfile?> {
            // Requests profiles for a one-element id list. firstOrNull maps an empty result to
            // null, and if several profiles come back, only the first is kept.
            return client.getTutorProfiles(
                "GET",
                authRole,
                GetTutorProfileData(
                    tutorIds = listOf(tutorId),
                    platform = platform.value
                )
            ).subscribeOn(Schedulers.io())
                .map {
                    it.result.firstOrNull()
                }
        }

        fun byTutorIds(
            tutorIds: List<String>,
            platform: TutorProfile.TutorPlatform
        ): Single<List<TutorProfile>> {
            // Unlike byTutorId, this returns the list as it is, which may be empty.
            return client.getTutorProfiles(
                "GET",
                authRole,
                GetTutorProfileData(
                    tutorIds = tutorIds,
                    platform = platform.value
                )
            ).subscribeOn(Schedulers.io())
                .map { it.result }
        }
    }

    @Deprecated("Use [com.quavavex.data.tutorprofile.TutorProfileRepository]")
    object TutorCertificates {
        /**
         * Passes authRole before tutorId, the reverse of the order most calls here use.
         */
        fun byTutorId(tutorId: String): Single<List<TutorCertificate>> =
            client.getTutorCertificates(authRole, tutorId)
                .subscribeOn(Schedulers.io())
                .map { it.result }
    }

    object TutorFeedbackStats {
        /**
         * onlyFetchPinned goes to the client as a flag next to the tutor id and authRole.
         */
        fun fetchById(tutorId: String, onlyFetchPinned: Boolean): Single<List<TutorFeedbackStat>> =
            client.getTutorFeedbackStats(tutorId, onlyFetchPinned, authRole)
                .subscribeOn(Schedulers.io())
                .map { it.result }
    }

    object Favorite {
        /**
         * A single endpoint handles both adding and removing a favorite: isFavorite is true or
         * false inside FavoriteTutorData, together with displayUserId.
         */
        fun update(tutorId: String, isFavorite: Boolean): Completable =
            client.sendFavoriteTutorUpdate(
                QuavavexClient.FavoriteTutorData(
                    displayUserId,
                    tutorId,
                    isFavorite
                )
            )
                .subscribeOn(Schedulers.io())
    }

    object StudentTestimonials {
        /**
         * studentId comes from displayUserId, so the testimonial is filed for whichever user was
         * set last.
         */
        fun create(tutorId: String, studentTestimonialText: String): Single<StudentTestimonial> =
            client.createStudentTestimonial(
                authRole,
                CreateStudentTestimonialData(
                    studentId = displayUserId,
                    tutorId = tutorId,
                    testimonialText = studentTestimonialText
                )
            )
                .subscribeOn(Schedulers.io())
                .map { it.result }

        /**
         * Wraps the single tutorId in a list and passes true as the third argument.
         */
        fun byTutorId(tutorId: String): Single<List<StudentTestimonial>> =
            client.getStudentTestimonials(authRole, listOf(tutorId), true)
                .subscribeOn(Schedulers.io())
                .map { it.result }
    }

    object GoogleTranslations {
        /**
         * source sits between required parameters and has a default, so callers who leave it out
         * must pass target by name.
         */
        fun fetch(query: String, source: String? = null, target: String): Single<GoogleTranslation> =
            client.getTranslation(
                TranslationRequestData(
                    text = query,
                    sourceLanguage = source,
                    destinationLanguage = target
                ),
                authRole
            )
                .subscribeOn(Schedulers.io())
                .map { it.result }
    }

    object SupportedVersions {
        /**
         * Sends the platform as its toString() text, together with the app version.
         */
        fun get(platform: Platform, appVersion: String): Single<VersionSupport> =
            client.getVersionSupport(platform.toString(), appVersion)
                .subscribeOn(Schedulers.io())
                .map { it.result }
    }

    /**
     * A getter, not a stored field. Every request calls QuavavexClient.get() again, so it uses
     * whatever client that returns at that moment.
     */
    val client: QuavavexClient.Client
        get() = QuavavexClient.get()

    /**
     * The largest id count that fetchStatusesByIds sends as a list argument; 49 or more ids switch
     * it to the map form.
     */
    private const val MAX_IDS_IN_GET: Long = 48
}

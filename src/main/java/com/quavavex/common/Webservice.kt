/*
 * Wraps the shared QuavavexClient so callers can fetch and change tutor, lesson, curriculum,
 * reservation, chat and user data without passing session details on every call. Four mutable
 * fields hold the role, display user id, auth user id and session token. Setters fill them, and
 * requests read them when they are built, so the setters must run before the requests that depend
 * on them. Methods returning Single or Completable subscribe on the IO scheduler, and many unwrap
 * the Result envelope, some turning an unsuccessful Result into an error and retrying. Methods
 * returning a Retrofit Call hand back an unexecuted call that the caller must run, and nested
 * objects group related endpoints.
 */
package com.quavavex.common

import com.quavavex.common.QuavavexClient.FavoriteTutor
import com.quavavex.common.QuavavexClient.FavoriteTutorData
import com.quavavex.common.QuavavexClient.GetNotifyTutorOnlineResponse
import com.quavavex.common.QuavavexClient.GetReservableTutorsResponse
import com.quavavex.common.QuavavexClient.PatchOps
import com.quavavex.common.QuavavexClient.Result
import com.quavavex.common.QuavavexClient.ToggleNotifyTutorOnlineData
import com.quavavex.common.model.AddKidData
import com.quavavex.common.model.CaptchaAuth
import com.quavavex.common.model.Chat
import com.quavavex.common.model.CorrectionPreferenceOption
import com.quavavex.common.model.CorrectionPreferencePostParams
import com.quavavex.common.model.CreatePuffinConversationRequest
import com.quavavex.common.model.CreateReservationData
import com.quavavex.common.model.CreateStudentTestimonialData
import com.quavavex.common.model.Curriculum
import com.quavavex.common.model.CurriculumSection
import com.quavavex.common.model.Enrollment
import com.quavavex.common.model.GetTutorProfileData
import com.quavavex.common.model.GoogleTranslation
import com.quavavex.common.model.Lesson
import com.quavavex.common.model.LessonModule
import com.quavavex.common.model.LessonPlan
import com.quavavex.common.model.PuffinConfig
import com.quavavex.common.model.PuffinConversation
import com.quavavex.common.model.PuffinMessage
import com.quavavex.common.model.Reservation
import com.quavavex.common.model.SetAvatarData
import com.quavavex.common.model.StudentProfileCorrectionPreference
import com.quavavex.common.model.StudentReportTextData
import com.quavavex.common.model.StudentTestimonial
import com.quavavex.common.model.TalonChatMessage
import com.quavavex.common.model.TranslationRequestData
import com.quavavex.common.model.Tutor
import com.quavavex.common.model.TutorCertificate
import com.quavavex.common.model.TutorCurriculum
import com.quavavex.common.model.TutorFeedbackOption
import com.quavavex.common.model.TutorFeedbackStat
import com.quavavex.common.model.TutorProfile
import com.quavavex.common.model.TutorReview
import com.quavavex.common.model.TutorStatus
import com.quavavex.common.model.TutorVideo
import com.quavavex.common.model.User
import com.quavavex.common.model.VersionSupport
import com.quavavex.environment.Platform
import com.quavavex.user.AuthRole

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import retrofit2.Call

import timber.log.Timber

/**
 * As a Kotlin object this is a single process-wide instance, so a setter call changes what every
 * later request from any caller sends.
 */
object Webservice {
    /**
     * Threshold used only by fetchStatusesByIds to choose between its list-based request and its
     * map-based "GET" request.
     */
    private const val MAX_IDS_IN_GET: Long = 48
    /**
     * Passed to retry(), which resubscribes after any error, including the RuntimeException thrown
     * for an unsuccessful Result, so a request can be attempted up to six times.
     */
    private const val RETRY_COUNT: Long = 5

    /**
     * Resolved through QuavavexClient.get() on every access instead of being stored here, so each
     * call uses whatever instance get() returns at that moment.
     */
    val client: QuavavexClient.Client
        get() = QuavavexClient.get()

    /**
     * Holds the role's toString() form and is sent as the role or viewAs argument by many requests
     * below; it is null until setAuthRole runs.
     */
    @Deprecated("Access authRole from com.quavavex.user.AuthRoleProvider")
    var authRole: String? = null
        private set
    /**
     * Stores the string form rather than the enum, because every request that uses the role takes
     * it as a String.
     */
    fun setAuthRole(authRole: AuthRole) {
        Webservice.authRole = authRole.toString()
    }

    /**
     * Sent as the user or student id by favorites, enrollments, schedules, reservations,
     * testimonials and Puffin conversations, and used as the default for fetchLessons.
     */
    private var displayUserId: String? = null
    fun setDisplayUserId(id: String?) {
        displayUserId = id
    }

    /**
     * Read only as the default parent id in addKid, which kept separate from displayUserId.
     */
    private var authUserId: String? = null
    fun setAuthUserId(id: String?) {
        authUserId = id
    }

    /**
     * Passed only to the tutor schedule, notify-tutor-online and reservable-tutor requests.
     */
    private var sessionToken: String? = null
    fun setSessionToken(sessionToken: String?) {
        Webservice.sessionToken = sessionToken
    }

    /**
     * Has no retry, so one failed attempt ends the Single with an error, and the map branch and
     * doOnError each log that failure.
     */
    fun fetchFavoriteTutors(): Single<List<FavoriteTutor>> {
        return client.getFavoriteTutors(displayUserId).subscribeOn(Schedulers.io())
                .map { result: Result<List<FavoriteTutor>> ->
                    if (result.success()) {
                        Timber.d("Successful favorite tutors network call.")
                        return@map result.result
                    } else {
                        Timber.e(
                                "Failed to fetch tutor favorites, cause: %s",
                                result.meta.fatalCause.toString()
                        )
                        // Throwing inside map turns the unsuccessful Result into an onError signal
                        // carrying the fatal cause text.
                        throw RuntimeException("Failed to fetch tutor favorites: " + result.meta.fatalCause)
                    }
                }
                .doOnError { t: Throwable -> Timber.e(t, "Fetch favorite tutors error") }
    }

    /**
     * Returns tutors keyed by user id and retries up to RETRY_COUNT times, so errors from the
     * network, from an unsuccessful Result and from a null userId all cause resubscription.
     */
    fun fetchTutorsByIds(tutorIds: List<String>): Single<Map<String, Tutor>> {
        return client.getTutors("GET", mapOf("ids" to tutorIds)).subscribeOn(Schedulers.io())
                .map { result: Result<List<Tutor>> ->
                    if (result.success()) {
                        Timber.d("Successfully fetched Tutors.")
                        // If two tutors share a userId, associateBy keeps the later one; for
                        // tutors [A(id 1), B(id 1)] the map is {1: B}.
                        return@map result.result!!.associateBy { it.userId!! }
                    } else {
                        Timber.e(
                                "Failed to fetch tutors, cause: %s",
                                result.meta.fatalCause.toString()
                        )
                        throw RuntimeException("Failed to fetch tutors, cause: " + result.meta.fatalCause)
                    }
                }.doOnError { t: Throwable -> Timber.e(t, "Fetch Tutors by IDs error") }.retry(RETRY_COUNT)
    }

    /**
     * Sends only authRole, with no id list; the retry and error handling are the same as in
     * fetchStatusesByIds.
     */
    fun fetchOnlineStatuses(): Single<List<TutorStatus>> {
        return client.getRecentStatuses(authRole).subscribeOn(Schedulers.io())
                .map { result: Result<List<TutorStatus>> ->
                    if (result.success()) {
                        Timber.d("Successfully fetched Tutors Status.")
                        return@map result.result
                    } else {
                        Timber.e(
                                "Failed to fetch tutors status, cause: %s",
                                result.meta.fatalCause.toString()
                        )
                        throw RuntimeException("Failed to fetch tutors status, cause: " + result.meta.fatalCause)
                    }
                }.doOnError { t: Throwable -> Timber.e(t, "Fetch Recent Statuses error") }.retry(RETRY_COUNT)
    }

    /**
     * Both branches unwrap the Result in the same way and retry up to RETRY_COUNT times; they
     * differ only in the client overload used and in the log message.
     */
    fun fetchStatusesByIds(tutorIds: List<String>): Single<List<TutorStatus>> {
        // With 48 ids, or an empty list, the list overload is used; with 49 ids, the ids go inside
        // a map under "tutorId" together with the "GET" method string.
        return if (tutorIds.size <= MAX_IDS_IN_GET) {
            client.getTutorStatuses(authRole, tutorIds).subscribeOn(Schedulers.io())
                    .map { result: Result<List<TutorStatus>> ->
                        if (result.success()) {
                            Timber.d("Successfully fetched Tutors Status.")
                            return@map result.result
                        } else {
                            Timber.e(
                                    "Failed to fetch tutors status, cause: %s",
                                    result.meta.fatalCause.toString()
                            )
                            throw RuntimeException("Failed to fetch tutors status, cause: " + result.meta.fatalCause)
                        }
                    }.doOnError { t: Throwable -> Timber.e(t, "Fetch TutorStatuses by IDs error") }.retry(RETRY_COUNT)
        } else client.getTutorStatuses("GET", authRole, mapOf("tutorId" to tutorIds)).subscribeOn(Schedulers.io())
                .map { result: Result<List<TutorStatus>> ->
                    if (result.success()) {
                        Timber.d("Successfully fetched Tutors Status.")
                        return@map result.result
                    } else {
                        Timber.e(
                                "Failed to fetch tutors status, cause: %s",
                                result.meta.fatalCause.toString()
                        )
                        throw RuntimeException("Failed to fetch tutors status, cause: " + result.meta.fatalCause)
                    }
                }.doOnError { t: Throwable -> Timber.e(t, "Fetch TutorStatuses by IDs (large) error") }.retry(RETRY_COUNT)
    }

    /**
     * Logs meta when the Result is unsuccessful; the payload type is nullable, and in RxJava 2 a
     * mapper that returns null signals an error, which is then retried like any other.
     */
    fun fetchLessonById(lessonId: String): Single<Lesson> {
        return client.getLessonById(lessonId).subscribeOn(Schedulers.io())
                .map { result: Result<Lesson?> ->
                    if (!result.success()) {
                        // The message includes meta.toString(), whereas other fetchers here use
                        // meta.fatalCause.
                        throw RuntimeException("Getting lesson-by-id response failed to get a successful result!: " + result.meta.toString())
                    }
                    result.result
                }
                .doOnError { t: Throwable -> Timber.e(t, "Failed to fetch lessonById") }.retry(RETRY_COUNT)
    }

    /**
     * Like fetchLessonById, this retries up to RETRY_COUNT times, but it logs a debug line on
     * success and puts no meta in its error message.
     */
    fun fetchLessonPlan(lessonPlanId: String): Single<LessonPlan> {
        return client.getLessonPlan(lessonPlanId).subscribeOn(Schedulers.io())
                .map { result: Result<LessonPlan> ->
                    if (result.success()) {
                        Timber.d("Successfully fetched lesson plan.")
                        return@map result.result
                    } else {
                        throw RuntimeException("Getting lesson plan response failed to get a successful result!")
                    }
                }
                .doOnError { t: Throwable -> Timber.e(t, "Failed to fetch lesson plan") }.retry(RETRY_COUNT)
    }

    /**
     * Single form of fetchUserEnrollments; it adds unwrapping and retries, while the Call form
     * leaves both to the caller.
     */
    fun fetchUserEnrollmentsSingle(): Single<List<Enrollment>> {
        return client.getEnrollmentsSingle(displayUserId).subscribeOn(Schedulers.io())
                .map { result: Result<List<Enrollment>> ->
                    if (result.success()) {
                        Timber.d("Successfully fetched user enrollments.")
                        return@map result.result
                    } else {
                        throw RuntimeException("Getting user enrollment response failed to get a successful result!")
                    }
                }
                .doOnError { t: Throwable -> Timber.e(t, "Fetch user enrollments Single error") }.retry(RETRY_COUNT)
    }

    /**
     * Returns an unexecuted Retrofit Call: nothing is sent until the caller runs execute() or
     * enqueue(), and the caller must check the Result envelope itself.
     */
    fun fetchCurriculumSections(): Call<Result<List<CurriculumSection>>> {
        return client.getCurriculumSections()
    }

    fun fetchUserEnrollments(): Call<Result<List<Enrollment>>> {
        return client.fetchUserEnrollments(displayUserId)
    }

    fun fetchLessonPlans(lessonPlanIds: List<String>): Call<Result<Map<String, LessonPlan>>> {
        return client.getLessonPlans("GET", mapOf("ids" to lessonPlanIds))
    }

    /**
     * Builds the request body from displayUserId as studentId, so the enrollment is made for
     * whichever user is set at call time.
     */
    fun enroll(curriculumId: String): Call<Result<Enrollment>> {
        return client.enroll(mapOf("studentId" to displayUserId, "curriculumId" to curriculumId))
    }

    /**
     * Sends the curriculum id and a map holding unenroll=true; no user id from this object's state
     * is included.
     */
    fun unenroll(curriculumId: String): Call<Result<Enrollment>> {
        return client.unenroll(curriculumId, mapOf("unenroll" to true))
    }

    /**
     * Places map before subscribeOn, which still moves the upstream subscription to the IO
     * scheduler; it has no retry, so a single failure ends the Single.
     */
    fun reEnroll(enrollmentId: String): Single<Enrollment> {
        return client.reEnroll(enrollmentId, authRole)
                .map { result: Result<Enrollment> ->
                    if (result.success()) return@map result.result
                    throw RuntimeException("Re-enroll response failed to get a successful result!")
                }
                .subscribeOn(Schedulers.io())
                .doOnError { t: Throwable -> Timber.e(t, "Re-enroll error") }
    }

    /**
     * The default argument is evaluated at each call, so omitting userId sends whatever
     * displayUserId holds at that moment.
     */
    fun fetchLessons(userId: String? = Webservice.displayUserId): Call<Result<List<Lesson>>> {
        return client.getLessons(userId)
    }

    /**
     * Returns the raw Result without checking success, so callers must inspect it; only transport
     * errors are logged.
     */
    fun updateLessonPlan(lessonId: String, enrollmentId: String?): Single<Result<Lesson>> {
        return client.updateLessonPlan(lessonId, mapOf("enrollmentId" to enrollmentId), authRole)
                .subscribeOn(Schedulers.io()).doOnError { t: Throwable -> Timber.e(t, "Update lesson plan error") }
    }

    /**
     * JvmStatic lets Java callers write Webservice.fetchTutors(...) without going through
     * INSTANCE.
     */
    @JvmStatic
    fun fetchTutors(tutorIds: List<String>): Call<Result<Map<String, Tutor>>> {
        return client.getTutorsByIds("GET", mapOf("ids" to tutorIds))
    }

    fun fetchChatsById(ids: List<String>): Call<Result<Map<String, Chat>>> {
        return client.getChatsFromIdList("GET", mapOf("ids" to ids))
    }

    fun fetchLessonModules(ids: List<String>): Call<Result<Map<String, LessonModule>>> {
        return client.getLessonModulesById("GET", mapOf("ids" to ids))
    }

    fun fetchTalonChatMessages(chatId: String, chatStartTime: Long): Call<Result<List<TalonChatMessage>>> {
        return client.getTalonChatMessages(chatId, chatStartTime)
    }

    /**
     * Sends displayUserId and sessionToken together with the tutor and language; the response is
     * passed through unwrapped.
     */
    fun fetchTutorSchedule(tutorId: String, languageCode: String, proType: String?): Single<Tutor.Schedule> {
        return client.getTutorSchedule(displayUserId, sessionToken, tutorId, languageCode, proType).subscribeOn(Schedulers.io())
                .doOnError { t: Throwable -> Timber.e(t, "get tutor schedule error") }
    }

    /**
     * Targets displayUserId, so it deletes whichever user was last set through setDisplayUserId.
     */
    fun deleteUser(): Completable = client.deleteUser(displayUserId, authRole).subscribeOn(Schedulers.io()).doOnError { t: Throwable -> Timber.e(t, "Delete user error") }

    /**
     * doOnError sits before map, so it logs only errors from the request, not failures raised
     * while unwrapping the result.
     */
    fun fetchUser(id: String): Single<User?> = client.getUser(id).subscribeOn(Schedulers.io()).doOnError { t: Throwable -> Timber.e(t, "get user error") }.map { it.result }

    fun fetchUsers(ids: List<String>): Single<Map<String, User>> = client.getUsersSingle(ids).subscribeOn(Schedulers.io()).doOnError { t: Throwable -> Timber.e(t, "get users error") }.map { it.result }

    fun fetchSelf(): Single<User> = client.getSelfSingle().subscribeOn(Schedulers.io()).doOnError { t: Throwable -> Timber.e(t, "get self error") }.map { it.result }

    /**
     * parentId defaults to authUserId, not displayUserId, so the signed-in account is the default
     * parent even when another user is displayed.
     */
    fun addKid(
            parentId: String? = authUserId,
            addKidData: AddKidData
    ): Single<User> = client.addKid(parentId, addKidData).subscribeOn(Schedulers.io()).doOnError { t: Throwable -> Timber.e(t, "Add kid error") }.map { it.result }

    /**
     * Unwraps result without checking success() and adds no error logging or retry, unlike the
     * fetchers above.
     */
    fun fetchTutorFeedbackOptions(): Single<List<TutorFeedbackOption>> {
        return client.getTutorFeedbackOptions(displayUserId, authRole)
                .subscribeOn(Schedulers.io())
                .map { it.result }
    }

    /**
     * viewAs defaults to authRole at call time; the returned Call is unexecuted.
     */
    fun submitTutorReview(data: QuavavexClient.TutorReviewData, viewAs: String? = authRole): Call<Result<TutorReview>> {
        return client.submitTutorReview(viewAs, data)
    }

    fun fetchPromptForTutorRating(chatId: String): Single<Boolean> {
        return client.promptForTutorRating(chatId)
                .subscribeOn(Schedulers.io())
                .map { it.result }
    }

    fun fetchPromptForTestimonial(tutorId: String): Single<Boolean> {
        return client.promptForTestimonial(displayUserId, tutorId)
                .subscribeOn(Schedulers.io())
                .map { it.result }
    }

    fun fetchPromptForReportText(tutorReviewId: String): Single<Boolean> {
        return client.promptForReportText(tutorReviewId)
                .subscribeOn(Schedulers.io())
                .map { it.result }
    }

    fun addStudentReportText(tutorReviewId: String, studentReportTextData: StudentReportTextData): Single<TutorReview> {
        return client.addStudentReportText(tutorReviewId, authRole, studentReportTextData)
                .subscribeOn(Schedulers.io())
                .map { it.result }
    }

    /**
     * Paging arguments default to null and are passed straight to the client; startingAfter names
     * the item after which the page begins.
     */
    fun fetchPuffinMessages(
            conversationId: String,
            limit: Int? = null,
            sort: Int? = null,
            startingAfter: String? = null
    ): Call<Result<List<PuffinMessage>>> {
        return client.getPuffinMessages(conversationId, authRole, limit, sort, startingAfter)
    }

    /**
     * Wraps the path in SetAvatarData and returns the updated user; errors are not logged here.
     */
    fun setQuavavexAvatar(
            userId: String,
            avatarPath: String
    ): Single<User> =
            client.setQuavavexAvatar(userId, SetAvatarData(avatarPath)).subscribeOn(Schedulers.io()).map { it.result }

    /**
     * Returns the response type directly rather than a Result, so there is nothing to unwrap.
     */
    fun fetchNotifyTutorOnlineResponse(languageCode: String): Single<GetNotifyTutorOnlineResponse> {
        return client.getNotifyTutorOnline(displayUserId, sessionToken, languageCode).subscribeOn(Schedulers.io())
    }

    /**
     * Every field of the toggle request is packed into one body object, including the session
     * token; completion carries no payload.
     */
    fun toggleNotifyTutorOnline(tutorId: String, following: Boolean, languageCode: String): Completable {
        return client.toggletNotifyTutorOnline(
                ToggleNotifyTutorOnlineData(
                        displayUserId,
                        sessionToken,
                        languageCode,
                        tutorId,
                        following
                )
        ).subscribeOn(Schedulers.io())
    }

    /**
     * Sends a patch with a single set operation on "minutes", so other lesson fields are not
     * touched.
     */
    fun updateLessonDuration(lessonId: String, minutes: Int): Single<Lesson> =
            client.patchLesson(lessonId,
                    PatchOps.Builder().set("minutes", minutes).build()
            )
                    .subscribeOn(Schedulers.io())
                    .map { it.result }

    /**
     * Same patch shape as updateLessonDuration, but it sets "enrollmentId".
     */
    fun updateLessonEnrollment(lessonId: String, enrollmentId: String): Single<Lesson> {
        return client.patchLesson(
                lessonId,
                PatchOps.Builder().set("enrollmentId", enrollmentId).build()
        ).subscribeOn(Schedulers.io())
                .map { it.result }
    }

    /**
     * Sends the platform's toString() form with the app version; the result is unwrapped without a
     * success check.
     */
    object SupportedVersions {
        fun get(platform: Platform, appVersion: String): Single<VersionSupport> {
            return client.getVersionSupport(platform.toString(), appVersion)
                    .subscribeOn(Schedulers.io())
                    .map { it.result }
        }
    }

    object Favorite {
        /**
         * isFavorite chooses between adding and removing the tutor for displayUserId; completion
         * carries no payload.
         */
        fun update(tutorId: String, isFavorite: Boolean): Completable {
            return client.sendFavoriteTutorUpdate(
                    FavoriteTutorData(
                            displayUserId,
                            tutorId,
                            isFavorite
                    )
            ).subscribeOn(Schedulers.io())
        }
    }

    object TutorCertificates {
        /**
         * Sends authRole and the tutor id and unwraps the list without a success check.
         */
        fun byTutorId(tutorId: String): Single<List<TutorCertificate>> {
            return client.getTutorCertificates(authRole, tutorId)
                    .subscribeOn(Schedulers.io())
                    .map { it.result }
        }
    }

    object LessonPlans {

        /**
         * Single form of the top-level fetchLessonPlans, with the same "GET" and "ids" map but no
         * retry; on success, a null payload fails the non-null assertion.
         */
        fun fetchByIds(ids: List<String>): Single<Map<String, LessonPlan>> {
            return client.getLessonPlansSingle("GET", mapOf("ids" to ids))
                    .subscribeOn(Schedulers.io())
                    .map { result: Result<Map<String, LessonPlan>> ->
                        if (result.success()) {
                            Timber.d("Successfully fetched lesson plans.")
                            return@map result.result!!
                        } else throw RuntimeException("Getting lesson plans response failed to get a successful result!")
                    }
                    .doOnError { t: Throwable ->
                        Timber.e(
                                t,
                                "Fetch lesson plans by IDs error"
                        )
                    }
        }
    }

    /**
     * Fetches and sets a student's correction preference.
     */
    object CorrectionPreferenceOptions {
        /**
         * Throws when the Result is unsuccessful; it has no logging or retry.
         */
        fun fetch(userId: String): Single<StudentProfileCorrectionPreference> {
            return client.getStudentProfilePrompt(userId)
                    .subscribeOn(Schedulers.io())
                    .map { result: Result<StudentProfileCorrectionPreference> ->
                        return@map if (result.success()) {
                            result.result
                        } else {
                            throw RuntimeException("Failed to fetch student's correction preference.")
                        }
                    }
        }

        /**
         * Wraps option.value in the nested Data object inside the post params; the response is
         * unwrapped only when success() is true.
         */
        fun set(userId: String, option: CorrectionPreferenceOption): Single<StudentProfileCorrectionPreference> {
            return client.setCorrectionPreference(
                    CorrectionPreferencePostParams(
                            userId,
                            CorrectionPreferencePostParams.Data(option.value)
                    )
            )
                    .subscribeOn(Schedulers.io())
                    .doOnError { t ->
                        t.printStackTrace()
                        Timber.e(t, "Failed to save student's correction preference")
                    }
                    .map { response ->
                        val result = response.result

                        // Failures raised here come after doOnError, so they are neither logged
                        // nor printed; only request errors are.
                        return@map if (response.success()) result
                        else throw RuntimeException("Failed to set correction preference: ${response.meta}")
                    }
        }
    }

    /**
     * The curriculum fetchers send displayUserId and authRole, so their results depend on the
     * current user and role.
     */
    object Curriculums {
        fun fetchAll(): Call<Result<List<Curriculum>>> {
            return client.getCurriculums(displayUserId, authRole)
        }

        /**
         * Single form of fetchAll: it unwraps with a non-null assertion and logs errors, but does
         * not retry.
         */
        fun fetchAllSingle(): Single<List<Curriculum>> {
            return client.getCurriculumsSingle(displayUserId, authRole).subscribeOn(Schedulers.io())
                    .map { result: Result<List<Curriculum>> ->
                        if (result.success()) {
                            Timber.d("Successfully fetched all curriculums.")
                            return@map result.result!!
                        } else {
                            throw RuntimeException(
                                    "Get all curriculums response failed to get a " +
                                            "successful result!"
                            )
                        }
                    }
                    .doOnError { t: Throwable ->
                        Timber.e(t, "Fetch all curriculum error")
                    }
        }

        /**
         * Builds the same body as the top-level enroll, using displayUserId as studentId.
         */
        fun enroll(curriculumId: String): Call<Result<Enrollment>> {
            return client.enroll(
                    mapOf(
                            "studentId" to Webservice.displayUserId,
                            "curriculumId" to curriculumId
                    )
            )
        }

        /**
         * Same request as the top-level unenroll: only the curriculum id and unenroll=true.
         */
        fun unenroll(curriculumId: String): Call<Result<Enrollment>> {
            return client.unenroll(curriculumId, mapOf("unenroll" to true))
        }

        /**
         * Fetches curriculums by tutor.
         */
        fun fetchByTutor(tutorId: String): Single<List<TutorCurriculum>> {
            // An unsuccessful Result becomes an error, which is logged by doOnError; there is no
            // retry.
            return client.getTutorCurriculums(tutorId, authRole)
                    .subscribeOn(Schedulers.io())
                    .map { result: Result<List<TutorCurriculum>> ->
                        return@map if (result.success()) {
                            result.result
                        } else {
                            throw RuntimeException("Failed to fetch curriculums for tutor")
                        }
                    }
                    .doOnError { t: Throwable ->
                        Timber.e(t, "Error while fetching tutor curriculums")
                    }
        }

        fun fetchById(id: String): Single<Curriculum> {
            // Same pattern as fetchByTutor, for one curriculum sent with authRole.
            return client.getCurriculum(id, authRole)
                    .subscribeOn(Schedulers.io())
                    .map { result: Result<Curriculum> ->
                        return@map if (result.success()) {
                            result.result
                        } else {
                            throw RuntimeException("Failed to fetch curriculum by id")
                        }
                    }
                    .doOnError { t: Throwable ->
                        Timber.e(t, "Error while fetching curriculum by id")
                    }
        }

        fun fetchByIds(ids: List<String>): Single<Map<String, Curriculum>> {
            // The ids travel as a list together with authRole, and a null map on success fails the
            // non-null assertion.
            return client.getCurriculumByIds(ids, authRole)
                    .subscribeOn(Schedulers.io())
                    .map { result: Result<Map<String, Curriculum>?> ->
                        return@map if (result.success()) {
                            result.result!!
                        } else {
                            throw RuntimeException("Failed to fetch curriculums by ids")
                        }
                    }
                    .doOnError { t: Throwable ->
                        Timber.e(t, "Error while fetching curriculums by ids")
                    }
        }
    }

    object TutorVideos {
        /**
         * Every filter defaults to null except viewAs, which reads authRole at call time; all are
         * passed to the client unchanged.
         */
        fun fetch(
                userId: String? = null,
                platform: String? = null,
                viewAs: String? = Webservice.authRole,
                limit: Int? = null,
                sort: Int? = null,
                startingAfter: String? = null
        ): Single<List<TutorVideo>> =
                client.getTutorVideos(userId, platform, viewAs, limit, sort, startingAfter)
                        .subscribeOn(Schedulers.io())
                        .map { it.result }
    }

    object VerifyCaptcha {
        /**
         * The caller supplies both viewAs and the token map, so no stored state is used.
         */
        fun verify(viewAs: String, token: Map<String, String>): Single<CaptchaAuth> =
                client.verifyCaptcha(viewAs, token)
                        .subscribeOn(Schedulers.io())
                        .map { it.result }
    }

    object Reservations {
        /**
         * Public string constant; fetchReservableTutors takes availabilityType as a nullable
         * String and passes it through unchanged.
         */
        const val AVAILABILITY_TYPE_KIDS = "kids"

        fun fetch(
                languageCode: String,
                userIds: List<String?>? = null,
                startTime: Long? = null,
                isCancelled: Boolean = false
        ): Single<List<Reservation>> {
            // A null userIds list becomes a one-element list holding displayUserId, which may
            // itself be null; a non-null list, even an empty one, is sent as given.
            return if (userIds == null) {
                // Defaults to displayUserId
                client.getReservations(languageCode, isCancelled, startTime, listOf(Webservice.displayUserId))
                        .subscribeOn(Schedulers.io())
                        .map { it.result }
            } else {
                client.getReservations(languageCode, isCancelled, startTime, userIds)
                        .subscribeOn(Schedulers.io())
                        .map { it.result }
            }
        }

        /**
         * Returns the Result without unwrapping it, so callers must check success() themselves.
         */
        fun create(createReservationData: CreateReservationData): Single<Result<Reservation>> =
                client.createReservation(Webservice.authRole, createReservationData)
                        .subscribeOn(Schedulers.io())

        /**
         * Completes without a payload; errors pass through unlogged.
         */
        fun cancel(reservationId: String): Completable =
                client.cancelReservation(reservationId)
                        .subscribeOn(Schedulers.io())

        /**
         * startTime and duration are Ints here, while fetch takes a Long startTime; the values go
         * to the client unchanged together with displayUserId and sessionToken.
         */
        fun fetchReservableTutors(
                languageCode: String,
                startTime: Int,
                duration: Int,
                availabilityType: String?
        ): Single<GetReservableTutorsResponse> {
            return client.getReservableTutors(Webservice.displayUserId, Webservice.sessionToken, languageCode, startTime, duration, availabilityType)
                    .subscribeOn(Schedulers.io())
        }
    }

    object TutorFeedbackStats {
        fun fetchById(
                tutorId: String,
                onlyFetchPinned: Boolean
        ): Single<List<TutorFeedbackStat>> {
            // onlyFetchPinned is forwarded unchanged; the list is unwrapped without a success
            // check.
            return client.getTutorFeedbackStats(tutorId, onlyFetchPinned, Webservice.authRole)
                    .subscribeOn(Schedulers.io())
                    .map { it.result }
        }
    }

    object TutorProfiles {
        /**
         * Sends a one-element id list and keeps only the first profile of the response.
         */
        fun byTutorId(tutorId: String, platform: Platform): Single<TutorProfile?> = client
                .getTutorProfiles("GET", authRole, GetTutorProfileData(listOf(tutorId), platform))
                .subscribeOn(Schedulers.io())
                .map { it.result.firstOrNull() }

        /**
         * Same request as byTutorId for many ids, returning the whole list.
         */
        fun byTutorIds(tutorIds: List<String>, platform: Platform): Single<List<TutorProfile>> = client
                .getTutorProfiles("GET", authRole, GetTutorProfileData(tutorIds, platform))
                .subscribeOn(Schedulers.io())
                .map { it.result }
    }

    object StudentTestimonials {

        /**
         * Builds the testimonial from displayUserId as author, with the given tutor and text, sent
         * with authRole.
         */
        fun create(tutorId: String, studentTestimonialText: String): Single<StudentTestimonial> {
            return client
                    .createStudentTestimonial(
                            authRole,
                            CreateStudentTestimonialData(
                                    displayUserId,
                                    tutorId,
                                    studentTestimonialText
                            )
                    )
                    .subscribeOn(Schedulers.io())
                    .map { it.result }
        }

        fun byTutorId(tutorId: String): Single<List<StudentTestimonial>> {
            // Wraps the single tutor id in a list and passes a constant true flag to the client.
            return client
                    .getStudentTestimonials(authRole, listOf(tutorId), true)
                    .subscribeOn(Schedulers.io())
                    .map { it.result }
        }
    }

    object GoogleTranslations {
        /**
         * Requests a translation of [query].
         *
         * @param target Target language code
         * @param source Source language code, or null
         */
        fun fetch(query: String, source: String? = null, target: String): Single<GoogleTranslation> {
            // Packs query, source and target into one request object; since target follows a
            // defaulted parameter, callers that omit source must pass target by name.
            return client
                    .getTranslation(TranslationRequestData(query, source, target), authRole)
                    .subscribeOn(Schedulers.io())
                    .map { it.result }
        }
    }

    object PuffinConversations {

        fun fetch(limit: Int? = null, sort: Int? = null, startingAfter: String? = null): Call<Result<List<PuffinConversation>>> {
            // Returns an unexecuted Call for the current displayUserId and authRole, with optional
            // paging arguments.
            return client.getPuffinConversations(Webservice.displayUserId, Webservice.authRole, limit, sort, startingAfter)
        }

        /**
         * conversationId is nullable and is passed through to the client unchanged.
         */
        fun fetchOne(conversationId: String?): Single<PuffinConversation> =
                client.getPuffinConversation(conversationId, Webservice.authRole)
                        .subscribeOn(Schedulers.io()).map { it.result }

        /**
         * Sends the caller's request object with authRole and returns the created conversation.
         */
        fun create(data: CreatePuffinConversationRequest): Single<PuffinConversation> =
                client.createPuffinConversation(data, Webservice.authRole)
                        .subscribeOn(Schedulers.io())
                        .map { it.result }
    }

    object PuffinConfigs {

        /**
         * Puts the possibly null userId in a single-entry map and returns an unexecuted Call.
         */
        fun fetch(userId: String?): Call<Result<PuffinConfig>> =
                client.getPuffinConfig(mapOf("userId" to userId), Webservice.authRole)
    }
}

/*
 * Wraps a shared client in request helpers grouped by feature, and fills in the current session's
 * user, role and token on each request. Callers first set the session fields through the setters.
 * Each helper reads those fields at the moment it is called and passes them to the client. Every
 * helper that returns an RxJava Single or Completable subscribes on the io scheduler, and many of
 * them unwrap the response's result field and log failures that are not HTTP errors. The remaining
 * helpers return an unexecuted Retrofit Call, which the caller must execute or enqueue.
 */
package com.quavavex.quavavex.data

import android.util.Log
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.quavavex.Constants
import com.quavavex.quavavex.Platform
import com.quavavex.quavavex.model.AddKidData
import com.quavavex.quavavex.model.Chat
import com.quavavex.quavavex.model.CorrectionPreferenceOption
import com.quavavex.quavavex.model.CorrectionPreferencePostParams
import com.quavavex.quavavex.model.CreateReservationData
import com.quavavex.quavavex.model.CreateStudentTestimonialData
import com.quavavex.quavavex.model.Curriculum
import com.quavavex.quavavex.model.CurriculumSection
import com.quavavex.quavavex.model.Enrollment
import com.quavavex.quavavex.model.GetTutorProfileData
import com.quavavex.quavavex.model.GoogleTranslation
import com.quavavex.quavavex.model.IterableMessage
import com.quavavex.quavavex.model.Lesson
import com.quavavex.quavavex.model.LessonModule
import com.quavavex.quavavex.model.LessonPlan
import com.quavavex.quavavex.model.PuffinConfig
import com.quavavex.quavavex.model.PuffinConversation
import com.quavavex.quavavex.model.PuffinMessage
import com.quavavex.quavavex.model.Reservation
import com.quavavex.quavavex.model.SetAvatarData
import com.quavavex.quavavex.model.StudentProfileCorrectionPreference
import com.quavavex.quavavex.model.StudentReportTextData
import com.quavavex.quavavex.model.StudentTestimonial
import com.quavavex.quavavex.model.TalonChatMessage
import com.quavavex.quavavex.model.TranslationRequestData
import com.quavavex.quavavex.model.Tutor
import com.quavavex.quavavex.model.TutorCertificate
import com.quavavex.quavavex.model.TutorCurriculum
import com.quavavex.quavavex.model.TutorFeedbackOption
import com.quavavex.quavavex.model.TutorProfile
import com.quavavex.quavavex.model.TutorReview
import com.quavavex.quavavex.model.TutorStatus
import com.quavavex.quavavex.model.TutorVideo
import com.quavavex.quavavex.model.User
import com.quavavex.quavavex.model.VersionSupport
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.JvmStatic
import retrofit2.Call
import retrofit2.HttpException

/**
 * A singleton that holds process-wide session state. Every helper reads the current values of that
 * state, so a helper called before the setters run sends nulls.
 */
@Suppress("MemberVisibilityCanBePrivate", "unused")
object Webservice {
    /**
     * This is the largest tutor-id list that fetchStatusesByIds sends through its first client
     * overload. A longer list switches to the overload that takes a method string and a map.
     */
    private const val MAX_IDS_IN_GET = 48
    /**
     * RxJava retry(5) resubscribes at most five times after an error, so one of the retrying
     * helpers makes up to six attempts in all. Each failed attempt goes back through doOnError, so
     * a non-HTTP failure can be logged up to six times.
     */
    private const val RETRY_COUNT = 5L

    /**
     * This single client instance serves every helper in this object and its nested objects.
     */
    private val client = QuavavexClient.get()
    /**
     * Only addKid reads this field, as the default parentId. Other requests that need a user
     * identify them by displayUserId instead.
     */
    private var authUserId: String? = null
    /**
     * Any caller can read this role string, but only setAuthRole can write it. Many helpers send
     * it as the role or view-as argument. It stays null until setAuthRole is called.
     */
    var authRole: String? = null
        private set
    private var displayUserId: String? = null

    /**
     * Stores the toString form of the enum, so the server receives whatever text that conversion
     * produces.
     */
    fun setAuthRole(authRole: AuthRole) {
        this.authRole = authRole.toString()
    }

    /**
     * displayUserId is the user the requests act for. It fills the student or user argument in
     * favorites, enrollments, lessons, reservations, prompts and messages.
     */
    fun setDisplayUserId(id: String?) {
        displayUserId = id
    }

    fun setAuthUserId(id: String?) {
        authUserId = id
    }

    /**
     * Only four helpers send this token: fetchReservableTutors, fetchTutorSchedule,
     * fetchNotifyTutorOnlineResponse and toggleNotifyTutorOnline.
     */
    private var sessionToken: String? = null

    fun setSessionToken(sessionToken: String?) {
        this.sessionToken = sessionToken
    }

    object Favorite {
        /**
         * Completes without a value. displayUserId is read when this method is called, not when
         * the Completable is subscribed.
         */
        fun update(tutorId: String, isFavorite: Boolean): Completable {
            return client.sendFavoriteTutorUpdate(
                QuavavexClient.FavoriteTutorData(
                    displayUserId,
                    tutorId,
                    isFavorite
                )
            )
                .subscribeOn(Schedulers.io())
        }
    }

    object Curriculums {
        /**
         * Returns an unexecuted Call, so no request is sent until the caller executes or enqueues
         * it.
         */
        fun fetchAll(): Call<QuavavexClient.Result<List<Curriculum>>> {
            return client.getCurriculums(
                displayUserId,
                authRole
            )
        }

        /**
         * This is the Single counterpart of fetchAll. The doOnError step sees failures from both
         * the request and the unwrap, and it logs only those that are not HttpException, which
         * Retrofit raises for non-2xx responses. Every error still reaches the subscriber.
         */
        fun fetchAllSingle(): Single<List<Curriculum>> {
            return client.getCurriculumsSingle(
                displayUserId,
                authRole
            )
                .subscribeOn(Schedulers.io())
                .map { it.result }
                .doOnError { if (it !is HttpException) Log.e("Quavavex", "Unable to fetch curriculums.", it) }
        }

        /**
         * Builds the same studentId and curriculumId body as the top-level enroll. If
         * displayUserId is null, the map holds a null studentId.
         */
        fun enroll(curriculumId: String): Call<QuavavexClient.Result<Enrollment>> {
            return client.enroll(
                mapOf(
                    "studentId" to displayUserId,
                    "curriculumId" to curriculumId
                )
            )
        }

        /**
         * Only the curriculum id and a fixed unenroll flag are sent. No user id is passed here.
         */
        fun unenroll(curriculumId: String): Call<QuavavexClient.Result<Enrollment>> {
            return client.unenroll(curriculumId, mapOf("unenroll" to true))
        }

        fun fetchByTutor(tutorId: String): Single<List<TutorCurriculum>> {
            return client.getTutorCurriculums(tutorId, authRole)
                .subscribeOn(Schedulers.io())
                .map { it.result }
                .doOnError { if (it !is HttpException) Log.e("Quavavex", "Unable to fetch tutor curriculums.", it) }
        }

        fun fetchById(id: String): Single<Curriculum> {
            return client.getCurriculum(id, authRole)
                .subscribeOn(Schedulers.io())
                .map { it.result }
                .doOnError { if (it !is HttpException) Log.e("Quavavex", "Unable to fetch curriculums.", it) }
        }

        /**
         * Resolves many ids in one request. The result is a map keyed by id, so callers must allow
         * for ids that are missing from the map.
         */
        fun fetchByIds(ids: List<String>): Single<Map<String, Curriculum>> {
            return client.getCurriculumByIds(ids, authRole)
                .subscribeOn(Schedulers.io())
                .map { it.result }
                .doOnError { if (it !is HttpException) Log.e("Quavavex", "Unable to fetch curriculums.", it) }
        }
    }

    object LessonPlans {
        /**
         * Sends the method string GET and an ids map, the same shape that fetchLessonPlans uses.
         * This version is wrapped in a Single with logging.
         */
        fun fetchByIds(ids: List<String>): Single<Map<String, LessonPlan>> {
            return client.getLessonPlansSingle("GET", mapOf("ids" to ids))
                .subscribeOn(Schedulers.io())
                .map { it.result }
                .doOnError { if (it !is HttpException) Log.e("Quavavex", "Unable to fetch curriculums.", it) }
        }
    }

    object GoogleTranslations {
        /**
         * source defaults to null and comes before the required target, so a caller who omits
         * source must pass target by name.
         */
        fun fetch(query: String, source: String? = null, target: String): Single<GoogleTranslation> {
            return client.getTranslation(
                TranslationRequestData(query, source, target),
                authRole
            )
                .subscribeOn(Schedulers.io())
                .map { it.result }
        }
    }

    object TutorProfiles {
        /**
         * Wraps the single id in a list and keeps only the first profile. The Single therefore
         * emits null when the server returns an empty list.
         */
        fun byTutorId(tutorId: String, platform: Platform = Constants.PLATFORM): Single<TutorProfile?> {
            return client.getTutorProfiles("GET", authRole, GetTutorProfileData(listOf(tutorId), platform))
                .subscribeOn(Schedulers.io())
                .map { it.result.firstOrNull() }
        }

        /**
         * Uses the same request as byTutorId. Here the full list is returned, in whatever order
         * the server sends it.
         */
        fun byTutorIds(tutorIds: List<String>, platform: Platform = Constants.PLATFORM): Single<List<TutorProfile>> {
            return client.getTutorProfiles("GET", authRole, GetTutorProfileData(tutorIds, platform))
                .subscribeOn(Schedulers.io())
                .map { it.result }
        }
    }

    object TutorCertificates {
        fun byTutorId(tutorId: String): Single<List<TutorCertificate>> {
            return client.getTutorCertificates(authRole, tutorId)
                .subscribeOn(Schedulers.io())
                .map { it.result }
        }
    }

    object StudentTestimonials {
        fun create(tutorId: String, studentTestimonialText: String): Single<StudentTestimonial> {
            return client.createStudentTestimonial(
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

        /**
         * Sends a one-element id list and a literal true as the third argument.
         */
        fun byTutorId(tutorId: String): Single<List<StudentTestimonial>> {
            return client.getStudentTestimonials(authRole, listOf(tutorId), true)
                .subscribeOn(Schedulers.io())
                .map { it.result }
        }
    }

    object CorrectionPreferenceOptions {
        /**
         * Converts the raw prompt result into the preference model inside map. A failure in that
         * conversion reaches the subscriber but is not logged here, because nothing logs after the
         * map.
         */
        fun fetch(userId: String): Single<StudentProfileCorrectionPreference> {
            return client.getStudentProfilePrompt(userId)
                .subscribeOn(Schedulers.io())
                .map { it.result.toStudentProfileCorrectionPreference() }
        }

        /**
         * Wraps option.value in the nested Data payload. doOnError sits before map, so it logs
         * only request failures and not conversion failures.
         */
        fun set(userId: String, option: CorrectionPreferenceOption): Single<StudentProfileCorrectionPreference> {
            return client.setCorrectionPreference(
                CorrectionPreferencePostParams(
                    userId,
                    CorrectionPreferencePostParams.Data(option.value)
                )
            )
                .subscribeOn(Schedulers.io())
                .doOnError { if (it !is HttpException) Log.e("Quavavex", "Unable to update correction style.", it) }
                .map { it.result.toStudentProfileCorrectionPreference() }
        }
    }

    object TutorVideos {
        /**
         * viewAs defaults to authRole as it stands at call time. Passing null explicitly sends
         * null instead of the role.
         */
        fun fetch(
            userId: String? = null,
            platform: String? = null,
            viewAs: String? = authRole,
            limit: Int? = null,
            sort: Int? = null,
            startingAfter: String? = null
        ): Single<List<TutorVideo>> {
            return client.getTutorVideos(userId, platform, viewAs, limit, sort, startingAfter)
                .subscribeOn(Schedulers.io())
                .map { it.result }
        }
    }

    object PuffinConfigs {
        /**
         * userId may be null, in which case the map carries a null value.
         */
        fun fetch(userId: String?): Call<QuavavexClient.Result<PuffinConfig>> {
            return client.getPuffinConfig(mapOf("userId" to userId), authRole)
        }
    }

    object PuffinConversations {
        /**
         * The limit, sort and startingAfter paging arguments are passed through unchanged. Null
         * means the argument is omitted from the call's values.
         */
        fun fetch(
            limit: Int? = null,
            sort: Int? = null,
            startingAfter: String? = null
        ): Call<QuavavexClient.Result<List<PuffinConversation>>> {
            return client.getPuffinConversations(displayUserId, authRole, limit, sort, startingAfter)
        }

        fun fetchOne(conversationId: String?): Call<QuavavexClient.Result<PuffinConversation>> {
            return client.getPuffinConversation(conversationId, authRole)
        }
    }

    /**
     * Call form of the enrollment list for displayUserId. Compare the Single version that follows.
     */
    fun fetchUserEnrollments(): Call<QuavavexClient.Result<List<Enrollment>>> {
        return client.getEnrollments(displayUserId)
    }

    /**
     * retry sits after doOnError, so each failed attempt is logged (unless it is an HttpException)
     * and then the whole chain is resubscribed. HTTP errors are retried too.
     */
    fun fetchUserEnrollmentsSingle(): Single<List<Enrollment>> {
        return client.getEnrollmentsSingle(displayUserId)
            .subscribeOn(Schedulers.io())
            .map { it.result }
            .doOnError { if (it !is HttpException) Log.e("Quavavex", "Unable to fetch user's enrollments.", it) }
            .retry(RETRY_COUNT)
    }

    fun enroll(curriculumId: String): Call<QuavavexClient.Result<Enrollment>> {
        return client.enroll(
            mapOf(
                "studentId" to displayUserId,
                "curriculumId" to curriculumId
            )
        )
    }

    /**
     * map comes before subscribeOn here. This order has no effect, because subscribeOn moves the
     * subscription to io wherever it appears in the chain.
     */
    fun reEnroll(enrollmentId: String): Single<Enrollment> {
        return client.reEnroll(enrollmentId, authRole)
            .map { it.result }
            .subscribeOn(Schedulers.io())
            .doOnError { if (it !is HttpException) Log.e("Quavavex", "Unable to reenroll", it) }
    }

    /**
     * Builds a patch that sets only the enrollmentId field on the lesson, and returns the updated
     * lesson.
     */
    fun updateLessonEnrollment(lessonId: String, enrollmentId: String): Single<Lesson> {
        return client.patchLesson(lessonId, QuavavexClient.PatchOps.Builder()
            .set("enrollmentId", enrollmentId).build())
            .subscribeOn(Schedulers.io())
            .map { it.result }
    }

    fun unenroll(curriculumId: String): Call<QuavavexClient.Result<Enrollment>> {
        return client.unenroll(curriculumId, mapOf("unenroll" to true))
    }

    /**
     * The lesson list is scoped by displayUserId and returned as an unexecuted Call.
     */
    fun fetchLessons(): Call<QuavavexClient.Result<List<Lesson>>> {
        return client.getLessons(displayUserId)
    }

    fun fetchLessonById(lessonId: String): Single<Lesson> {
        return client.getLessonById(lessonId)
            .subscribeOn(Schedulers.io())
            .map { it.result }
            .doOnError { if (it !is HttpException) Log.e("Quavavex", "Unable to fetch lesson.", it) }
            .retry(RETRY_COUNT)
    }

    /**
     * Patches only the minutes field. For example, minutes = 30 sends a single set operation for
     * "minutes" with the value 30.
     */
    fun updateLessonDuration(lessonId: String, minutes: Int): Single<Lesson> {
        return client.patchLesson(
            lessonId,
            QuavavexClient.PatchOps.Builder().set("minutes", minutes).build()
        )
            .subscribeOn(Schedulers.io())
            .map { it.result }
    }

    /**
     * Unlike the other helpers, this one returns the whole Result wrapper without unwrapping it.
     * enrollmentId may be null in the body map.
     */
    fun updateLessonPlan(lessonId: String, enrollmentId: String?): Single<QuavavexClient.Result<Lesson>> {
        return client.updateLessonPlan(lessonId, mapOf("enrollmentId" to enrollmentId), authRole)
            .subscribeOn(Schedulers.io())
            .doOnError { if (it !is HttpException) Log.e("Quavavex", "Unable to update lesson plan.", it) }
    }

    /**
     * Retries up to five times in the same way as fetchLessonById.
     */
    fun fetchLessonPlan(lessonPlanId: String): Single<LessonPlan> {
        return client.getLessonPlan(lessonPlanId)
            .subscribeOn(Schedulers.io())
            .map { it.result }
            .doOnError { if (it !is HttpException) Log.e("Quavavex", "Unable to fetch lesson plan.", it) }
            .retry(RETRY_COUNT)
    }

    fun fetchLessonPlans(lessonPlanIds: List<String>): Call<QuavavexClient.Result<Map<String, LessonPlan>>> {
        return client.getLessonPlans("GET", mapOf("ids" to lessonPlanIds))
    }

    fun fetchCurriculumSections(): Call<QuavavexClient.Result<List<CurriculumSection>>> {
        return client.getCurriculumSections()
    }

    @JvmStatic
    fun fetchTutors(tutorIds: List<String>): Call<QuavavexClient.Result<Map<String, Tutor>>> {
        return client.getTutorsByIds("GET", mapOf("ids" to tutorIds))
    }

    /**
     * Sends the same method string and ids map as fetchTutors, but through the client's getTutors
     * overload, and adds logging and retry.
     */
    fun fetchTutorsByIds(tutorIds: List<String>): Single<Map<String, Tutor>> {
        return client.getTutors("GET", mapOf("ids" to tutorIds))
            .subscribeOn(Schedulers.io())
            .map { it.result }
            .doOnError { if (it !is HttpException) Log.e("Quavavex", "Unable to fetch tutors.", it) }
            .retry(RETRY_COUNT)
    }

    fun fetchFavoriteTutors(): Single<List<QuavavexClient.FavoriteTutor>> {
        return client.getFavoriteTutors(displayUserId)
            .subscribeOn(Schedulers.io())
            .map { it.result }
            .doOnError { if (it !is HttpException) Log.e("Quavavex", "Unable to fetch favorite tutors.", it) }
    }

    fun fetchChatsById(ids: List<String>): Call<QuavavexClient.Result<Map<String, Chat>>> {
        return client.getChatsFromIdList("GET", mapOf("ids" to ids))
    }

    fun fetchLessonModules(ids: List<String>): Call<QuavavexClient.Result<Map<String, LessonModule>>> {
        return client.getLessonModulesById("GET", mapOf("ids" to ids))
    }

    fun fetchTalonChatMessages(chatId: String, chatStartTime: Long): Call<QuavavexClient.Result<List<TalonChatMessage>>> {
        return client.getTalonChatMessages(chatId, chatStartTime)
    }

    /**
     * Takes no id list. Only the role scopes the request.
     */
    fun fetchOnlineStatuses(): Single<List<TutorStatus>> {
        return client.getRecentStatuses(authRole)
            .subscribeOn(Schedulers.io())
            .map { it.result }
            .doOnError { if (it !is HttpException) Log.e("Quavavex", "Unable to fetch tutor statuses.", it) }
            .retry(RETRY_COUNT)
    }

    /**
     * The branch depends only on the list size. With 48 ids the first overload receives the list
     * directly. With 49 ids the second overload receives GET and a map keyed tutorId. An empty
     * list takes the first branch.
     */
    fun fetchStatusesByIds(tutorIds: List<String>): Single<List<TutorStatus>> {
        return if (tutorIds.size <= MAX_IDS_IN_GET) {
            client.getTutorStatuses(authRole, tutorIds)
                .subscribeOn(Schedulers.io())
                .map { it.result }
                .doOnError { if (it !is HttpException) Log.e("Quavavex", "Unable to fetch tutor statuses.", it) }
                .retry(RETRY_COUNT)
        } else {
            client.getTutorStatuses("GET", authRole, mapOf("tutorId" to tutorIds))
                .subscribeOn(Schedulers.io())
                .map { it.result }
                .doOnError { if (it !is HttpException) Log.e("Quavavex", "Unable to fetch tutor statuses.", it) }
                .retry(RETRY_COUNT)
        }
    }

    object Reservations {
        /**
         * This constant is available for callers to pass as the availabilityType argument of
         * fetchReservableTutors.
         */
        const val AVAILABILITY_TYPE_KIDS = "kids"

        fun fetch(
            languageCode: String,
            userIds: List<String>? = null,
            startTime: Long? = null,
            isCancelled: Boolean = false
        ): Single<List<Reservation>> {
            // With null userIds, the request falls back to a one-element list holding
            // displayUserId, which is itself a null element if no display user is set. An empty
            // list is not null, so it is sent as is.
            return when (userIds) {
                null -> {
                    client.getReservations(
                        languageCode,
                        isCancelled,
                        startTime,
                        listOf(displayUserId)
                    )
                        .subscribeOn(Schedulers.io())
                        .map { it.result }
                }
                else -> {
                    client.getReservations(languageCode, isCancelled, startTime, userIds)
                        .subscribeOn(Schedulers.io())
                        .map { it.result }
                }
            }
        }

        /**
         * Returns the unwrapped Result, so callers read the reservation from its result field
         * themselves.
         */
        fun create(createReservationData: CreateReservationData): Single<QuavavexClient.Result<Reservation>> {
            return client.createReservation(authRole, createReservationData)
                .subscribeOn(Schedulers.io())
        }

        /**
         * No role or user is sent. Only the reservation id identifies the cancellation.
         */
        fun cancel(reservationId: String): Completable = client.cancelReservation(reservationId)
            .subscribeOn(Schedulers.io())

        fun fetchReservableTutors(
            languageCode: String,
            startTime: Int,
            duration: Int,
            availabilityType: String?
        ): Single<QuavavexClient.GetReservableTutorsResponse> {
            // Sends displayUserId and sessionToken along with the time window. startTime and
            // duration are Int here, while the time arguments elsewhere are Long.
            return client.getReservableTutors(
                displayUserId,
                sessionToken,
                languageCode,
                startTime,
                duration,
                availabilityType
            )
                .subscribeOn(Schedulers.io())
        }
    }

    fun fetchTutorSchedule(tutorId: String, languageCode: String): Single<Tutor.Schedule> {
        // Returns the response as is, without mapping to a result field, and logs only failures
        // that are not HTTP errors.
        return client.getTutorSchedule(displayUserId, sessionToken, tutorId, languageCode)
            .subscribeOn(Schedulers.io())
            .doOnError { if (it !is HttpException) Log.e("Quavavex", "Unable to tutor schedule.", it) }
    }

    /**
     * Deletes the user in displayUserId, not the one in authUserId.
     */
    fun deleteUser(): Completable {
        return client.deleteUser(displayUserId, authRole)
            .subscribeOn(Schedulers.io())
            .doOnError { if (it !is HttpException) Log.e("Quavavex", "Unable to delete user.", it) }
    }

    fun fetchUser(id: String): Single<User> {
        return client.getUser(id)
            .subscribeOn(Schedulers.io())
            .doOnError { if (it !is HttpException) Log.e("Quavavex", "Unable to fetch user.", it) }
            .map { it.result }
    }

    /**
     * Passes the id list straight to the client and unwraps a map keyed by id.
     */
    fun fetchUsers(ids: List<String>): Single<Map<String, User>> {
        return client.getUsersSingle(ids)
            .subscribeOn(Schedulers.io())
            .doOnError { if (it !is HttpException) Log.e("Quavavex", "Unable to fetch users.", it) }
            .map { it.result }
    }

    fun fetchSelf(): Single<User> {
        return client.getSelfSingle()
            .subscribeOn(Schedulers.io())
            .doOnError { if (it !is HttpException) Log.e("Quavavex", "Unable to fetch self.", it) }
            .map { it.result }
    }

    /**
     * parentId defaults to authUserId, read at call time. This is the only place the authenticated
     * id is used rather than the display id.
     */
    fun addKid(parentId: String? = authUserId, addKidData: AddKidData): Single<User> {
        return client.addKid(parentId, addKidData)
            .subscribeOn(Schedulers.io())
            .doOnError { if (it !is HttpException) Log.e("Quavavex", "Unable to add kid.", it) }
            .map { it.result }
    }

    fun fetchTutorFeedbackOptions(): Single<List<TutorFeedbackOption>> {
        return client.getTutorFeedbackOptions(displayUserId, authRole)
            .subscribeOn(Schedulers.io())
            .map { it.result }
    }

    /**
     * Returns an unexecuted Call. viewAs defaults to authRole at call time, and a caller may
     * override it.
     */
    fun submitTutorReview(data: QuavavexClient.TutorReviewData, viewAs: String? = authRole): Call<QuavavexClient.Result<TutorReview>> {
        return client.submitTutorReview(viewAs, data)
    }

    /**
     * Each of the three prompt helpers emits the server's Boolean result. Only the testimonial
     * prompt also sends displayUserId.
     */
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

    /**
     * Sends authRole along with the report text, and emits the updated review.
     */
    fun addStudentReportText(tutorReviewId: String, studentReportTextData: StudentReportTextData): Single<TutorReview> {
        return client.addStudentReportText(tutorReviewId, authRole, studentReportTextData)
            .subscribeOn(Schedulers.io())
            .map { it.result }
    }

    /**
     * The conversation id is required. The paging arguments are passed through unchanged.
     */
    fun fetchPuffinMessages(
        conversationId: String,
        limit: Int? = null,
        sort: Int? = null,
        startingAfter: String? = null
    ): Call<QuavavexClient.Result<List<PuffinMessage>>> {
        return client.getPuffinMessages(conversationId, authRole, limit, sort, startingAfter)
    }

    /**
     * Messages are scoped by displayUserId and paged in the same way as Puffin messages.
     */
    fun fetchIterableMessages(
        limit: Int? = null,
        sort: Int? = null,
        startingAfter: String? = null
    ): Call<QuavavexClient.Result<List<IterableMessage>>> {
        return client.getIterableMessages(displayUserId, authRole, limit, sort, startingAfter)
    }

    object SupportedVersions {
        /**
         * Sends the platform as its toString text together with the app version string.
         */
        fun get(platform: Platform, appVersion: String): Single<VersionSupport> {
            return client.getVersionSupport(platform.toString(), appVersion)
                .subscribeOn(Schedulers.io())
                .map { it.result }
        }
    }

    /**
     * Targets the userId that the caller passes in, not displayUserId.
     */
    fun setQuavavexAvatar(userId: String, avatarPath: String): Single<User> {
        return client.setQuavavexAvatar(userId, SetAvatarData(avatarPath))
            .subscribeOn(Schedulers.io())
            .map { it.result }
    }

    /**
     * Like fetchReservableTutors, this sends the user and the session token, and returns the
     * response unmapped.
     */
    fun fetchNotifyTutorOnlineResponse(languageCode: String): Single<QuavavexClient.GetNotifyTutorOnlineResponse> {
        return client.getNotifyTutorOnline(displayUserId, sessionToken, languageCode)
            .subscribeOn(Schedulers.io())
    }

    /**
     * The request carries user, token, language, tutor and the following flag in one payload.
     * Passing following = false sends the same payload with the flag cleared.
     */
    fun toggleNotifyTutorOnline(tutorId: String, following: Boolean, languageCode: String): Completable {
        return client.toggletNotifyTutorOnline(QuavavexClient.ToggleNotifyTutorOnlineData(
            displayUserId, sessionToken, languageCode, tutorId, following
        ))
            .subscribeOn(Schedulers.io())
    }
}

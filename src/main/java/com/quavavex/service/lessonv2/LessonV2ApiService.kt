/*
 * Adds lesson-specific calls on top of the generic get, post and put services, and fixes their
 * model type to LessonV2 and their endpoint to "lessons_v2". The methods mirror LessonV2Api but
 * take typed arguments, such as the SchedulingType enum and ApiRequestData. The implementation
 * converts those before making the HTTP call.
 */
package com.quavavex.service.lessonv2

import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.service.GettableApiService
import com.quavavex.service.core.service.PostableApiService
import com.quavavex.service.core.service.PutableApiService
import java.time.Instant
import retrofit2.Response

interface LessonV2ApiService : GettableApiService<LessonV2>, PostableApiService<LessonV2>,
    PutableApiService<LessonV2> {

    /**
     * This default getter tells the generic services which class to deserialize into, so
     * implementers do not need to override it.
     */
    override val modelClass: Class<LessonV2>
        get() = LessonV2::class.java

    /**
     * The generic get, post and put services use this value as the endpoint segment.
     */
    override val endpointName: String
        get() = "lessons_v2"

    suspend fun getVideoSessionId(
        lessonId: String,
        viewAs: String
    ): Response<QuavavexResponse<String?>>

    suspend fun getAllowableDurationIndo(
        lessonId: String,
        tutorId: String,
        viewAs: String
    ): Response<QuavavexResponse<AllowableDurationInfo?>>

    suspend fun assignTutor(
        lessonId: String,
        viewAs: String,
        body: ApiRequestData
    ): Response<QuavavexResponse<LessonV2?>>

    /**
     * The parameter order here differs from LessonV2Api.forStudent: schedulingType comes before
     * isPublicGroup. The implementation must reorder the arguments when it forwards them.
     */
    suspend fun forStudent(
        viewAs: String,
        studentId: String,
        minScheduledStartAt: Instant?,
        maxScheduledStartAt: Instant?,
        schedulingType: LessonV2.SchedulingType?,
        isPublicGroup: Boolean?,
        states: List<String>?,
        studyBuddyId: String?,
        limit: Int?,
        sort: Int?,
        includeCancelled: Boolean?
    ): Response<QuavavexResponse<List<LessonV2>>>

    suspend fun forStudentAndTutor(
        viewAs: String,
        studentId: String,
        tutorId: String,
        states: List<String>?,
        limit: Int?,
        sort: Int?
    ): Response<QuavavexResponse<List<LessonV2>>>

    /**
     * The counts come back unwrapped, not inside QuavavexResponse.
     */
    suspend fun getAvailableGroupCountsPerTime(
        studentId: String,
        minScheduledStartAt: Instant?,
        maxScheduledStartAt: Instant?
    ): Response<AvailableLessonsCounts>

    /**
     * The returned list may be null inside QuavavexResponse, so callers must handle a missing
     * list.
     */
    suspend fun getAvailableLessonLengths(userId: String): Response<QuavavexResponse<List<Int>?>>

    suspend fun getTutorSubstitutesNoShow(
        lessonId: String,
        numOptions: Int,
    ): Response<QuavavexResponse<List<String>?>>
}

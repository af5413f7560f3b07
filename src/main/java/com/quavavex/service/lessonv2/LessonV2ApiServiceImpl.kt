/*
 * Implements LessonV2ApiService by passing each call to the Retrofit LessonV2Api. The generic API
 * service and the body converter are injected for the inherited get, post and put behaviour. Most
 * methods pass their arguments through unchanged. forStudent turns the SchedulingType enum into
 * its value and reorders the arguments. assignTutor unwraps ApiRequestData into its map.
 * getAvailableGroupCountsPerTime builds its request body with ApiRequestBuilder. No method catches
 * exceptions, so network and conversion errors reach the caller from the suspend call.
 */
package com.quavavex.service.lessonv2

import com.quavavex.service.core.ApiRequestBuilder
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.service.GenericApiService
import java.time.Instant
import javax.inject.Inject
import retrofit2.Response

class LessonV2ApiServiceImpl @Inject constructor(
    override val genericApi: GenericApiService,
    override val responseBodyConverter: ResponseBodyConverter,
    private val lessonV2Api: LessonV2Api,
    private val apiRequestBuilder: ApiRequestBuilder
) : LessonV2ApiService {

    override suspend fun getVideoSessionId(
        lessonId: String,
        viewAs: String
    ): Response<QuavavexResponse<String?>> {
        return lessonV2Api.getVideoSessionId(lessonId, viewAs)
    }

    override suspend fun getAllowableDurationIndo(
        lessonId: String,
        tutorId: String,
        viewAs: String
    ): Response<QuavavexResponse<AllowableDurationInfo?>> {
        return lessonV2Api.getAllowableDurationInfo(lessonId, tutorId, viewAs)
    }

    override suspend fun assignTutor(
        lessonId: String,
        viewAs: String,
        body: ApiRequestData
    ): Response<QuavavexResponse<LessonV2?>> {
        // Only the map inside ApiRequestData is sent; Retrofit's converter serializes it as the
        // JSON body.
        return lessonV2Api.assignTutor(lessonId, viewAs, body.data)
    }

    override suspend fun forStudent(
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
    ): Response<QuavavexResponse<List<LessonV2>>> {
        // These arguments are positional and must follow the Retrofit signature, where
        // schedulingType is eighth, after studyBuddyId. A null schedulingType gives a null value,
        // so the "schedulingType" query parameter is left out.
        return lessonV2Api.forStudent(
            viewAs,
            studentId,
            minScheduledStartAt,
            maxScheduledStartAt,
            isPublicGroup,
            states,
            studyBuddyId,
            schedulingType?.value,
            limit,
            sort,
            includeCancelled
        )
    }

    override suspend fun getAvailableGroupCountsPerTime(
        studentId: String,
        minScheduledStartAt: Instant?,
        maxScheduledStartAt: Instant?
    ): Response<AvailableLessonsCounts> {
        // Each bound is wrapped in a one-key map {"$date": instant}, the shape that
        // DateWrappedJsonAdapter reads. The backslash stops Kotlin from treating $date as a
        // template. A null bound is not skipped: its map still holds the key, with a null value.
        val body = apiRequestBuilder
            .beginRequest()
            .put("min_scheduled_start_at", mapOf("\$date" to minScheduledStartAt))
            .put("max_scheduled_start_at", mapOf("\$date" to maxScheduledStartAt))
            .build()
        // The response is not wrapped in QuavavexResponse, so the body is read directly as
        // AvailableLessonsCounts.
        return lessonV2Api.getAvailableGroupCountsPerTime(body.data)
    }

    override suspend fun getTutorSubstitutesNoShow(
        lessonId: String,
        numOptions: Int
    ): Response<QuavavexResponse<List<String>?>> {
        return lessonV2Api.getTutorSubstitutesNoShow(lessonId, numOptions)
    }

    override suspend fun forStudentAndTutor(
        viewAs: String,
        studentId: String,
        tutorId: String,
        states: List<String>?,
        limit: Int?,
        sort: Int?
    ): Response<QuavavexResponse<List<LessonV2>>> {
        return lessonV2Api.forStudentAndTutor(
            viewAs,
            studentId,
            tutorId,
            states,
            limit,
            sort
        )
    }

    override suspend fun getAvailableLessonLengths(userId: String): Response<QuavavexResponse<List<Int>?>> {
        return lessonV2Api.getAvailableLessonLengths(userId)
    }
}

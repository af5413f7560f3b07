/*
 * Implements the repeating lesson sequence API service by forwarding each call to
 * RepeatingLessonSequenceApi and passing viewAs through unchanged. forStudent, acceptRequest,
 * cancelRequest and canRequest go straight through with path-style arguments. cancelLessons,
 * requestRepeatingLesson and getFormParameterBoundaries each first start a request with
 * ApiRequestBuilder, add their fields, and send the built data as the body. The class keeps no
 * state between calls beyond its injected collaborators.
 */
package com.quavavex.service.repeatinglessonsequence

import com.quavavex.service.core.ApiRequestBuilder
import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.service.GenericApiService
import java.time.Instant
import javax.inject.Inject
import retrofit2.Response

class RepeatingLessonSequenceApiServiceImpl @Inject constructor(
    override val genericApi: GenericApiService,
    override val responseBodyConverter: ResponseBodyConverter,
    private val apiRequestBuilder: ApiRequestBuilder,
    private val repeatingLessonSequenceApi: RepeatingLessonSequenceApi
) : RepeatingLessonSequenceApiService {

    /**
     * endpointName and modelClass tie this service to the RepeatingLessonSequence collection and
     * model class.
     */
    override val endpointName: String
        get() = RepeatingLessonSequence.COLLECTION_NAME

    override val modelClass: Class<RepeatingLessonSequence>
        get() = RepeatingLessonSequence::class.java

    override suspend fun forStudent(studentId: String, viewAs: String): Response<QuavavexResponse<List<RepeatingLessonSequence>>> {
        return repeatingLessonSequenceApi.forStudent(studentId, viewAs)
    }

    override suspend fun acceptRequest(
        lessonSequenceId: String,
        viewAs: String
    ): Response<QuavavexResponse<RepeatingLessonSequence>> {
        return repeatingLessonSequenceApi.acceptRequest(lessonSequenceId, viewAs)
    }

    override suspend fun cancelRequest(
        lessonSequenceId: String,
        viewAs: String
    ): Response<QuavavexResponse<RepeatingLessonSequence>> {
        return repeatingLessonSequenceApi.cancelRequest(lessonSequenceId, viewAs)
    }

    override suspend fun cancelLessons(
        lessonSequenceId: String,
        viewAs: String,
        cancelStartingAt: Instant?
    ): Response<QuavavexResponse<RepeatingLessonSequence>> {
        // The Moshi Instant adapter is looked up and used only when cancelStartingAt is non-null.
        // When it is null, the body is sent without that key.
        val request = apiRequestBuilder.beginRequest().also { builder ->
            cancelStartingAt?.let {
                val adapter = builder.moshi.adapter(Instant::class.java)
                // The value stored is the adapter's JSON text for the Instant, written straight
                // into the builder's data map rather than through put.
                builder.data.put(PARAM_CANCEL_STARTING_AT, adapter.toJson(cancelStartingAt))
            }
        }

        return repeatingLessonSequenceApi.cancelLessons(lessonSequenceId, viewAs, request.build().data)
    }

    override suspend fun canRequest(
        studentId: String,
        tutorId: String,
        viewAs: String
    ): Response<QuavavexResponse<CanRequestResult>> {
        return repeatingLessonSequenceApi.canRequest(studentId, tutorId, viewAs)
    }

    override suspend fun requestRepeatingLesson(
        tutorId: String,
        studentId: String,
        durationMinutes: Int,
        requestedEndAt: Instant?,
        requestedStartAt: Instant?,
        viewAs: String
    ): Response<QuavavexResponse<RepeatingLessonSequence>> {
        // Tutor, student and duration are always sent. Each optional time is added only when
        // non-null, and unlike in cancelLessons it is handed to put as an Instant, leaving its
        // encoding to the builder.
        val request = apiRequestBuilder.beginRequest().apply {
            put(PARAM_TUTOR_ID, tutorId)
                .put(PARAM_STUDENT_ID, studentId)
                .put(PARAM_DURATION_MINUTES, durationMinutes)
            requestedEndAt?.let { put(PARAM_REQUESTED_END_AT, it) }
            requestedStartAt?.let { put(PARAM_REQUESTED_START_AT, it) }
        }

        // viewAs travels as its own argument, not inside the body.
        return repeatingLessonSequenceApi.requestRepeatingLesson(viewAs, request.build().data)
    }

    override suspend fun getFormParameterBoundaries(
        studentId: String,
        startAt: Instant?
    ): Response<QuavavexResponse<FormParameterBoundaries>> {
        val request = apiRequestBuilder.beginRequest().apply {
            // startAt is wrapped in a map under the key "$date", with the dollar sign escaped in
            // the Kotlin string. The startAt key is put even when startAt is null, and the map
            // then holds a null value.
            put(PARAM_STUDENT_ID, studentId).put(PARAM_START_AT, mapOf("\$date" to startAt))
        }

        return repeatingLessonSequenceApi.getFormParameterBoundaries(request.build().data)
    }

    /**
     * These are the JSON keys that the body-building methods write into their requests.
     */
    companion object {
        private const val PARAM_CANCEL_STARTING_AT = "cancelStartingAt"
        private const val PARAM_REQUESTED_START_AT = "requestedStartAt"
        private const val PARAM_REQUESTED_END_AT = "requestedEndAt"
        private const val PARAM_DURATION_MINUTES = "durationMinutes"
        private const val PARAM_STUDENT_ID = "studentId"
        private const val PARAM_TUTOR_ID = "tutorId"
        private const val PARAM_START_AT = "startAt"
    }
}

/*
 * Declares the remote operations on lessons, keyed by String and queried with LessonV2Parameters.
 * Beyond the inherited calls, it adds create and update, tutor assignment and the video session id
 * lookup. It also adds student and student-tutor listings, and queries for duration, group-count,
 * substitute and lesson-length data. All calls suspend and return Result.
 */
package com.quavavex.data.lessonv2

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.lessonv2.AllowableDurationInfo
import com.quavavex.service.lessonv2.AvailableLessonsCounts
import com.quavavex.service.lessonv2.LessonV2
import java.time.Instant

abstract class LessonV2RemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, LessonV2, LessonV2Parameters>(errorHandler) {

    /**
     * Yields the session id as a plain String; LessonV2VideoSessionLocalDataSource stores values
     * of this type by lesson id.
     */
    abstract suspend fun getVideoSessionId(lessonId: String): Result<String>

    abstract suspend fun post(params: LessonV2Parameters): Result<LessonV2>

    abstract suspend fun update(id: String, params: LessonV2Parameters): Result<LessonV2>

    abstract suspend fun getAllowableDurationInfo(lessonId: String, tutorId: String): Result<AllowableDurationInfo>

    /**
     * Tutor assignment takes the same parameter object used for create and update, so the tutor
     * fields travel in LessonV2Parameters.
     */
    abstract suspend fun assignTutor(lessonId: String, params: LessonV2Parameters): Result<LessonV2>

    /**
     * Every filter after studentId is nullable, so callers pass only the filters they need. states
     * is a list, so several lesson states can be requested in one call.
     */
    abstract suspend fun forStudent(
        studentId: String,
        minScheduledStartAt: Instant?,
        maxScheduledStartAt: Instant?,
        schedulingType: LessonV2.SchedulingType?,
        isGroup: Boolean?,
        states: List<LessonV2.State>?,
        studyBuddyId: String?,
        limit: Int?,
        sort: Int?,
        includeCancelled: Boolean?,
    ): Result<List<LessonV2>>

    abstract suspend fun getAvailableGroupCountsPerTime(startTime: Instant, endTime: Instant): Result<AvailableLessonsCounts>

    abstract suspend fun getTutorSubstitutesNoShow(lessonId: String, numOptions: Int): Result<List<String>>

    /**
     * Narrower than forStudent: it needs both ids and offers only state, limit and sort filters.
     */
    abstract suspend fun forStudentAndTutor(
        studentId: String,
        tutorId: String,
        states: List<LessonV2.State>?,
        limit: Int?,
        sort: Int?,
    ): Result<List<LessonV2>>

    abstract suspend fun getAvailableLessonLengths(userId: String): Result<List<Int>>
}

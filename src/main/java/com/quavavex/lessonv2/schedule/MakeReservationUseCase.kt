/*
 * Books a private lesson with a tutor for the session's display user and reports the start time
 * when it succeeds. invoke runs on the default dispatcher, requires a student ID from the session
 * and picks one of two paths by feature flag. With PhoenixAndroid set, it posts LessonV2Parameters
 * through the lesson repository. Otherwise it calls the legacy reservations webservice with the
 * app's language code. Both paths wrap the requested start time, in epoch milliseconds, in
 * ReservationMade.
 */
package com.quavavex.lessonv2.schedule

import android.content.Context
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.Webservice
import com.quavavex.legacycommon.model.CreateReservationData
import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.data.lessonv2.LessonV2Parameters
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.lib.coroutine.utils.toResultFlow
import com.quavavex.provider.featureflag.FeatureFlagManager
import com.quavavex.service.core.ApiRequestBuilder
import com.quavavex.service.featureflag.FeatureFlagName
import com.quavavex.service.lessonv2.LessonV2
import com.quavavex.user.AuthRoleProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

internal class MakeReservationUseCase @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
    private val userSessionManager: UserSessionManager,
    @ApplicationContext private val context: Context,
    private val dispatcherProvider: DispatcherProvider,
    private val apiRequestBuilder: ApiRequestBuilder,
    private val lessonV2Repository: LessonV2Repository,
    authRoleProvider: AuthRoleProvider,
) {
    companion object {
        private const val PARAM_SCHEDULING_TYPE = "schedulingType"
        private const val PARAM_STUDENT_ID = "studentId"
        private const val PARAM_TUTOR_ID = "tutorId"
        private const val PARAM_SCHEDULED_START_AT = "scheduledStartAt"
        private const val PARAM_SCHEDULED_END_AT = "scheduledEndAt"
        private const val PARAM_CLASS_SIZE = "classSize"
        private const val PRIVATE_LESSON_CLASS_SIZE = 1
    }

    private val viewAs: String = authRoleProvider.provide()

    /**
     * duration is treated as minutes on the repository path, while the legacy path passes the same
     * number unchanged to CreateReservationData.
     */
    suspend operator fun invoke(
        tutorId: String,
        startTime: Instant,
        duration: Int,
    ): Result<MakeReservationOutcome> = withContext(dispatcherProvider.default()) {
        val displayUser = userSessionManager.displayUser
        // A missing display user or user ID throws IllegalStateException out of invoke rather than
        // returning a failed Result.
        val studentId = checkNotNull(displayUser?.userId) { "student ID required" }
        // The flag is read on every call, so changing it switches paths for later reservations
        // without rebuilding this object.
        if (featureFlagManager.contains(FeatureFlagName.PhoenixAndroid)) {
            scheduleLessonV2Refactored(studentId, tutorId, startTime, duration)
        } else {
            scheduleReservation(studentId, tutorId, startTime, duration)
        }
    }

    private suspend fun scheduleReservation(
        studentId: String,
        tutorId: String,
        startTime: Instant,
        duration: Int,
    ): Result<MakeReservationOutcome> {
        // The language code comes from the app's string resources, resolved against the
        // application context's configuration.
        val languageCode = context.getString(R.string.language_code)
        // toResultFlow().first() waits only for the first emitted result, and mapSuccess then
        // builds ReservationMade from the requested start time, not from any response data.
        return Webservice.Reservations.create(
            CreateReservationData(
                studentId = studentId,
                tutorId = tutorId,
                language = languageCode,
                startTime = startTime.toEpochMilli(),
                duration = duration,
            ),
        )
            .toResultFlow()
            .first()
            .mapSuccess {
                MakeReservationOutcome.ReservationMade(
                    startTimeInMillis = startTime.toEpochMilli(),
                )
            }
    }

    private suspend fun scheduleLessonV2Refactored(
        studentId: String,
        tutorId: String,
        startTime: Instant,
        duration: Int,
    ): Result<MakeReservationOutcome> {
        // Class size 1 marks the lesson as private. End is start plus duration minutes, e.g. 10:00
        // with 30 gives 10:30.
        val request = LessonV2Parameters(
            schedulingType = LessonV2.SchedulingType.RESERVED,
            studentId = studentId,
            tutorId = tutorId,
            classSize = PRIVATE_LESSON_CLASS_SIZE,
            scheduledStartAt = startTime,
            scheduledEndAt = startTime.plus(Duration.ofMinutes(duration.toLong())),
        )

        // As on the legacy path, the outcome reuses the requested start time rather than anything
        // returned by the post.
        return lessonV2Repository.post(request).mapSuccess {
            MakeReservationOutcome.ReservationMade(startTime.toEpochMilli())
        }
    }
}

/*
 * Asks the lesson webservice for a student's lessons, starting two hours before now, and reduces
 * each result to whether the list holds an ongoing lesson. fetchForUser builds the request
 * parameters and sends them with the current auth role. fetchUpcomingForStudent fixes the start
 * time. hasOngoingLessonForStudent maps each emitted Result, so callers get a flow of Boolean
 * results.
 */
package com.quavavex.common

import com.quavavex.common.model.Lesson
import com.quavavex.common.model.containsAnOngoingLesson
import com.quavavex.data.core.Result
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.core.ApiRequestBuilder
import com.quavavex.user.AuthRoleProvider
import java.time.Instant
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class LessonRepository @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val apiRequestBuilder: ApiRequestBuilder,
    private val authRoleProvider: AuthRoleProvider
) {

    private fun fetchForUser(
        userId: String,
        start: Instant? = null
    ): Flow<Result<List<Lesson>>> {
        val authRole = authRoleProvider.provide()
        val webserviceParams = apiRequestBuilder
            .beginRequest()
            .put(PARAM_STUDENT_ID, userId)
            .apply {
                // The start parameter is added only when a start is given; with null the request
                // carries only the student id.
                start?.also { put(PARAM_START, it) }
            }
            .build()
        return Webservice.getLessons(authRole, webserviceParams.data)
    }

    private fun fetchUpcomingForStudent(userId: String): Flow<Result<List<Lesson>>> {
        val start = Instant.now().minus(2, ChronoUnit.HOURS)
        return fetchForUser(userId, start)
    }

    suspend fun hasOngoingLessonForStudent(userId: String): Flow<Result<Boolean>> {
        // withContext covers only building the flow; the map step runs in whatever context
        // collects the returned flow.
        return withContext(dispatcherProvider.default()) {
            fetchUpcomingForStudent(userId)
                .map {
                    it.mapSuccess { lessons ->
                        lessons.containsAnOngoingLesson()
                    }
                }
        }
    }

    companion object {
        private const val PARAM_STUDENT_ID = "studentId"
        private const val PARAM_START = "start"
    }
}

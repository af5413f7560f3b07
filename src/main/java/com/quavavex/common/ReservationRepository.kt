/*
 * Answers whether a student has an ongoing reservation with a given tutor by fetching that
 * student's reservations from the web service. The public suspend method calls the private
 * upcoming-reservation query, which sets the time window. That query delegates to the general
 * student query, which builds the request parameters, obtains the current auth role and calls the
 * service.
 */
package com.quavavex.common

import com.quavavex.common.model.Reservation
import com.quavavex.common.model.hasTutor
import com.quavavex.data.core.Result
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.core.ApiRequestBuilder
import com.quavavex.user.AuthRoleProvider

import java.time.Instant
import java.time.temporal.ChronoUnit

import javax.inject.Inject

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ReservationRepository @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val apiRequestBuilder: ApiRequestBuilder,
    private val authRoleProvider: AuthRoleProvider,
) {

    /**
     * Always sends the student id, cancelled flag and language; start and end are added only when
     * they are non-null.
     */
    private fun fetchForStudent(
        studentId: String,
        start: Instant? = null,
        end: Instant? = null,
        cancelled: Boolean = false,
        language: String
    ): Flow<Result<List<Reservation>>> {
        val auth = authRoleProvider.provide()
        val data = apiRequestBuilder
            .beginRequest()
            .put(PARAM_STUDENT_ID, studentId)
            .put(PARAM_CANCELLED, cancelled)
            .put(PARAM_LANGUAGE, language)
            .apply {
                // Instants are sent as their JSON-serialized form
                if (start != null) {
                    this.data[PARAM_START] = moshi.adapter(Instant::class.java).toJson(start)
                }
                if (end != null) {
                    this.data[PARAM_END] = moshi.adapter(Instant::class.java).toJson(end)
                }
            }
            .build()
            .data

        return Webservice.getReservations(auth, data)
    }

    private fun fetchUpcomingForStudent(userId: String, language: String): Flow<Result<List<Reservation>>> {
        // The window starts two hours before now and has no end, so a reservation that began at
        // 13:00 still counts when this is called at 15:00.
        return fetchForStudent(
            studentId = userId,
            start = Instant.now().minus(2, ChronoUnit.HOURS),
            language = language
        )
    }

    suspend fun hasOngoingReservationForStudent(
        userId: String,
        tutorId: String,
        language: String = "en"
    ): Flow<Result<Boolean>> {
        return withContext(dispatcherProvider.default()) {
            // Each emitted failure passes through unchanged, and each success list is reduced to
            // the Boolean that hasTutor returns for this tutor.
            fetchUpcomingForStudent(userId, language)
                .map { result -> result.mapSuccess { hasTutor(it, tutorId) }}
        }
    }

    companion object {
        private const val PARAM_STUDENT_ID = "studentId"
        private const val PARAM_CANCELLED = "cancelled"
        private const val PARAM_LANGUAGE = "language"
        private const val PARAM_START = "start"
        private const val PARAM_END = "end"
    }
}

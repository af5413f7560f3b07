/*
 * Defines the tutor status calls the app makes. Each role argument is sent as viewAs, as
 * TutorStatusApiServiceImpl shows.
 */
package com.quavavex.service.tutorstatus

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response

interface TutorStatusApiService {
    /**
     * The statuses of the tutors online now.
     */
    suspend fun getOnline(role: String): Response<QuavavexResponse<List<TutorStatus>>>

    /**
     * With an empty tutorIds list, no tutorId[] parameter is sent at all.
     */
    suspend fun forTutors(role: String, tutorIds: List<String>): Response<QuavavexResponse<List<TutorStatus>>>
}

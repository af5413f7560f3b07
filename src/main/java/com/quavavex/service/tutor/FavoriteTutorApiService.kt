/*
 * Abstraction over this lookup, with the same parameters and result as FavoriteTutorApi.
 */
package com.quavavex.service.tutor

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response

interface FavoriteTutorApiService {
    suspend fun forStudent(studentId: String, viewAs: String): Response<QuavavexResponse<FavoriteTutor>>
}

/*
 * Fetches one user's free-first-lessons info as the raw Retrofit response.
 */
package com.quavavex.service.freefirstlessonsinfo

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response

interface FreeFirstLessonsInfoService {
    suspend fun get(userId: String, viewAs: String): Response<QuavavexResponse<FreeFirstLessonsInfo>>
}

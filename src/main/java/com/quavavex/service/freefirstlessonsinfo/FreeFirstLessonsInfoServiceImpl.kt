/*
 * Implements the service by passing userId and viewAs straight to the Retrofit API and returning
 * its response untouched.
 */
package com.quavavex.service.freefirstlessonsinfo

import com.quavavex.service.core.QuavavexResponse
import javax.inject.Inject
import retrofit2.Response

class FreeFirstLessonsInfoServiceImpl @Inject constructor(
    private val apiService: FreeFirstLessonsInfoApi,
) : FreeFirstLessonsInfoService {
    override suspend fun get(userId: String, viewAs: String): Response<QuavavexResponse<FreeFirstLessonsInfo>> =
        apiService.get(userId, viewAs)
}

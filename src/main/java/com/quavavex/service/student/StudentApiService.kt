/*
 * Declares the student calls with the same parameters and response types as StudentApi.
 */
package com.quavavex.service.student

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response

interface StudentApiService {
    suspend fun anytimePlanUtilization(userId: String, viewAs: String): Response<QuavavexResponse<AnytimePlanUtilization>>

    suspend fun canSeeTiers(userId: String, viewAs: String): Response<QuavavexResponse<CanSeeTiers>>
}

/*
 * Declares the happy moment service. The two overridden properties give GettableApiService its
 * model class and the "user_happy_moments" endpoint name. Three suspend calls, each taking viewAs,
 * return the raw Retrofit response.
 */
package com.quavavex.service.userhappymoment

import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.service.GettableApiService
import retrofit2.Response

interface UserHappyMomentService : GettableApiService<UserHappyMoment> {

    override val modelClass: Class<UserHappyMoment>
        get() = UserHappyMoment::class.java

    override val endpointName: String
        get() = "user_happy_moments"

    suspend fun current(viewAs: String): Response<QuavavexResponse<UserHappyMoment>>

    suspend fun forUserId(userId: String, viewAs: String): Response<QuavavexResponse<List<UserHappyMoment>>>

    suspend fun acknowledgeMoment(userHappyMomentId: String, viewAs: String): Response<QuavavexResponse<UserHappyMoment>>
}

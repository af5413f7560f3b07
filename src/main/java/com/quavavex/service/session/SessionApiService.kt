/*
 * Session service interface that supplies the inherited model class and endpoint name and adds the
 * two token calls. Its authRole parameters become the API's viewAs query.
 */
package com.quavavex.service.session

import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.service.GettableApiService
import retrofit2.Response

interface SessionApiService : GettableApiService<Session> {

    override val modelClass: Class<Session>
        get() = Session::class.java

    override val endpointName: String
        get() = "sessions"

    suspend fun getIterableJwt(id: String, authRole: String, data: ApiRequestData): Response<QuavavexResponse<String>>

    suspend fun getJwtToken(id: String, authRole: String): Response<QuavavexResponse<String>>
}

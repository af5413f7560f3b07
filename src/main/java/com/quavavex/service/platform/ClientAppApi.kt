/*
 * Declares a Retrofit call that posts a registration body and returns the created client app
 * inside the response envelope.
 */
package com.quavavex.service.platform

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

internal interface ClientAppApi {
    @POST("/api/client_apps")
    suspend fun registerClientApp(@Query("viewAs") viewAs: String?,
                                  @Body registration: ClientAppRegistration): Response<QuavavexResponse<ClientApp>>
}

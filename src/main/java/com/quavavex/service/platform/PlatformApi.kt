/*
 * Retrofit call asking whether an app version is supported. platform fills the path segment and
 * appVersion becomes a query parameter.
 */
package com.quavavex.service.platform

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface PlatformApi {
    @GET("/api/platforms/{platform}/version_support")
    suspend fun getVersionSupport(
        @Path("platform") platform: String,
        @Query("appVersion") appVersion: String,
    ): Response<QuavavexResponse<VersionSupport>>
}

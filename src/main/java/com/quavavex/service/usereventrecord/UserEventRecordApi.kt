/*
 * Retrofit calls on user event records. The paths are built from UserEventRecord.COLLECTION_NAME
 * inside annotations, so that value must be a compile-time constant. Every call passes the acting
 * role as the viewAs query value and gets the record or records back inside QuavavexResponse.
 */
package com.quavavex.service.usereventrecord

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UserEventRecordApi {

    /**
     * The body carries userId and eventName, and the answer holds the created record.
     */
    @POST("/api/${UserEventRecord.COLLECTION_NAME}")
    suspend fun create(
        @Query("viewAs") viewAs: String,
        @Body body: CreateUserEventRecordBody,
    ): Response<QuavavexResponse<UserEventRecord>>

    /**
     * The record's id goes in the path, and the parameter named authRole is sent as viewAs.
     */
    @POST("/api/${UserEventRecord.COLLECTION_NAME}/{id}/dismiss")
    suspend fun dismiss(
        @Path("id") id: String,
        @Query("viewAs") authRole: String,
    ): Response<QuavavexResponse<UserEventRecord>>

    /**
     * The user's records that have not expired; a null eventName gives every kind.
     */
    @GET("/api/${UserEventRecord.COLLECTION_NAME}/for_user_current")
    suspend fun forUserCurrent(
        @Query("viewAs") authRole: String,
        @Query("userId") userId: String,
        @Query("eventName") eventName: String?,
        @Query("includeDismissed") includeDismissed: Boolean,
    ): Response<QuavavexResponse<List<UserEventRecord>>>
}

/*
 * Declares the Retrofit calls for a user's study-buddy preferences. get_or_create returns the
 * record for the userId in the body, and the other four calls change one setting of a record
 * addressed by its id in the path; every call is typed to return the whole record.
 */
package com.quavavex.service.studybuddypreferences

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface StudyBuddyPreferencesApi {

    @POST("/api/study_buddy_preferences/get_or_create")
    suspend fun getOrCreate(
        @Query("viewAs") viewAs: String,
        @Body body: GetOrCreateBody,
    ): Response<QuavavexResponse<StudyBuddyPreferences>>

    /**
     * hide_user and unhide_user share HideUserBody, so both send {"hiddenUserId": ...} and only
     * the path tells them apart.
     */
    @POST("/api/study_buddy_preferences/{id}/hide_user")
    suspend fun hideUser(
        @Path("id") preferencesId: String,
        @Query("viewAs") viewAs: String,
        @Body body: HideUserBody,
    ): Response<QuavavexResponse<StudyBuddyPreferences>>

    @POST("/api/study_buddy_preferences/{id}/unhide_user")
    suspend fun unhideUser(
        @Path("id") preferencesId: String,
        @Query("viewAs") viewAs: String,
        @Body body: HideUserBody,
    ): Response<QuavavexResponse<StudyBuddyPreferences>>

    /**
     * The two boolean settings use PUT with a one-field body, such as {"isOptedIn":true}.
     */
    @PUT("/api/study_buddy_preferences/{id}/is_opted_in")
    suspend fun updateIsOptedIn(
        @Path("id") preferencesId: String,
        @Query("viewAs") viewAs: String,
        @Body body: UpdateIsOptedInBody,
    ): Response<QuavavexResponse<StudyBuddyPreferences>>

    @PUT("/api/study_buddy_preferences/{id}/show_pending_requests")
    suspend fun updateShowPendingRequests(
        @Path("id") preferencesId: String,
        @Query("viewAs") viewAs: String,
        @Body body: UpdateShowPendingRequestsBody,
    ): Response<QuavavexResponse<StudyBuddyPreferences>>
}

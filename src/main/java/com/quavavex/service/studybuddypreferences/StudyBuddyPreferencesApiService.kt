/*
 * Gives callers a preferences service with get support through GettableApiService. Callers pass
 * plain values, and the implementation wraps them in request bodies. Every mutating method takes
 * viewAs first and the preferences id second.
 */
package com.quavavex.service.studybuddypreferences

import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.service.GettableApiService
import retrofit2.Response

interface StudyBuddyPreferencesApiService : GettableApiService<StudyBuddyPreferences> {

    override val modelClass: Class<StudyBuddyPreferences>
        get() = StudyBuddyPreferences::class.java

    override val endpointName: String
        get() = "study_buddy_preferences"

    /**
     * getOrCreate needs only a userId, while the other methods address a record by preferencesId
     * instead.
     */
    suspend fun getOrCreate(viewAs: String, userId: String): Response<QuavavexResponse<StudyBuddyPreferences>>

    suspend fun hideUser(viewAs: String, preferencesId: String, hiddenUserId: String): Response<QuavavexResponse<StudyBuddyPreferences>>

    suspend fun unhideUser(viewAs: String, preferencesId: String, hiddenUserId: String): Response<QuavavexResponse<StudyBuddyPreferences>>

    suspend fun updateIsOptedIn(viewAs: String, preferencesId: String, isOptedIn: Boolean): Response<QuavavexResponse<StudyBuddyPreferences>>

    suspend fun updateShowPendingRequests(
        viewAs: String,
        preferencesId: String,
        showPendingRequests: Boolean,
    ): Response<QuavavexResponse<StudyBuddyPreferences>>
}

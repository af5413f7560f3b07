/*
 * Remote contract for a user's study buddy preferences: fetching or creating them by user, then
 * changing them by preferences id, namely hiding or unhiding another user and switching opt-in and
 * the showing of pending requests.
 */
package com.quavavex.data.studybuddypreferences

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.studybuddypreferences.StudyBuddyPreferences

abstract class StudyBuddyPreferencesRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, StudyBuddyPreferences, ApiRequestData>(errorHandler) {
    /**
     * Keyed by user id, while every other call here takes the preferences id.
     */
    abstract suspend fun getOrCreate(userId: String): Result<StudyBuddyPreferences>
    /**
     * Hide and unhide name the other user by id; both yield the preferences.
     */
    abstract suspend fun hideUser(preferencesId: String, hiddenUserId: String): Result<StudyBuddyPreferences>
    abstract suspend fun unhideUser(preferencesId: String, hiddenUserId: String): Result<StudyBuddyPreferences>
    /**
     * The two Boolean updates set the flag to the value given; they do not toggle it.
     */
    abstract suspend fun updateIsOptedIn(preferencesId: String, isOptedIn: Boolean): Result<StudyBuddyPreferences>
    abstract suspend fun updateShowPendingRequests(preferencesId: String, showPendingRequests: Boolean): Result<StudyBuddyPreferences>
}

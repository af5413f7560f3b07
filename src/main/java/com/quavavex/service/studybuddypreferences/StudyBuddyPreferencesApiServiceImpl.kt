/*
 * Implements the preferences service by wrapping each plain argument in its one-field body class
 * and calling StudyBuddyPreferencesApi.
 */
package com.quavavex.service.studybuddypreferences

import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.service.GenericApiService
import javax.inject.Inject

class StudyBuddyPreferencesApiServiceImpl @Inject constructor(
    override val genericApi: GenericApiService,
    override val responseBodyConverter: ResponseBodyConverter,
    private val studyBuddyPreferencesApi: StudyBuddyPreferencesApi,
) : StudyBuddyPreferencesApiService {

    override suspend fun getOrCreate(viewAs: String, userId: String) =
        studyBuddyPreferencesApi.getOrCreate(viewAs, GetOrCreateBody(userId))

    /**
     * The service takes (viewAs, preferencesId) but the API takes (preferencesId, viewAs). Both
     * are Strings, so swapping them would still compile and would send the id as viewAs.
     */
    override suspend fun hideUser(viewAs: String, preferencesId: String, hiddenUserId: String) =
        studyBuddyPreferencesApi.hideUser(preferencesId, viewAs, HideUserBody(hiddenUserId))

    override suspend fun unhideUser(viewAs: String, preferencesId: String, hiddenUserId: String) =
        studyBuddyPreferencesApi.unhideUser(preferencesId, viewAs, HideUserBody(hiddenUserId))

    override suspend fun updateIsOptedIn(viewAs: String, preferencesId: String, isOptedIn: Boolean) =
        studyBuddyPreferencesApi.updateIsOptedIn(preferencesId, viewAs, UpdateIsOptedInBody(isOptedIn))

    /**
     * For example, updateShowPendingRequests("v", "p1", false) sends PUT
     * /api/study_buddy_preferences/p1/show_pending_requests?viewAs=v with the body
     * {"showPendingRequests":false}.
     */
    override suspend fun updateShowPendingRequests(viewAs: String, preferencesId: String, showPendingRequests: Boolean) =
        studyBuddyPreferencesApi.updateShowPendingRequests(
            preferencesId,
            viewAs,
            UpdateShowPendingRequestsBody(showPendingRequests),
        )
}

/*
 * Passes each call straight to the Retrofit TutorStatusApi with role as viewAs, and adds no
 * caching, retries or error mapping.
 */
package com.quavavex.service.tutorstatus

import javax.inject.Inject

class TutorStatusApiServiceImpl @Inject constructor(
    private val tutorStatusApi: TutorStatusApi,
) : TutorStatusApiService {

    override suspend fun getOnline(role: String) = tutorStatusApi.getOnline(role)

    override suspend fun forTutors(role: String, tutorIds: List<String>) = tutorStatusApi.forTutors(role, tutorIds)
}

/*
 * Forwards create unchanged to StudentTutorInterestEventApi, so the caller receives whatever
 * Response it returns, including HTTP errors.
 */
package com.quavavex.service.studenttutorinterestevent

import javax.inject.Inject

class StudentTutorInterestEventApiServiceImpl @Inject constructor(
    private val api: StudentTutorInterestEventApi,
) : StudentTutorInterestEventApiService {

    override suspend fun create(viewAs: String, studentTutorInterestEvent: StudentTutorInterestEvent) =
        api.create(viewAs, studentTutorInterestEvent)
}

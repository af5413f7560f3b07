/*
 * Passes each call straight to StudentApi with its arguments unchanged. The return types are
 * inferred from the API methods and match the service interface.
 */
package com.quavavex.service.student

import javax.inject.Inject

class StudentApiServiceImpl @Inject constructor(
    private val studentApi: StudentApi,
) : StudentApiService {

    override suspend fun anytimePlanUtilization(userId: String, viewAs: String) =
        studentApi.anytimePlanUtilization(userId, viewAs)

    override suspend fun canSeeTiers(userId: String, viewAs: String) = studentApi.canSeeTiers(userId, viewAs)
}

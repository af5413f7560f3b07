/*
 * Extends the generic keyed student source with two per-user lookups, plan utilization and tier
 * visibility. StudentRepository wraps each lookup in a cache keyed by the same user id.
 */
package com.quavavex.data.student

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.student.AnytimePlanUtilization
import com.quavavex.service.student.CanSeeTiers
import com.quavavex.service.student.Student

abstract class StudentRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, Student, ApiRequestData>(errorHandler) {
    abstract suspend fun anytimePlanUtilization(userId: String): Result<AnytimePlanUtilization>
    abstract suspend fun canSeeTiers(userId: String): Result<CanSeeTiers>
}

/*
 * Adds two lookups to the generic keyed balance source: the current balance of a student, and a
 * list of balances for a student at a given Instant.
 */
package com.quavavex.data.studentbalance

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.studentbalance.StudentBalance
import java.time.Instant

abstract class StudentBalanceRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, StudentBalance, ApiRequestData>(errorHandler) {
    abstract suspend fun getCurrentStudentBalance(studentId: String): Result<StudentBalance>
    abstract suspend fun forStudent(studentId: String, instant: Instant): Result<List<StudentBalance>>
}

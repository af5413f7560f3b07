/*
 * Implements the student-balance service by handing each call, with its arguments unchanged, to
 * the StudentBalanceApi proxy and returning that call's result. The model class is StudentBalance,
 * and the endpoint name comes from its COLLECTION_NAME constant, so it follows any change to that
 * constant.
 */
package com.quavavex.service.studentbalance

import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.service.GenericApiService
import java.time.Instant
import javax.inject.Inject

class StudentBalanceApiServiceImpl @Inject constructor(
    override val genericApi: GenericApiService,
    override val responseBodyConverter: ResponseBodyConverter,
    private val studentBalanceApi: StudentBalanceApi,
) : StudentBalanceApiService {

    override val modelClass: Class<StudentBalance> = StudentBalance::class.java

    override val endpointName: String = StudentBalance.COLLECTION_NAME

    override suspend fun getCurrentStudentBalance(studentId: String, viewAs: String) =
        studentBalanceApi.getCurrentStudentBalance(studentId, viewAs)

    override suspend fun forStudent(studentId: String, viewAs: String, timeContains: Instant) =
        studentBalanceApi.forStudent(studentId, viewAs, timeContains)
}

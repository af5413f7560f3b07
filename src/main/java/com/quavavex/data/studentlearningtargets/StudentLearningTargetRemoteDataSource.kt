/*
 * Declares the remote operations the learning-target data layer needs, on top of the generic
 * RemoteDataSource keyed by String id with ApiRequestData. Concrete subclasses supply the network
 * calls, and each declared call suspends and reports through Result.
 */
package com.quavavex.data.studentlearningtargets

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.studentlearningtargets.StudentLearningTarget
import com.quavavex.service.studentlearningtargets.StudentLearningTargetRequest

abstract class StudentLearningTargetRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, StudentLearningTarget, ApiRequestData>(errorHandler) {
    /**
     * limit and sort may be null; the data loader passes them through from its Params, whose
     * defaults are both null.
     */
    abstract suspend fun forStudent(studentId: String, limit: Int?, sort: Int?): Result<List<StudentLearningTarget>>
    abstract suspend fun create(
        creatorId: String,
        studentId: String,
        learningTargets: List<StudentLearningTargetRequest.LearningTarget>,
        versionToUpdate: Int,
    ): Result<StudentLearningTarget>
    abstract suspend fun accept(id: String): Result<StudentLearningTarget>
    abstract suspend fun markComplete(id: String, index: Int): Result<StudentLearningTarget>
}

/*
 * Remote contract for stats between one student and tutors, keyed by string id.
 */
package com.quavavex.data.studenttutorstat

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.studenttutorstat.StudentTutorStat

abstract class StudentTutorStatRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, StudentTutorStat, ApiRequestData>(errorHandler) {
    /**
     * Tutor ids come as a set, so duplicates are gone before the call; one list of stats comes
     * back.
     */
    abstract suspend fun getStudentTutorStat(studentId: String, tutorIds: Set<String>): Result<List<StudentTutorStat>>
}

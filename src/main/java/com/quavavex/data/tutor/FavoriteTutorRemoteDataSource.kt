/*
 * Remote contract for favorite tutors, keyed by string id, adding a lookup by student.
 */
package com.quavavex.data.tutor

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.tutor.FavoriteTutor

abstract class FavoriteTutorRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, FavoriteTutor, ApiRequestData>(errorHandler) {
    /**
     * Yields a single FavoriteTutor for the student, not a list.
     */
    abstract suspend fun forStudent(studentId: String): Result<FavoriteTutor>
}

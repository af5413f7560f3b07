/*
 * Remote source of recently met students keyed by string id; adds a lookup returning the list for
 * one student on top of RemoteDataSource's generic lookups.
 */
package com.quavavex.data.recentlymetstudent

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.recentlymetstudent.RecentlyMetStudent

abstract class RecentlyMetStudentRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, RecentlyMetStudent, ApiRequestData>(errorHandler) {
    abstract suspend fun forStudent(studentId: String): Result<List<RecentlyMetStudent>>
}

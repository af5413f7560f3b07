/*
 * Adds two calls to the generic keyed profile field source. One lists a user's fields given the
 * set of field types the client supports, and the other sends an update request body and returns
 * the resulting field.
 */
package com.quavavex.data.studentprofile

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.studentprofile.StudentProfileField
import com.quavavex.service.studentprofile.UpdateStudentProfileFieldRequestBody

abstract class StudentProfileFieldRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, StudentProfileField, ApiRequestData>(errorHandler) {
    abstract suspend fun forUser(userId: String, supportedFieldTypes: Set<String>): Result<List<StudentProfileField>>
    abstract suspend fun update(updateStudentProfileFieldRequestBody: UpdateStudentProfileFieldRequestBody): Result<StudentProfileField>
}

/*
 * Remote contract for student profiles, keyed by string id through RemoteDataSource; on top of
 * what it inherits it adds a proficiency-level update and a listing by user.
 */
package com.quavavex.data.studentprofile

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.studentprofile.StudentProfile

abstract class StudentProfileRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, StudentProfile, ApiRequestData>(errorHandler) {
    /**
     * Takes the profile's id, not the user's, and yields a single profile.
     */
    abstract suspend fun updateProficiencyLevel(studentProfileId: String, proficiencyLevel: String): Result<StudentProfile>
    abstract suspend fun forUser(userId: String): Result<List<StudentProfile>>
}

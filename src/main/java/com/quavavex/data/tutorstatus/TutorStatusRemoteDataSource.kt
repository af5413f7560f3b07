/*
 * Declares the server calls for tutor statuses: one with no arguments and one for given tutor ids.
 */
package com.quavavex.data.tutorstatus

import com.quavavex.data.core.Result
import com.quavavex.service.tutorstatus.TutorStatus

abstract class TutorStatusRemoteDataSource {
    abstract suspend fun getOnline(): Result<List<TutorStatus>>
    abstract suspend fun forTutors(tutorIds: List<String>): Result<List<TutorStatus>>
}

/*
 * Remote contract for student–tutor interest events, keyed by string id, adding one call that
 * creates an event.
 */
package com.quavavex.data.studenttutorinterestevent

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.studenttutorinterestevent.StudentTutorInterestEvent

abstract class StudentTutorInterestEventRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, StudentTutorInterestEvent, ApiRequestData>(errorHandler) {
    /**
     * Sends a whole event object and yields the event the source returns.
     */
    abstract suspend fun create(studentTutorInterestEvent: StudentTutorInterestEvent): Result<StudentTutorInterestEvent>
}

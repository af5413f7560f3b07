/*
 * Remote contract for tutor certificates, keyed by string id, adding a listing of one tutor's
 * certificates.
 */
package com.quavavex.data.tutorcertificate

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.tutorcertificate.TutorCertificate

abstract class TutorCertificateRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, TutorCertificate, ApiRequestData>(errorHandler) {
    /**
     * Yields a list, which may hold any number of certificates.
     */
    abstract suspend fun getTutorCertificates(tutorId: String): Result<List<TutorCertificate>>
}

/*
 * Supplies the genericApi and responseBodyConverter that the supertype declares, taking both by
 * injection. It forwards getTutorCertificates to TutorCertificateApi with the arguments in the
 * same viewAs, tutorId order.
 */
package com.quavavex.service.tutorcertificate

import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.service.GenericApiService
import javax.inject.Inject

class TutorCertificateApiServiceImpl @Inject constructor(
    override val genericApi: GenericApiService,
    override val responseBodyConverter: ResponseBodyConverter,
    private val tutorCertificateApi: TutorCertificateApi,
) : TutorCertificateApiService {

    override suspend fun getTutorCertificates(viewAs: String, tutorId: String) =
        tutorCertificateApi.getTutorCertificates(viewAs, tutorId)
}

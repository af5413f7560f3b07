/*
 * Extends GettableApiService and fills in its modelClass and endpointName so implementations need
 * not. It adds a certificate lookup by tutor. endpointName matches the path segment that
 * TutorCertificateApi uses.
 */
package com.quavavex.service.tutorcertificate

import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.service.GettableApiService
import retrofit2.Response

interface TutorCertificateApiService : GettableApiService<TutorCertificate> {

    override val modelClass: Class<TutorCertificate>
        get() = TutorCertificate::class.java

    override val endpointName: String
        get() = "tutor_certificates"

    suspend fun getTutorCertificates(viewAs: String, tutorId: String): Response<QuavavexResponse<List<TutorCertificate>>>
}

/*
 * Forwards the email preference service calls to the Retrofit API unchanged.
 */
package com.quavavex.service.emailpreference

import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.core.QuavavexResponse
import javax.inject.Inject
import retrofit2.Response

class EmailPreferenceApiServiceImpl @Inject constructor(
    private val emailPreferenceApi: EmailPreferenceApi,
) : EmailPreferenceApiService {
    override suspend fun getEmailOptOutOption(): Response<EmailPreferenceOptOutOption> =
        emailPreferenceApi.getEmailOptOutOption()

    /**
     * Unwraps the ApiRequestData and sends only its data as the request body, with viewAs as a
     * query parameter.
     */
    override suspend fun setEmailOptSettings(
        viewAs: String,
        data: ApiRequestData,
    ): Response<QuavavexResponse<String?>> = emailPreferenceApi.setEmailOptSettings(viewAs, data.data)
}

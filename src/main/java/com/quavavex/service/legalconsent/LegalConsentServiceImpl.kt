package com.quavavex.service.legalconsent

import com.quavavex.service.core.QuavavexResponse
import javax.inject.Inject
import retrofit2.Response

class LegalConsentServiceImpl @Inject constructor(
    private val legalConsentApi: LegalConsentApi,
) : LegalConsentService {
    /**
     * Without a [preview] the server shows the screen that the user's own country calls for.
     */
    override suspend fun getScreen(
        formatVersion: Int,
        preview: LegalConsentPreview?,
    ): Response<QuavavexResponse<LegalConsentScreenResult>> =
        legalConsentApi.getScreen(formatVersion, preview?.country, preview?.force)

    override suspend fun postResponse(
        request: LegalConsentResponseRequest,
    ): Response<QuavavexResponse<LegalConsentScreenResult>> = legalConsentApi.postResponse(request)
}

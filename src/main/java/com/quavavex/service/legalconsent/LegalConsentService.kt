/*
 * Declares two suspending calls, one fetching a consent screen and one posting a response, each
 * returning a wrapped LegalConsentScreenResult.
 */
package com.quavavex.service.legalconsent

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response

interface LegalConsentService {

	suspend fun getScreen(
		formatVersion: Int,
		preview: LegalConsentPreview?
	): Response<QuavavexResponse<LegalConsentScreenResult>>

	suspend fun postResponse(
		request: LegalConsentResponseRequest
	): Response<QuavavexResponse<LegalConsentScreenResult>>
}

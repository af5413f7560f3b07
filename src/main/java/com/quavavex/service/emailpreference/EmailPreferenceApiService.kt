package com.quavavex.service.emailpreference

import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response

interface EmailPreferenceApiService {
    suspend fun getEmailOptOutOption(): Response<EmailPreferenceOptOutOption>

    /**
     * Saves the student's choice ("optIn") and the moment it was made ("event").
     */
    suspend fun setEmailOptSettings(viewAs: String, data: ApiRequestData): Response<QuavavexResponse<String?>>
}

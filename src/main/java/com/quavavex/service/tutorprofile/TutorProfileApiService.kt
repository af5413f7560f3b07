/*
 * Suspending calls for tutor profiles: fetching the profiles of listed tutors on one platform, and
 * fetching a profile's text translated into a target language, either one field or several fields
 * at a time.
 */
package com.quavavex.service.tutorprofile

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response

interface TutorProfileApiService {
    suspend fun forTutors(
        viewAs: String,
        tutorIds: List<String>,
        platform: TutorProfile.TutorPlatform,
    ): Response<QuavavexResponse<List<TutorProfile>>>

    suspend fun getTranslation(
        tutorProfileId: String,
        field: String,
        targetLanguage: String,
    ): Response<QuavavexResponse<String?>>

    suspend fun getTranslations(
        tutorProfileId: String,
        fields: List<String>,
        targetLanguage: String,
    ): Response<QuavavexResponse<TutorProfileTranslation>>
}

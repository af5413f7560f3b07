/*
 * Passes each TutorProfileApiService call straight to the Retrofit-backed TutorProfileApi, and
 * only forTutors reshapes its input.
 */
package com.quavavex.service.tutorprofile

import javax.inject.Inject

class TutorProfileApiServiceImpl @Inject constructor(
    private val tutorProfileApi: TutorProfileApi,
) : TutorProfileApiService {

    /**
     * The ids and platform.value travel together in one GetTutorProfileByTutorIdBody, so an empty
     * id list is still handed to the API as a body.
     */
    override suspend fun forTutors(viewAs: String, tutorIds: List<String>, platform: TutorProfile.TutorPlatform) =
        tutorProfileApi.forTutors(viewAs, GetTutorProfileByTutorIdBody(tutorIds, platform.value))

    override suspend fun getTranslation(tutorProfileId: String, field: String, targetLanguage: String) =
        tutorProfileApi.getTranslation(tutorProfileId, field, targetLanguage)

    override suspend fun getTranslations(tutorProfileId: String, fields: List<String>, targetLanguage: String) =
        tutorProfileApi.getTranslations(tutorProfileId, fields, targetLanguage)
}

/*
 * Declares the server calls behind TutorProfileRepository. One fetches profiles for several tutor
 * ids on one platform at once, and the others translate one field or a list of fields into a
 * target language.
 */
package com.quavavex.data.tutorprofile

import com.quavavex.data.core.Result
import com.quavavex.service.tutorprofile.TutorProfile

abstract class TutorProfileRemoteDataSource {
    abstract suspend fun forTutors(tutorIds: List<String>, platform: TutorProfile.TutorPlatform): Result<List<TutorProfile>>
    abstract suspend fun getTranslation(tutorProfileId: String, field: String, targetLanguage: String): Result<String?>
    abstract suspend fun getTranslations(tutorProfileId: String, fields: List<String>, targetLanguage: String): Result<com.quavavex.service.tutorprofile.TutorProfileTranslation>
}

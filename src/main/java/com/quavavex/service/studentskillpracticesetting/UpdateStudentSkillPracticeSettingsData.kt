/*
 * Holds one required translation language for the generated Moshi adapter.
 */
package com.quavavex.service.studentskillpracticesetting

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateStudentSkillPracticeSettingsData(val translationLanguage: StudentSkillPracticeSetting.TranslationLanguage)

/*
 * Request bodies for the practice-setting calls: one creates settings for a student with a
 * translation language, and two change the translation language or the pronunciation accent on
 * their own.
 */
package com.quavavex.service.studentskillpracticesetting

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateStudentSkillPracticeSettingsData(
    val studentId: String,
    val translationLanguage: StudentSkillPracticeSetting.TranslationLanguage,
)

@JsonClass(generateAdapter = true)
data class UpdateTranslationLanguageData(
    val translationLanguage: StudentSkillPracticeSetting.TranslationLanguage,
)

@JsonClass(generateAdapter = true)
data class UpdatePronunciationAccentData(
    val pronunciationAccent: StudentSkillPracticeSetting.PronunciationAccent,
)

package com.quavavex.service.tutorprofile

import com.squareup.moshi.JsonClass

/**
 * The free-text parts of a tutor profile that can be shown translated.
 */
interface TranslatableFieldHolder {
    val aboutMe: String?
    val introBlurb: String?
    val teachingStyle: String?
    val ieltsExperience: String?
    val ieltsPreparationStrategy: String?
    val education: List<Education>?
    val workExperience: List<WorkExperience>?
}

/**
 * A profile's translatable fields in another language.
 */
@JsonClass(generateAdapter = true)
data class TutorProfileTranslation(
    override val aboutMe: String?,
    override val introBlurb: String?,
    override val teachingStyle: String?,
    override val education: List<Education>?,
    override val workExperience: List<WorkExperience>?,
    override val ieltsExperience: String?,
    override val ieltsPreparationStrategy: String?,
) : TranslatableFieldHolder

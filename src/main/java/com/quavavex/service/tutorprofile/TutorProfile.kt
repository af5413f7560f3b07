/*
 * Holds one tutor's profile as a data class that Moshi reads from and writes to JSON, and that
 * fills the getter, caching and translatable-field interfaces it implements. The education and
 * work experience required by the interface are served from the localized lists. The nested enum
 * maps each platform's JSON string to a constant.
 */
package com.quavavex.service.tutorprofile

import com.quavavex.legacycommon.model.TutoringTier
import com.quavavex.service.core.CacheableModel
import com.quavavex.service.core.GettableModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter uses the declared defaults when the four list keys are absent, so
 * those lists are empty rather than missing.
 */
@JsonClass(generateAdapter = true)
data class TutorProfile(
    override val id: String,
    val platform: TutorPlatform,
    val tutorId: String,
    override val teachingStyle: String?,
    override val aboutMe: String?,
    override val introBlurb: String?,
    val spokenLanguages: List<SpokenLanguage>? = null,
    val localizedSpokenLanguages: List<String> = listOf(),
    val localizedSpokenLanguagesWithId: List<LocalizedLanguage> = listOf(),
    val localizedEducation: List<Education> = listOf(),
    val localizedWorkExperience: List<WorkExperience> = listOf(),
    val from: String?,
    val rating: Map<String, TutorRating?>?,
    val publicVideoArchiveId: String?,
    val ieltsYearsOfExperience: Int?,
    override val ieltsExperience: String?,
    override val ieltsPreparationStrategy: String?,
    val localizedIeltsSkills: List<String>?,
    val localizedLanguageSkills: List<String>?,
    val tutoringTier: TutoringTier?,
    val preferredLevels: List<String>?,
    val standardizedTestFamiliarity: List<TestFamiliarity>?,
    val industryFamiliarities: List<String>?,
    val interests: List<String>?
) : GettableModel, CacheableModel<String>, TranslatableFieldHolder {

    /**
     * Returns the localized list, which is empty when JSON omits it.
     */
    override val education: List<Education>
        get() = localizedEducation

    override val workExperience: List<WorkExperience>
        get() = localizedWorkExperience

    /**
     * Each constant's JSON name equals its value string, so serialized and stored forms match.
     */
    enum class TutorPlatform(val value: String) {
        @Json(name = "adults")
        ADULTS("adults"),
        @Json(name = "kids")
        KIDS("kids"),
        @Json(name = "ielts")
        IELTS("ielts"),
        @Json(name = "unknown")
        UNKNOWN("unknown")
    }

    companion object {
        const val COLLECTION_NAME = "tutor_profiles"
    }
}

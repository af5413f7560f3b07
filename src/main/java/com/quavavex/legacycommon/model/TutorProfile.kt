/*
 * Holds a tutor profile document from the "tutor_profiles" collection and derives display values
 * from it. The video address exists only when an archive id is set. The flag drawable comes from
 * the English spoken-language entry looked up in a fixed dialect table. CV entries share one base
 * that formats their tags.
 */
package com.quavavex.legacycommon.model

import com.quavavex.legacycommon.R
import com.google.common.collect.ImmutableMap

data class TutorProfile constructor(
    override val id: String,
    val platform: String,
    val tutorId: String,
    val teachingStyle: String?,
    val aboutMe: String?,
    val introBlurb: String?,
    private val spokenLanguages: List<SpokenLanguage> = emptyList(),
    val localizedSpokenLanguages: List<String> = emptyList(),
    val localizedEducation: List<Education> = emptyList(),
    val localizedWorkExperience: List<WorkExperience> = emptyList(),
    val from: String,
    val rating: Map<String, TutorRating>?,
    private val publicVideoArchiveId: String?
) : Document("tutor_profiles") {

    /**
     * A null or blank archive id gives null. Otherwise the address is built from the profile id,
     * not the archive id.
     */
    val profileVideoURL: String?
        get() = when {
            publicVideoArchiveId.isNullOrBlank() -> null
            else -> "https://www.tutorapp.example/api/tutor_profiles/${id}/profile_video"
        }

    /**
     * Only the first "en" entry is used. Its dialectSpecific code is tried before its dialect
     * code, and the UN flag is the fallback. For example, dialectSpecific "uk_wales" with dialect
     * "uk" misses the table and then yields the UK flag.
     */
    val flagImg: Int
        get() {
            spokenLanguages.find { it.language == "en" }?.let { prefSpokenLangList ->
                prefSpokenLangList.dialectSpecific?.let {
                    languageCodeToFlag[it]?.let { flag -> return flag }
                }
                prefSpokenLangList.dialect?.let {
                    languageCodeToFlag[it]?.let { flag -> return flag }
                }
            }
            return R.drawable.ic_flag_un
        }

    /**
     * The product a profile is written for; value is its name in requests and in [platform].
     */
    enum class TutorPlatform(val value: String) {
        ADULTS("adults"),
        KIDS("kids"),
        IELTS("ielts"),
        UNKNOWN("unknown"),
    }

    abstract class CvField(
        val title: String,
        val tags: List<String>,
        val description: String,
    ) {

        /**
         * Tags are joined by a bullet with two spaces on each side. An empty tag list gives an
         * empty string.
         */
        val tagsStringified: String
            get() = tags.joinToString("  \u2022  ")
    }

    /**
     * The defaults allow an entry with only a title.
     */
    class Education(
        title: String,
        tags: List<String> = emptyList(),
        description: String = "",
    ) : CvField(title, tags, description)

    class WorkExperience(
        title: String,
        tags: List<String> = emptyList(),
        description: String = "",
    ) : CvField(title, tags, description)

    private companion object {
        /**
         * The keys are dialect codes; an underscore suffix marks a region within a dialect group.
         * Guava's builder rejects duplicate keys when it builds the map.
         */
        val languageCodeToFlag: ImmutableMap<String, Int> = ImmutableMap.builder<String, Int>()
            .put("uscanada", R.drawable.ic_flag_usa)
            .put("uscanada_canada", R.drawable.ic_flag_canada)

            .put("uk", R.drawable.ic_flag_uk)
            .put("uk_ireland", R.drawable.ic_flag_ireland)
            .put("uk_scotland", R.drawable.ic_flag_scotland)
            .put("uk_southafrica", R.drawable.ic_flag_south_africa)

            .put("australianewzealand", R.drawable.ic_flag_australia)
            .put("australianewzealand_nz", R.drawable.ic_flag_nz)

            .put("other", R.drawable.ic_flag_un)
            .build()
    }

}

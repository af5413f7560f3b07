package com.quavavex.data.tutorprofile

import com.quavavex.common.R
import com.quavavex.common.englishDialectCodeToAccent
import com.quavavex.common.englishDialectCodeToFlag
import com.quavavex.service.tutorprofile.TutorProfile
import com.quavavex.service.tutorprofile.TutorRating

/**
 * Extension functions for TutorProfile that provide flag, accent, profile video, and rating functionality
 */

/**
 * Get the flag drawable resource ID for the tutor's accent
 * Uses the dialect information to determine the appropriate flag
 */
public val TutorProfile.accentFlag: Int
    get() = spokenLanguages
        ?.firstOrNull { it.language == "en" }
        ?.let { it.dialectSpecific?.let { englishDialectCodeToFlag[it] } ?: it.dialect?.let { englishDialectCodeToFlag[it] } }
        ?: R.drawable.ic_flag_un

/**
 * Utility function to generate the profile video URL dynamically with serverUrl
 * Returns null when the tutor has no public video archive
 */
public fun TutorProfile.getProfileVideoURL(serverUrl: String): String? {
    return publicVideoArchiveId?.takeIf { it.isNotBlank() }?.let { _ ->
        "$serverUrl/api/tutor_profiles/$id/profile_video"
    }
}

/**
 * Get the accent string resource ID for the tutor
 * Uses the dialect information to determine the accent name
 */
public val TutorProfile.accent: Int
    get() = spokenLanguages
        ?.firstOrNull { it.language == "en" }
        ?.let { it.dialectSpecific?.let { englishDialectCodeToAccent[it] } ?: it.dialect?.let { englishDialectCodeToAccent[it] } }
        ?: R.string.other_accent

/**
 * Get the English TutorRating for a tutor profile.
 */
public val TutorProfile.tutorRating: TutorRating?
    get() {
        // Only the "en" entry is read. The result is null when the rating map is absent or has no
        // "en" key.
        return rating?.get("en")
    }
    
/**
 * Get the English TutorRating from the legacy rating map.
 */
public val TutorProfile.tutorRatingFromLegacy: TutorRating?
    get() {
        // Reads the same "en" key of the same map as tutorRating, so both return the same value.
        return rating ?.get("en")
    }

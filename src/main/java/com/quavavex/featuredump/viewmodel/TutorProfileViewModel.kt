package com.quavavex.featuredump.viewmodel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.quavavex.common.R
import com.quavavex.legacycommon.model.TutorStatus
import com.quavavex.service.tutorprofile.TutorProfile

@get:DrawableRes
val TutorProfile.flagImgRes: Int
  get() {

    // Only the first "en" entry counts. A null list, no English entry or no mapped code falls back
    // to the UN flag.
    val code = spokenLanguages
        ?.firstOrNull { it.language == "en" }
        ?.let {
          // The specific dialect is tried first. A specific code missing from the map also yields
          // null, so the lookup falls through to the broad dialect.
          it.dialectSpecific?.let { englishDialectCodeToFlag[it] } ?:
          it.dialect?.let { englishDialectCodeToFlag[it] }
        }

    return code ?: R.drawable.ic_flag_un
  }

@get:StringRes
val TutorProfile.accentStringRes: Int
  get() {
    // Same lookup order and fallbacks as flagImgRes, ending at the generic other accent.
    val accentRes = spokenLanguages
        ?.firstOrNull { it.language == "en" }
        ?.let {
          it.dialectSpecific?.let { englishDialectCodeToAccent[it] } ?:
          it.dialect?.let { englishDialectCodeToAccent[it] }
        }

    return accentRes ?: R.string.other_accent
  }

fun computePercentPositiveReviews(numPositiveReviews: Int?, numReviews: Int?): Int? {

  val positives = numPositiveReviews ?: return null
  val reviews = numReviews ?: return null
  // Below 50 reviews gives null, which also avoids dividing by zero. toInt truncates: 199 of 200
  // gives 99, and 47 of 50 gives 94.
  return if (reviews < 50) {
    null
  } else {
    (100.0 * (positives / reviews.toDouble())).toInt()
  }
}

/**
 * Maps each legacy platform one to one. A new legacy constant stops this exhaustive when from
 * compiling until it is mapped.
 */
fun com.quavavex.legacycommon.model.TutorProfile.TutorPlatform.toModern(): TutorProfile.TutorPlatform =
  when (this) {
    com.quavavex.legacycommon.model.TutorProfile.TutorPlatform.ADULTS -> TutorProfile.TutorPlatform.ADULTS
    com.quavavex.legacycommon.model.TutorProfile.TutorPlatform.KIDS -> TutorProfile.TutorPlatform.KIDS
    com.quavavex.legacycommon.model.TutorProfile.TutorPlatform.IELTS -> TutorProfile.TutorPlatform.IELTS
    com.quavavex.legacycommon.model.TutorProfile.TutorPlatform.UNKNOWN -> TutorProfile.TutorPlatform.UNKNOWN
  }

/**
 * A null busy flag becomes false and null times become 0f. A null snippet stays null.
 */
fun com.quavavex.service.tutorstatus.TutorStatus.toLegacy(): TutorStatus =
  TutorStatus(
    id,
    tutorId,
    isOnline,
    isBusy ?: false,
    busyTime ?: 0f,
    waitTime ?: 0f,
    snippet?.let {
      com.quavavex.legacycommon.model.TutorStatusSnippet(
        it.type,
        it.text
      )
    })

private val englishDialectCodeToFlag = mapOf(
    "australianewzealand" to R.drawable.ic_flag_australia,
    "australianewzealand_aus" to R.drawable.ic_flag_australia,
    "australianewzealand_nz" to R.drawable.ic_flag_nz,
    "uk" to R.drawable.ic_flag_uk,
    "uk_ireland" to R.drawable.ic_flag_ireland,
    "uk_other" to R.drawable.ic_flag_uk,
    "uk_rp" to R.drawable.ic_flag_uk,
    "uk_scotland" to R.drawable.ic_flag_scotland,
    "uk_southafrica" to R.drawable.ic_flag_south_africa,
    "uscanada" to R.drawable.ic_flag_usa,
    "uscanada_canada" to R.drawable.ic_flag_canada,
    "uscanada_other" to R.drawable.ic_flag_usa,
    "uscanada_southern" to R.drawable.ic_flag_usa,
    "uscanada_usa" to R.drawable.ic_flag_usa,
    "other" to R.drawable.ic_flag_un)

private val englishDialectCodeToAccent = mapOf(
    "australianewzealand" to R.string.australianewzealand_accent,
    "australianewzealand_aus" to R.string.australianewzealand_aus_accent,
    "australianewzealand_nz" to R.string.australianewzealand_nz_accent,
    "uk" to R.string.uk_accent,
    "uk_ireland" to R.string.uk_ireland_accent,
    "uk_other" to R.string.uk_other_accent,
    "uk_rp" to R.string.uk_rp_accent,
    "uk_scotland" to R.string.uk_scotland_accent,
    "uk_southafrica" to R.string.uk_southafrica_accent,
    "uscanada" to R.string.uscanada_accent,
    "uscanada_canada" to R.string.uscanada_canada_accent,
    "uscanada_other" to R.string.uscanada_other_accent,
    "uscanada_southern" to R.string.uscanada_southern_accent,
    "uscanada_usa" to R.string.uscanada_usa_accent,
    "other" to R.string.other_accent)

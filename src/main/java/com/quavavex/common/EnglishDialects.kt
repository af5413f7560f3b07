package com.quavavex.common

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * English dialect codes as the server sends them ("uk", or a region such as "uk_scotland") mapped
 * to the flag shown next to a tutor.
 */
val englishDialectCodeToFlag: Map<String, Int> = mapOf(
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
    "other" to R.drawable.ic_flag_un,
)

/**
 * The same dialect codes mapped to the name of the accent.
 */
val englishDialectCodeToAccent: Map<String, Int> = mapOf(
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
    "other" to R.string.other_accent,
)

/**
 * The accent name for this dialect code, or null for a code that isn't mapped.
 */
@StringRes
fun String.accent(): Int? = englishDialectCodeToAccent[this]

/**
 * The flag for this dialect code, or null for a code that isn't mapped.
 */
@DrawableRes
fun String.accentFlag(): Int? = englishDialectCodeToFlag[this]

/*
 * Turns a region key string into a flag drawable or an accent label resource. Both lookups use the
 * same eight keys, and any key outside them falls back to a generic flag or to the other-accent
 * label.
 */
package com.quavavex.settings.discovery.ielts

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.quavavex.settings.discovery.R
import com.quavavex.common.R as CommonR

/**
 * Builds the map on every call; for example "uk_scotland" yields the Scotland flag, while an
 * unlisted key such as "fr" yields ic_flag_un.
 */
@DrawableRes
internal fun String.countryFlag(): Int =
    mapOf(
        "uscanada" to CommonR.drawable.ic_flag_usa,
        "uscanada_canada" to CommonR.drawable.ic_flag_canada,

        "uk" to CommonR.drawable.ic_flag_uk,
        "uk_ireland" to CommonR.drawable.ic_flag_ireland,
        "uk_scotland" to CommonR.drawable.ic_flag_scotland,
        "uk_southafrica" to CommonR.drawable.ic_flag_south_africa,

        "australianewzealand" to CommonR.drawable.ic_flag_australia,
        "australianewzealand_nz" to CommonR.drawable.ic_flag_nz,
    ).getOrDefault(this, CommonR.drawable.ic_flag_un)

/**
 * Coarser than countryFlag: each subregion key shares its parent's label, so "uk_ireland" and "uk"
 * both give accent_uk.
 */
@StringRes
internal fun String.accentString(): Int =
    mapOf(
        "uscanada" to R.string.accent_us_canada,
        "uscanada_canada" to R.string.accent_us_canada,
        "uk" to R.string.accent_uk,
        "uk_ireland" to R.string.accent_uk,
        "uk_scotland" to R.string.accent_uk,
        "uk_southafrica" to R.string.accent_uk,
        "australianewzealand" to R.string.accent_australia_new_zealand,
        "australianewzealand_nz" to R.string.accent_australia_new_zealand,
    ).getOrDefault(this, R.string.accent_other)

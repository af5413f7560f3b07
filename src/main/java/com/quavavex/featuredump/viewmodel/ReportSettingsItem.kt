/*
 * Report reasons as singleton objects. ReportViewModel offers all five in the order declared here,
 * and the screen turns each into a label through stringId.
 */
package com.quavavex.featuredump.viewmodel

import androidx.annotation.StringRes
import com.quavavex.common.R

/**
 * Closed set of report reasons. Each one supplies its label as a string resource.
 */
sealed class ReportSettingsItem {
    object Assault : ReportSettingsItem() {
        override val stringId get() = R.string.assault
    }

    object Inappropriate : ReportSettingsItem() {
        override val stringId get() = R.string.inappropriate
    }

    object Harass : ReportSettingsItem() {
        override val stringId get() = R.string.harass
    }

    object GarbageAds : ReportSettingsItem() {
        override val stringId get() = R.string.garbageads
    }

    object Other : ReportSettingsItem() {
        override val stringId get() = R.string.other
    }

    @get:StringRes
    abstract val stringId: Int
}

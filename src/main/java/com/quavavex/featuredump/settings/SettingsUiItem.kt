/*
 * Holds one settings row's label, optional string-resource label and badge ids, and click action.
 */
package com.quavavex.featuredump.settings

import androidx.annotation.StringRes
import androidx.compose.runtime.Stable

@Stable
data class SettingsUiItem(
    val text: String,
    @StringRes val textRes: Int? = null,
    @StringRes val badge: Int? = null,
    val onClick: () -> Unit = {}
)

package com.quavavex.feature.devsettings

/**
 * A title and value pair shown in the device info sheet.
 */
data class CopyItem(
    val title: String,
    val value: String?,
)

package com.quavavex.feature.devsettings

/**
 * A debug row with a switch; onCheckedChange gets the new value.
 */
data class SwitchItem(
    val title: String,
    val checked: Boolean,
    val onCheckedChange: (Boolean) -> Unit,
)

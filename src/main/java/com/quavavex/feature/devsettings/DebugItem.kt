/*
 * Bundles a title, an optional subtitle defaulting to null, and a click callback.
 */
package com.quavavex.feature.devsettings

data class DebugItem(
    val title: String,
    val subtitle: String? = null,
    val onClick: () -> Unit,
)

/*
 * Lists the fixed navigation choices for an app bar, each an object holding an optional icon. None
 * has no icon, and all three leave the content description null.
 */
package com.quavavex.uicomponent

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

sealed class AppBarNavType(
    val icon: ImageVector?,
    val contentDescription: String? = null,
) {
    object None : AppBarNavType(null)
    object Back : AppBarNavType(Icons.AutoMirrored.Default.ArrowBack)
    object Close : AppBarNavType(Icons.Default.Close)
}

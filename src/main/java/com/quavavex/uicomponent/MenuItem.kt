/*
 * Holds a menu entry's title, icon resource and Bundle-taking click callback.
 */
package com.quavavex.uicomponent

import android.os.Bundle

data class MenuItem(
    val title: String,
    val iconRes: Int,
    val onItemClick: (Bundle) -> Unit = {},
)

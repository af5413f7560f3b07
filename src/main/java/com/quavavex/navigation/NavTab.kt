package com.quavavex.navigation

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import com.quavavex.analytics.tags.LoggingTag

/**
 * One item of the bottom navigation: [id] is the destination (a flow graph) that it opens.
 */
interface NavTab {
    val id: Int
    val titleRes: Int
    val loggingTag: LoggingTag

    fun getTabIcon(context: Context): Drawable?

    /** The tint of the icon by state, or null to show the icon's own colours. */
    fun getIconTintList(context: Context): ColorStateList?
}

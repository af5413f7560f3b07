/*
 * Bottom-navigation tab drawn from a drawable resource, with its ID, title and logging tag fixed
 * at construction. The icon is loaded per Context and tinted by selection state.
 */
package com.quavavex.navigationimpl.bottomnavigation

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.ui.graphics.toArgb
import com.quavavex.analytics.tags.LoggingTag
import com.quavavex.navigation.NavTab
import com.quavavex.syntax.theme.Colors

internal class IconNavTab(
    @DrawableRes private val iconRes: Int,
    override val id: Int,
    @StringRes override val titleRes: Int,
    override val loggingTag: LoggingTag,
) : NavTab {

    /**
     * Loads the drawable on every call through AppCompatResources, which also inflates vector
     * drawables on older API levels.
     */
    override fun getTabIcon(context: Context): Drawable? =
        AppCompatResources.getDrawable(context, iconRes)

    // Selected tabs are tinted black, all others black at 30% alpha.
    override fun getIconTintList(context: Context): ColorStateList {
        // ColorStateList uses the first state set that matches, and the empty set matches every
        // state, so it must stay after state_selected.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf(),
        )
        // Colours pair with states by index: first for selected, second for the fallback.
        val colors = intArrayOf(
            Colors.black.toArgb(),
            Colors.black
                .copy(alpha = 0.3f)
                .toArgb()
        )
        return ColorStateList(states, colors)
    }

}

package com.quavavex.navigationimpl.bottomnavigation

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import com.quavavex.analytics.tags.LoggingTag
import com.quavavex.navigation.NavTab
import com.quavavex.uicomponent.R

/**
 * The tab that shows the signed-in user's avatar instead of an icon. Until the avatar has loaded
 * (or when the user has none) it shows the avatar placeholder; the avatar keeps its own colours.
 */
internal class AvatarNavTab(
    override val id: Int,
    @StringRes override val titleRes: Int,
    override val loggingTag: LoggingTag,
) : NavTab {

    override fun getTabIcon(context: Context): Drawable? =
        AppCompatResources.getDrawable(context, R.drawable.avatar_placeholder)

    override fun getIconTintList(context: Context): ColorStateList? = null
}

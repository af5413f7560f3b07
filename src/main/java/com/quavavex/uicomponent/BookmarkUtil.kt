package com.quavavex.uicomponent

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.quavavex.common.R
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import javax.inject.Inject

/**
 * How the app shows a saved tutor: the Kids app uses hearts ("favorite"), the Classic app
 * bookmarks ("save").
 */
class BookmarkUtil @Inject constructor(
    private val environment: Environment,
) {
    private val isKids: Boolean
        get() = environment.platform == Platform.Kids

    @DrawableRes
    fun isBookmarkedResId(): Int = if (isKids) R.drawable.ic_heart_on else R.drawable.ic_bookmarked

    @DrawableRes
    fun isNotBookmarkedResId(): Int = if (isKids) R.drawable.ic_heart_off else R.drawable.ic_bookmark

    @get:StringRes
    val bookmarkStringRes: Int
        get() = if (isKids) R.string.favorite_tutor else R.string.save_tutor
}

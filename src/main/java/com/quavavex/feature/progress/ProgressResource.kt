package com.quavavex.feature.progress

import android.content.Context
import com.quavavex.common.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Texts of the progress tab that come from resources.
 */
class ProgressResource @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /**
     * How far a badge is, with the progress and the threshold as its two integer arguments.
     */
    val progressString: String
        get() = context.getString(R.string.badge_progress_format)
}

package com.quavavex.data.searchfilter

import androidx.annotation.StringRes

/**
 * A page of tutor discovery that lists a set of tutors of its own, shown under [title].
 */
data class DiscoverPage(
    @StringRes val title: Int?,
)

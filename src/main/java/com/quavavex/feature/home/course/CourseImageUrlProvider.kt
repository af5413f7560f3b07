package com.quavavex.feature.home.course

import com.quavavex.environment.ServerEnvironment
import javax.inject.Inject

/**
 * A course's banner image: its icon path on the app's server, or the icon's own URL.
 */
class CourseImageUrlProvider @Inject constructor(
    private val serverEnvironment: ServerEnvironment,
) {
    fun getImageUrl(icon: String?): String? =
        icon?.let { if (it.startsWith("http://") || it.startsWith("https://")) it else serverEnvironment.serverUrl + it }
}

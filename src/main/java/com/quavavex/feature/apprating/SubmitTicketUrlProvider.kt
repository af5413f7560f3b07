package com.quavavex.feature.apprating

import android.net.Uri
import com.quavavex.environment.Distribution
import com.quavavex.environment.Environment
import javax.inject.Inject

/**
 * The page of the help centre where a student opens a support ticket; the China distribution has
 * a help site of its own.
 */
class SubmitTicketUrlProvider @Inject constructor(
    private val environment: Environment,
) {
    fun url(language: String): String =
        if (environment.distribution == Distribution.China) {
            CHINA_HELP_URL
        } else {
            Uri.parse(HELP_CENTER_URL).buildUpon()
                .appendPath(language)
                .appendPath("requests")
                .appendPath("new")
                .build()
                .toString()
        }

    private companion object {
        const val HELP_CENTER_URL = "https://support.example/hc"
        const val CHINA_HELP_URL = "https://help.support.example/"
    }
}

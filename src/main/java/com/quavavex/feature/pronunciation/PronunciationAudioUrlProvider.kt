package com.quavavex.feature.pronunciation

import android.net.Uri
import com.quavavex.environment.ServerEnvironment
import javax.inject.Inject

/**
 * The address of the official recording of a sound: the server's pronunciation audio for an IPA
 * transcription in an accent.
 */
class PronunciationAudioUrlProvider @Inject constructor(
    private val serverEnvironment: ServerEnvironment,
) {
    fun getAudioUrl(pronunciationIpa: String, pronunciationAccent: String): String =
        Uri.parse(serverEnvironment.serverUrl + AUDIO_PATH)
            .buildUpon()
            .appendQueryParameter(QUERY_PARAM_IPA, pronunciationIpa)
            .appendQueryParameter(QUERY_PARAM_ACCENT, pronunciationAccent)
            .build()
            .toString()

    private companion object {
        const val AUDIO_PATH = "/api/quavavex_pronunciation_sounds/audio"
        const val QUERY_PARAM_IPA = "ipa"
        const val QUERY_PARAM_ACCENT = "accent"
    }
}

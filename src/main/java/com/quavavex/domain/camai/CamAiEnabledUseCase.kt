/*
 * Decides whether the CamAi feature is offered. It requires on-device speech recognition and the
 * Google Play distribution, and only then lets the status repository's enabled flag decide.
 */
package com.quavavex.domain.camai

import android.content.Context
import android.speech.SpeechRecognizer
import com.quavavex.data.camaistatus.CamAiStatusRepository
import com.quavavex.data.core.Result
import com.quavavex.environment.Distribution
import com.quavavex.environment.Environment
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class CamAiEnabledUseCase @Inject constructor(
    private val camAiStatusRepository: CamAiStatusRepository,
    private val environment: Environment,
    @ApplicationContext private val context: Context,
) {
    /**
     * The local checks run first, so the repository is not called when they fail. A failed result
     * or null data counts as disabled.
     */
    suspend fun isEnabled(): Boolean {
        val isSpeechRecognizerAvailable = SpeechRecognizer.isRecognitionAvailable(context)
        if (!isSpeechRecognizerAvailable || environment.distribution != Distribution.GooglePlay) {
            return false
        } else {
            val camAiStatus = camAiStatusRepository.getCamAiStatus()
            if (camAiStatus is Result.Success) {
                return camAiStatus.data?.enabled ?: false
            } else {
                return false
            }
        }
    }
}

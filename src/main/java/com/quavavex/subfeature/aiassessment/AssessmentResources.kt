/*
 * Gives the assessment's labels as strings read from the common resources through ResourceManager.
 * Every property is a getter, so each access reads the string anew instead of caching it.
 */
package com.quavavex.subfeature.aiassessment

import com.quavavex.common.R
import com.quavavex.utils.ResourceManager
import javax.inject.Inject

/** The texts the assessment state carries. */
class AssessmentResources @Inject constructor(
    private val resourceManager: ResourceManager,
) {
    val tapToStartRecording: String
        get() = resourceManager.getString(R.string.tap_to_start_recording)

    val recording: String
        get() = resourceManager.getString(R.string.recording)

    val processingSpeech: String
        get() = resourceManager.getString(R.string.processing_speech)

    val puttingTogetherFeedback: String
        get() = resourceManager.getString(R.string.putting_together_feedback)

    val wordsSpoken: String
        get() = resourceManager.getString(R.string.ai_stat_words_spoken)

    val speakingTime: String
        get() = resourceManager.getString(R.string.ai_stat_speaking_time)

    val somethingWentWrong: String
        get() = resourceManager.getString(R.string.something_went_wrong)

    /**
     * Formats the page heading with a 1-based question number; onQuestion passes the page position
     * plus one.
     */
    fun questionTitle(number: Int): String = resourceManager.getString(R.string.ai_question_title, number)
}

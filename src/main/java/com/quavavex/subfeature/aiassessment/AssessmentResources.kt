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

    val somethingWentWrong: String
        get() = resourceManager.getString(R.string.something_went_wrong)
}

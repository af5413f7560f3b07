package com.quavavex.legacycommon.model

/**
 * Body of studentProfiles for the set-up answers: the student's focus and comfort level.
 */
data class StudentSetupParams(
    val userId: String,
    val data: Data,
) {
    data class Data(
        val focus: String,
        val comfortLevel: String,
    )
}

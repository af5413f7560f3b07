package com.quavavex.data.nuxonboardingresponse

/**
 * The onboarding answers to send: the proficiency level, the chosen goal and topic option ids, and
 * per sub-goal question the chosen option ids with the text typed for "other".
 */
data class NuxOnboardingResponseParams(
    val proficiency: String?,
    val goals: List<String>?,
    val topics: List<String>?,
    val subGoals: List<SubGoalResponse>?,
) {
    data class SubGoalResponse(
        val questionName: String,
        val subGoalOptionIds: List<String>,
        val otherValue: String?,
    )
}

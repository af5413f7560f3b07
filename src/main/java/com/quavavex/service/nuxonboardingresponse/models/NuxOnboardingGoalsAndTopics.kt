package com.quavavex.service.nuxonboardingresponse.models

/**
 * The choices offered for the learning-goals and focus-topics questions. Read by
 * NuxOnboardingGoalsAndTopicsAdapter.
 */
data class NuxOnboardingGoalsAndTopics(
    val goals: List<Option>,
    val topics: List<Option>,
)

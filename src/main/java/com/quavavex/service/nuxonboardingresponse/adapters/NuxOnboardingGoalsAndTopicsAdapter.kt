/*
 * Lets Moshi turn the server's choices object, keyed by question name, into
 * NuxOnboardingGoalsAndTopics and back through the @FromJson/@ToJson pair. Both directions use the
 * same two key constants.
 */
package com.quavavex.service.nuxonboardingresponse.adapters

import com.quavavex.serialization.AnnotatedJsonAdapter
import com.quavavex.service.nuxonboardingresponse.models.NuxOnboardingGoalsAndTopics
import com.quavavex.service.nuxonboardingresponse.models.Option
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import javax.inject.Inject

/**
 * The server keys the choices by question id: {"learning_goals": [option…], "focus_topics": [option…]}.
 */
class NuxOnboardingGoalsAndTopicsAdapter @Inject constructor() : AnnotatedJsonAdapter {

    /**
     * A missing key gives an empty list, never null. For example, {"learning_goals":[...]} yields
     * topics = emptyList(). Keys other than the two constants are dropped.
     */
    @FromJson
    fun fromJson(json: Map<String, @JvmSuppressWildcards List<Option>>): NuxOnboardingGoalsAndTopics =
        NuxOnboardingGoalsAndTopics(
            goals = json[LEARNING_GOALS].orEmpty(),
            topics = json[FOCUS_TOPICS].orEmpty(),
        )

    @ToJson
    fun toJson(value: NuxOnboardingGoalsAndTopics): Map<String, @JvmSuppressWildcards List<Option>> =
        mapOf(LEARNING_GOALS to value.goals, FOCUS_TOPICS to value.topics)

    private companion object {
        const val LEARNING_GOALS = "learning_goals"
        const val FOCUS_TOPICS = "focus_topics"
    }
}

package com.quavavex.service.skillpracticequiz.skillpracticequiz

import com.quavavex.service.camblypronunciationsound.QuavavexPronunciationSound
import com.quavavex.service.grammarrules.GrammarRule
import com.squareup.moshi.JsonClass

/**
 * What a finished quiz covered.
 */
@JsonClass(generateAdapter = true)
data class CompletionDetails(
    val completedGrammarRules: List<GrammarRule>,
    val pronunciationCompletedPhrases: List<String>,
    val soundsNeedingImproving: List<QuavavexPronunciationSound>,
)

/*
 * Merges a tutor result and a conversation id result through combineSuccess into one result
 * holding both, and reports a null tutor as an error naming the tutorId.
 */
package com.quavavex.featuredump

import com.quavavex.data.core.combineSuccess
import com.quavavex.data.core.logAndGetIllegalStateError
import com.quavavex.legacycommon.model.Tutor

class SetUpConversationCombiner(private val tutorId: String) {
    suspend operator fun invoke(
        tutorResult: com.quavavex.data.core.Result<Tutor?>,
        conversationIdResult: com.quavavex.data.core.Result<String>
    ): com.quavavex.data.core.Result<Pair<Tutor, String>> {
        return combineSuccess(
            tutorResult,
            conversationIdResult
        ) { tutor: Tutor?, conversationId: String ->
            if (tutor != null) {
                com.quavavex.data.core.Result.Success(tutor to conversationId)
            } else {
                // A null tutor yields an error instead of a Pair, so a success built by this
                // lambda always carries a non-null Tutor.
                logAndGetIllegalStateError("No tutor returned for tutorId $tutorId")
            }
        }
    }
}

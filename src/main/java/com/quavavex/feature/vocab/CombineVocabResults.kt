/*
 * Joins a list result with a single vocab result through combineSuccess.
 */
package com.quavavex.feature.vocab

import com.quavavex.data.core.Result
import com.quavavex.data.core.combineSuccess

/**
 * Suspend form fits Flow.combine's transform as a function reference.
 */
internal suspend fun combineVocabResults(
    result: Result<List<VocabsDomainModel>>,
    definitionResult: Result<VocabsDomainModel>,
): Result<List<VocabsDomainModel>> =
    combineSuccess(result, definitionResult, vocabListCombiner)

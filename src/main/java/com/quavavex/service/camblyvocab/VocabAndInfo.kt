/*
 * Pairs one vocabulary word with the list of its info records.
 */
package com.quavavex.service.camblyvocab

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VocabAndInfo(
    val quavavexVocab: QuavavexVocab,
    val vocabInfos: List<VocabInfo>,
)

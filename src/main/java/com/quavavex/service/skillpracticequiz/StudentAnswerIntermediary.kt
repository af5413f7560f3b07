package com.quavavex.service.skillpracticequiz

import com.squareup.moshi.JsonClass

/**
 * The wire form of a StudentAnswer: the answer type decides which keys details holds (see
 * StudentAnswerJsonAdapter).
 */
@JsonClass(generateAdapter = true)
data class StudentAnswerIntermediary(
    val answerType: AnswerType,
    val details: Map<String, Any>,
)

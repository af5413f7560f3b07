/*
 * Holds a subgoal label and its words; the JSON key for subGoal is "subgoal".
 */
package com.quavavex.service.camblyvocab

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class VocabByGoal(
  @Json(name = "subgoal")
  public val subGoal: String,
  public val words: List<QuavavexVocab>,
)

/*
 * Converts VocabByGoal to and from a JSON object. The Kotlin property subGoal travels under the
 * key "subgoal", next to a required "words" array of QuavavexVocab. The options table holds JSON
 * names, so an input that uses "subGoal" counts as unknown. It is skipped and later reported as a
 * missing property. The error helpers take the Kotlin name first and the JSON name second.
 */
package com.quavavex.service.camblyvocab

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class VocabByGoalJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VocabByGoal>() {
  private val options: JsonReader.Options = JsonReader.Options.of("subgoal", "words")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "subGoal")

  private val listOfQuavavexVocabAdapter: JsonAdapter<List<QuavavexVocab>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, QuavavexVocab::class.java),
      emptySet(), "words")

  /**
   * Capacity 33 is 21 + 11 + 1, the length of the appended text.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("VocabByGoal").append(')')
    }

  public override fun fromJson(reader: JsonReader): VocabByGoal {
    var subGoal: String? = null
    var words: List<QuavavexVocab>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null subgoal throws here. An empty string is accepted as a value.
        0 -> subGoal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subGoal",
            "subgoal", reader)
        1 -> words = listOfQuavavexVocabAdapter.fromJson(reader) ?: throw Util.unexpectedNull("words",
            "words", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VocabByGoal(
        subGoal = subGoal ?: throw Util.missingProperty("subGoal", "subgoal", reader),
        words = words ?: throw Util.missingProperty("words", "words", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VocabByGoal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key written here matches the "subgoal" that the reader expects, so the output reads back
    // in.
    writer.name("subgoal")
    stringAdapter.toJson(writer, value_.subGoal)
    writer.name("words")
    listOfQuavavexVocabAdapter.toJson(writer, value_.words)
    writer.endObject()
  }
}

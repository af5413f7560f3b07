/*
 * Moshi adapter between FlashResult and its snake_case JSON object. fromJson matches the three
 * names through options, hands each value to the String, Int or List<Sentence> adapter, and builds
 * the result only after endObject, throwing if any field was absent. toJson writes the same three
 * keys in a fixed order.
 */
package com.quavavex.service.ielts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FlashResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FlashResult>() {
  /**
   * Indices 0, 1 and 2 here are the branches selected in fromJson; reordering the names means
   * reordering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "channel_id", "sentence_list")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "channelId")

  /**
   * The list adapter reads a JSON array and hands each element to Moshi's adapter for Sentence.
   */
  private val listOfSentenceAdapter: JsonAdapter<List<Sentence>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Sentence::class.java), emptySet(),
      "sentenceList")

  /**
   * Capacity 33: the 21-character prefix, 11 for FlashResult and one for the parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("FlashResult").append(')') }

  override fun fromJson(reader: JsonReader): FlashResult {
    var text: String? = null
    var channelId: Int? = null
    var sentenceList: List<Sentence>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws unexpectedNull at once, naming both the Kotlin and JSON names; a
        // missing key is caught later by missingProperty.
        0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        1 -> channelId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channelId",
            "channel_id", reader)
        2 -> sentenceList = listOfSentenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "sentenceList", "sentence_list", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FlashResult(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        channelId = channelId ?: throw Util.missingProperty("channelId", "channel_id", reader),
        sentenceList = sentenceList ?: throw Util.missingProperty("sentenceList", "sentence_list", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FlashResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("channel_id")
    intAdapter.toJson(writer, value_.channelId)
    writer.name("sentence_list")
    listOfSentenceAdapter.toJson(writer, value_.sentenceList)
    writer.endObject()
  }
}

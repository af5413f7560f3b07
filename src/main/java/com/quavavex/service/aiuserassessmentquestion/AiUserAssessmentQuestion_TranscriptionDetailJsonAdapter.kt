/*
 * Converts a set of five optional numeric transcription statistics to and from a JSON object, with
 * all five going through one shared nullable Double adapter. Reading matches each key against a
 * fixed option table by index and accepts missing, null or unknown keys. Writing emits every field
 * name followed by its value, so a null field becomes a JSON null or is dropped, depending on the
 * writer's serializeNulls setting.
 */
package com.quavavex.service.aiuserassessmentquestion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AiUserAssessmentQuestion_TranscriptionDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AiUserAssessmentQuestion.TranscriptionDetail>() {
  /**
   * Order matters: selectName returns a name's position in this list, so the branches in fromJson
   * must follow the same order or values land in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("totalWordsSpoken",
      "transcriptLengthSeconds", "uniqueWordsSpoken", "wordsPerMinute", "typeTokenRatio")

  /**
   * One adapter serves all five fields because each is a boxed, nullable Double, and a JSON null
   * reads back as a Kotlin null rather than failing.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "totalWordsSpoken")

  override fun toString(): String =
      "GeneratedJsonAdapter(AiUserAssessmentQuestion.TranscriptionDetail)"

  override fun fromJson(reader: JsonReader): AiUserAssessmentQuestion.TranscriptionDetail {
    var totalWordsSpoken: Double? = null
    var transcriptLengthSeconds: Double? = null
    var uniqueWordsSpoken: Double? = null
    var wordsPerMinute: Double? = null
    var typeTokenRatio: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one. A key that never
      // appears leaves its field null.
      when (reader.selectName(options)) {
        0 -> totalWordsSpoken = nullableDoubleAdapter.fromJson(reader)
        1 -> transcriptLengthSeconds = nullableDoubleAdapter.fromJson(reader)
        2 -> uniqueWordsSpoken = nullableDoubleAdapter.fromJson(reader)
        3 -> wordsPerMinute = nullableDoubleAdapter.fromJson(reader)
        4 -> typeTokenRatio = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AiUserAssessmentQuestion.TranscriptionDetail(
        totalWordsSpoken = totalWordsSpoken,
        transcriptLengthSeconds = transcriptLengthSeconds,
        uniqueWordsSpoken = uniqueWordsSpoken,
        wordsPerMinute = wordsPerMinute,
        typeTokenRatio = typeTokenRatio,
    )
  }

  override fun toJson(writer: JsonWriter, value_: AiUserAssessmentQuestion.TranscriptionDetail?) {
    // A top-level null is refused so the output is always an object; callers that need a JSON null
    // must wrap this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalWordsSpoken")
    nullableDoubleAdapter.toJson(writer, value_.totalWordsSpoken)
    writer.name("transcriptLengthSeconds")
    nullableDoubleAdapter.toJson(writer, value_.transcriptLengthSeconds)
    writer.name("uniqueWordsSpoken")
    nullableDoubleAdapter.toJson(writer, value_.uniqueWordsSpoken)
    writer.name("wordsPerMinute")
    nullableDoubleAdapter.toJson(writer, value_.wordsPerMinute)
    writer.name("typeTokenRatio")
    nullableDoubleAdapter.toJson(writer, value_.typeTokenRatio)
    writer.endObject()
  }
}

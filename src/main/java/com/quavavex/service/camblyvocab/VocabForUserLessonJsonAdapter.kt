/*
 * Converts VocabForUserLesson to and from a JSON object with a required "lessonId" string, an
 * optional "lessonPlanId" string and a required "words" array of QuavavexVocab. Two string
 * adapters are kept because the required field must reject null, while the optional one passes it
 * through. Both string adapters and the list adapter are resolved from Moshi once, at
 * construction.
 */
package com.quavavex.service.camblyvocab

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class VocabForUserLessonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VocabForUserLesson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lessonId", "lessonPlanId",
      "words")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "lessonId")

  /**
   * The nullable type lets a JSON null through without throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "lessonPlanId")

  private val listOfQuavavexVocabAdapter: JsonAdapter<List<QuavavexVocab>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, QuavavexVocab::class.java),
      emptySet(), "words")

  /**
   * Capacity 40 is 21 + 18 + 1, the length of the appended text.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("VocabForUserLesson").append(')')
    }

  public override fun fromJson(reader: JsonReader): VocabForUserLesson {
    var lessonId: String? = null
    var lessonPlanId: String? = null
    var words: List<QuavavexVocab>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> lessonId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lessonId",
            "lessonId", reader)
        // There is no null check here. A JSON null and an absent key both end as lessonPlanId =
        // null, and neither raises missingProperty.
        1 -> lessonPlanId = nullableStringAdapter.fromJson(reader)
        2 -> words = listOfQuavavexVocabAdapter.fromJson(reader) ?: throw Util.unexpectedNull("words",
            "words", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VocabForUserLesson(
        lessonId = lessonId ?: throw Util.missingProperty("lessonId", "lessonId", reader),
        lessonPlanId = lessonPlanId,
        words = words ?: throw Util.missingProperty("words", "words", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VocabForUserLesson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lessonId")
    stringAdapter.toJson(writer, value_.lessonId)
    writer.name("lessonPlanId")
    // A null lessonPlanId is written through nullValue. Whether the key then appears depends on
    // the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.lessonPlanId)
    writer.name("words")
    listOfQuavavexVocabAdapter.toJson(writer, value_.words)
    writer.endObject()
  }
}

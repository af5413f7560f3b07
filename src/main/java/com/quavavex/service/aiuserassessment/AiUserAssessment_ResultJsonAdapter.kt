/*
 * Converts AiUserAssessment.Result to and from a JSON object whose three keys, title, value and
 * isEmphasized, are all required. The score property travels under the JSON key value in both
 * directions, which is why error messages pass score and value as separate names. fromJson gathers
 * values in locals and builds the Result only once the object is closed.
 */
package com.quavavex.service.aiuserassessment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AiUserAssessment_ResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AiUserAssessment.Result>() {
  /**
   * Indices 0 to 2 select fromJson's branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "value", "isEmphasized")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Uses the primitive boolean type, so a JSON null for isEmphasized is rejected with
   * unexpectedNull.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "isEmphasized")


  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("AiUserAssessment.Result").append(')') }

  /**
   * If any of the three keys is absent, the method throws after the loop. For example,
   * {"title":"Fluency","value":"7"} reads both strings and then fails because isEmphasized was
   * never set. Unknown keys are skipped, and a repeated key overwrites the earlier value.
   */
  public override fun fromJson(reader: JsonReader): AiUserAssessment.Result {
    reader.beginObject()
    var title: String? = null
    var score: String? = null
    var isEmphasized: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> score = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score", "value", reader)
        2 -> isEmphasized = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEmphasized",
            "isEmphasized", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AiUserAssessment.Result(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        score = score ?: throw Util.missingProperty("score", "value", reader),
        isEmphasized = isEmphasized ?: throw Util.missingProperty("isEmphasized", "isEmphasized", reader),
    )
  }

  /**
   * Writes score under the key value to mirror fromJson; a null Result throws.
   */
  public override fun toJson(writer: JsonWriter, value_: AiUserAssessment.Result?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("value")
    stringAdapter.toJson(writer, value_.score)
    writer.name("isEmphasized")
    booleanAdapter.toJson(writer, value_.isEmphasized)
    writer.endObject()
  }
}

/*
 * Converts an AiEvaluator to and from a JSON object in which "evaluationName" is a required string
 * and the three other keys are optional strings. fromJson matches keys in any order by their index
 * in options and skips unknown keys with their values. It fails when evaluationName is null or
 * absent and otherwise passes absent optional keys on as null. toJson writes all four keys in a
 * fixed order, passing null optional values to the nullable adapter.
 */
package com.quavavex.service.aievaluator

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AiEvaluatorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AiEvaluator>() {
  /**
   * selectName returns 0 to 3 in this order, which decides the branch in fromJson, so the list and
   * the when cases must stay aligned.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("evaluationName", "evaluationTitle",
      "evaluationDescription", "evaluatorImpact")

  /**
   * This adapter is used only for evaluationName, the one property that may not be null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "evaluationName")

  /**
   * This nullable adapter is shared by the title, description and impact keys, so a JSON null for
   * any of them is accepted.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "evaluationTitle")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AiEvaluator").append(')') }

  public override fun fromJson(reader: JsonReader): AiEvaluator {
    var evaluationName: String? = null
    var evaluationTitle: String? = null
    var evaluationDescription: String? = null
    var evaluatorImpact: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // {"evaluationName":null} throws here with unexpectedNull, while an object with no
        // evaluationName key throws missingProperty below.
        0 -> {
          evaluationName = this.stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("evaluationName", "evaluationName", reader)
        }
        1 -> evaluationTitle = this.nullableStringAdapter.fromJson(reader)
        2 -> evaluationDescription = this.nullableStringAdapter.fromJson(reader)
        3 -> evaluatorImpact = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"evaluationName":"x","evaluatorImpact":"high"} yields title and description as
    // null.
    return AiEvaluator(
        evaluationName = evaluationName ?: throw Util.missingProperty("evaluationName",
            "evaluationName", reader),
        evaluationTitle = evaluationTitle,
        evaluationDescription = evaluationDescription,
        evaluatorImpact = evaluatorImpact
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AiEvaluator?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("evaluationName")
    this.stringAdapter.toJson(writer, value_.evaluationName)
    writer.name("evaluationTitle")
    this.nullableStringAdapter.toJson(writer, value_.evaluationTitle)
    writer.name("evaluationDescription")
    this.nullableStringAdapter.toJson(writer, value_.evaluationDescription)
    writer.name("evaluatorImpact")
    this.nullableStringAdapter.toJson(writer, value_.evaluatorImpact)
    writer.endObject()
  }
}

/*
 * Converts AiUserAssessment.Evaluation to and from a JSON object with two required string fields,
 * evaluationName and evaluationTitle. fromJson collects both values in locals, skips unknown keys,
 * and builds the evaluation only after the object is closed. toJson writes both keys in the same
 * order.
 */
package com.quavavex.service.aiuserassessment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AiUserAssessment_EvaluationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AiUserAssessment.Evaluation>() {
  /**
   * Positions 0 and 1 match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("evaluationName", "evaluationTitle")

  /**
   * One adapter reads and writes both strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "evaluationName")


  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("AiUserAssessment.Evaluation").append(')') }

  /**
   * A JSON null for either field throws immediately, while a field that never appears throws
   * missingProperty after endObject. For example, {"evaluationName":"x"} fails on evaluationTitle.
   * A repeated key keeps its last value.
   */
  public override fun fromJson(reader: JsonReader): AiUserAssessment.Evaluation {
    reader.beginObject()
    var evaluationName: String? = null
    var evaluationTitle: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> evaluationName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("evaluationName",
            "evaluationName", reader)
        1 -> evaluationTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("evaluationTitle",
            "evaluationTitle", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AiUserAssessment.Evaluation(
        evaluationName = evaluationName ?: throw Util.missingProperty("evaluationName", "evaluationName",
            reader),
        evaluationTitle = evaluationTitle ?: throw Util.missingProperty("evaluationTitle",
            "evaluationTitle", reader),
    )
  }

  /**
   * A null evaluation throws; wrap with nullSafe to handle nullable values.
   */
  public override fun toJson(writer: JsonWriter, value_: AiUserAssessment.Evaluation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("evaluationName")
    stringAdapter.toJson(writer, value_.evaluationName)
    writer.name("evaluationTitle")
    stringAdapter.toJson(writer, value_.evaluationTitle)
    writer.endObject()
  }
}

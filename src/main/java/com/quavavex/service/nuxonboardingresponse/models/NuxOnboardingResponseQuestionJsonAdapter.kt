/*
 * Converts one onboarding question answer to and from a JSON object with the keys "questionName",
 * "questionResponse" and "otherValue". fromJson walks the object's keys one at a time, stores each
 * recognised value in a local variable, and builds the model only after endObject. It does this
 * with three adapters obtained from the Moshi instance at construction. toJson writes the same
 * three keys in a fixed order.
 */
package com.quavavex.service.nuxonboardingresponse.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NuxOnboardingResponseQuestionJsonAdapter(moshi: Moshi) :
  JsonAdapter<NuxOnboardingResponseQuestion>() {
  /**
   * Option indexes 0, 1 and 2 must match the branches in fromJson, so reordering these names means
   * reordering the when cases.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("questionName",
      "questionResponse", "otherValue")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "questionName")

  /**
   * An Any adapter accepts any JSON value, including objects, arrays, strings, numbers and
   * booleans, so questionResponse has no fixed shape.
   */
  private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(),
      "questionResponse")

  /**
   * The same String type as stringAdapter; only the absence of a null check in fromJson makes
   * otherValue optional.
   */
  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "otherValue")

  override fun toString(): String {
    // Capacity equals the output length: 21 + 29 + 1 = 51 characters.
    val sb = StringBuilder(51)
    sb.append("GeneratedJsonAdapter(").append("NuxOnboardingResponseQuestion").append(')')
    return sb.toString()
  }

  override fun fromJson(reader: JsonReader): NuxOnboardingResponseQuestion {
    var questionName: String? = null
    var questionResponse: Any? = null
    var otherValue: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options. A repeated key overwrites the earlier
      // value.
      when (reader.selectName(options)) {
        // An explicit JSON null here fails at once with unexpectedNull, which is distinct from the
        // key being absent.
        0 -> questionName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("questionName", "questionName", reader)
        1 -> questionResponse = anyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("questionResponse", "questionResponse", reader)
        // An absent key and an explicit null both leave otherValue null.
        2 -> otherValue = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName must come before skipValue so the reader is positioned on the value it
          // discards.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys are only checked after the whole object is read. For example,
    // {"questionName":"q","extra":1} skips "extra" and then throws missingProperty for
    // questionResponse.
    return NuxOnboardingResponseQuestion(
        questionName = questionName ?: throw Util.missingProperty("questionName", "questionName",
            reader),
        questionResponse = questionResponse ?: throw Util.missingProperty("questionResponse",
            "questionResponse", reader),
        otherValue = otherValue
    )
  }

  override fun toJson(writer: JsonWriter, value_: NuxOnboardingResponseQuestion?) {
    // Callers that may pass null must use nullSafe() on this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("questionName")
    stringAdapter.toJson(writer, value_.questionName)
    writer.name("questionResponse")
    anyAdapter.toJson(writer, value_.questionResponse)
    writer.name("otherValue")
    // A null otherValue is written as JSON null, and JsonWriter drops that pair unless
    // serializeNulls is on.
    nullableStringAdapter.toJson(writer, value_.otherValue)
    writer.endObject()
  }
}

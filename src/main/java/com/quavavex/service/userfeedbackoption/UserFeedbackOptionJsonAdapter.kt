/*
 * Moshi adapter that reads and writes UserFeedbackOption as a JSON object with id and text.
 * Reading matches key names against a prebuilt options table and skips unknown keys. It throws
 * when either field is null or missing, and writing always emits both fields.
 */
package com.quavavex.service.userfeedbackoption

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UserFeedbackOptionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserFeedbackOption>() {
  /**
   * The order sets the indexes selectName returns, 0 for id and 1 for text, which the when in
   * fromJson relies on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "text")

  /**
   * One String adapter serves both fields.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * A capacity of 40 fits the fixed text exactly: "GeneratedJsonAdapter(" has 21 characters,
   * "UserFeedbackOption" has 18, and ")" has 1.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("UserFeedbackOption").append(')') }

  public override fun fromJson(reader: JsonReader): UserFeedbackOption {
    var id: String? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws unexpectedNull at once, while an absent key is caught after
        // the loop; a repeated key keeps its last value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader lined up on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys throw here, so {"id":"a"} fails with a missing text property.
    return UserFeedbackOption(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserFeedbackOption?) {
    if (value_ == null) {
      // Writes only non-null values; wrap the adapter with nullSafe() to allow null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}

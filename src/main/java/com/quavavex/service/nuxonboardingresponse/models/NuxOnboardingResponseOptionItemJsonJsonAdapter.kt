/*
 * Moshi adapter for NuxOnboardingResponseOptionItemJson. One pass over the object fills three
 * nullable locals, and the constructor call then requires all three. questionName and title share
 * one String adapter and options uses a List<Option> adapter; both are looked up once when the
 * adapter is built.
 */
package com.quavavex.service.nuxonboardingresponse.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class NuxOnboardingResponseOptionItemJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NuxOnboardingResponseOptionItemJson>() {
  /**
   * The index order here fixes the when branches in fromJson: 0 is questionName, 1 is title, 2 is
   * options. Reordering one without the other mislabels fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("questionName", "title",
      "options")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "questionName")

  private val listOfOptionAdapter: JsonAdapter<List<Option>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Option::class.java), emptySet(),
          "options")

  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("NuxOnboardingResponseOptionItemJson").append(')') }

  public override fun fromJson(reader: JsonReader): NuxOnboardingResponseOptionItemJson {
    var questionName: String? = null
    var title: String? = null
    // Named options_ so it does not shadow the options table passed to selectName.
    var options_: List<Option>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with JSON null throws unexpectedNull. A key repeated later in the object
        // overwrites the earlier value.
        0 -> questionName = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("questionName", "questionName", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> options_ = listOfOptionAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("options", "options", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"questionName":"q","title":"t"} ends the loop with options_ still null, so
    // missingProperty for options is thrown and no object is built.
    return NuxOnboardingResponseOptionItemJson(
        questionName = questionName ?: throw Util.missingProperty("questionName", "questionName",
            reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        options = options_ ?: throw Util.missingProperty("options", "options", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NuxOnboardingResponseOptionItemJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three fields are always written in table order; none is omitted because none can be
    // null.
    writer.beginObject()
    writer.name("questionName")
    stringAdapter.toJson(writer, value_.questionName)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("options")
    listOfOptionAdapter.toJson(writer, value_.options)
    writer.endObject()
  }
}

/*
 * Maps EmailPreferenceOptOutOption to and from a JSON object that holds one required boolean.
 * fromJson reads showEmailOptOut, skips any other name, and fails if the value is null or never
 * appears. toJson writes it back as the only field.
 */
package com.quavavex.service.emailpreference

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EmailPreferenceOptOutOptionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EmailPreferenceOptOutOption>() {
  /**
   * selectName returns 0 for showEmailOptOut and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("showEmailOptOut")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "showEmailOptOut")

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("EmailPreferenceOptOutOption").append(')') }

  public override fun fromJson(reader: JsonReader): EmailPreferenceOptOutOption {
    var showEmailOptOut: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value fails here while reading, whereas a missing key fails only after the loop;
        // for example, {} throws missingProperty.
        0 -> showEmailOptOut = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("showEmailOptOut", "showEmailOptOut", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping lets extra server fields pass without breaking parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EmailPreferenceOptOutOption(
        showEmailOptOut = showEmailOptOut ?: throw Util.missingProperty("showEmailOptOut",
            "showEmailOptOut", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: EmailPreferenceOptOutOption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("showEmailOptOut")
    booleanAdapter.toJson(writer, value_.showEmailOptOut)
    writer.endObject()
  }
}

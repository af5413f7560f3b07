/*
 * Converts ShowIeltsUpsellsResult to and from a JSON object with one required boolean,
 * showUpsells. fromJson matches keys against the cached options and builds the result only after
 * the whole object is read. toJson writes that single field through the same Boolean adapter.
 */
package com.quavavex.service.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ShowIeltsUpsellsResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ShowIeltsUpsellsResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("showUpsells")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "showUpsells")

  /**
   * Capacity 44 is the exact output length: 21 characters for the prefix with its parenthesis, 22
   * for the type name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ShowIeltsUpsellsResult").append(')') }

  public override fun fromJson(reader: JsonReader): ShowIeltsUpsellsResult {
    var showUpsells: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A repeated key overwrites the earlier value, so the last one wins. An explicit null
        // throws here instead.
        0 -> showUpsells = this.booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("showUpsells", "showUpsells", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ShowIeltsUpsellsResult(
        showUpsells = showUpsells ?: throw Util.missingProperty("showUpsells", "showUpsells",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ShowIeltsUpsellsResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("showUpsells")
    this.booleanAdapter.toJson(writer, value_.showUpsells)
    writer.endObject()
  }
}

/*
 * Reads and writes a MetaData as a JSON object whose "moduleId" and "moduleCollection" keys are
 * both required strings. fromJson collects values into nullable locals while it scans keys in any
 * order and skips unknown ones. It then builds the object, throwing if either key was missing.
 * toJson writes both keys in a fixed order.
 */
package com.quavavex.service.activityfeedback

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MetaDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MetaData>() {
  /**
   * The index of each name here is the case number that selectName returns in fromJson below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("moduleId",
      "moduleCollection")

  /**
   * A single non-null String adapter serves both required keys.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "moduleId")

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("MetaData").append(')') }

  public override fun fromJson(reader: JsonReader): MetaData {
    var moduleId: String? = null
    var moduleCollection: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit JSON null fails here at once with unexpectedNull. A key that is simply
        // absent fails only after endObject, at missingProperty.
        0 -> {
          moduleId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moduleId",
              "moduleId", reader)
        }
        1 -> {
          moduleCollection = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moduleCollection",
              "moduleCollection", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"moduleId":"a"} parses without error until this point, where the null
    // moduleCollection throws missingProperty.
    return MetaData(
        moduleId = moduleId ?: throw Util.missingProperty("moduleId", "moduleId", reader),
        moduleCollection = moduleCollection ?: throw Util.missingProperty("moduleCollection",
            "moduleCollection", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MetaData?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("moduleId")
    this.stringAdapter.toJson(writer, value_.moduleId)
    writer.name("moduleCollection")
    this.stringAdapter.toJson(writer, value_.moduleCollection)
    writer.endObject()
  }
}

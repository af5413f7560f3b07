/*
 * Moshi adapter that reads and writes a QuavavexPronunciationSound as an object with id, title and
 * example. fromJson collects each known field into a nullable local and skips unknown names. It
 * builds the model only after endObject, so field order in the input does not matter and a
 * repeated name keeps its last value. toJson writes the three fields in a fixed order.
 */
package com.quavavex.service.camblypronunciationsound

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class QuavavexPronunciationSoundJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<QuavavexPronunciationSound>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "example")

  /**
   * One String adapter serves both id and title; the name passed here is only used in error
   * reporting.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val exampleAdapter: JsonAdapter<QuavavexPronunciationSound.Example> =
      moshi.adapter(QuavavexPronunciationSound.Example::class.java, emptySet(), "example")

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("QuavavexPronunciationSound").append(')') }

  public override fun fromJson(reader: JsonReader): QuavavexPronunciationSound {
    var id: String? = null
    var title: String? = null
    var example: QuavavexPronunciationSound.Example? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null, as in {"id": null}, fails at once with unexpectedNull instead of
        // waiting for the missing-field check.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> example = exampleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("example",
            "example", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field absent from the object fails here with missingProperty. For example,
    // {"id":"a","title":"b"} has no example, so it throws.
    return QuavavexPronunciationSound(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        example = example ?: throw Util.missingProperty("example", "example", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: QuavavexPronunciationSound?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("example")
    exampleAdapter.toJson(writer, value_.example)
    writer.endObject()
  }
}

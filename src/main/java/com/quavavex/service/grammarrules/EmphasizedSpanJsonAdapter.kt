/*
 * Converts EmphasizedSpan to and from a JSON object with integer "start" and "end" keys, reading
 * the keys in any order and always writing them as start then end through one shared Int adapter.
 */
package com.quavavex.service.grammarrules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EmphasizedSpanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmphasizedSpan>() {
  /**
   * The index of each name here is what the when branches in fromJson match: 0 is "start" and 1 is
   * "end", so the two lists must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("start", "end")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "start")

  public override fun toString(): String = "GeneratedJsonAdapter(EmphasizedSpan)"

  public override fun fromJson(reader: JsonReader): EmphasizedSpan {
    var start: Int? = null
    var end: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, and a JSON null fails at once instead of
        // being reported later as missing.
        0 -> start = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("start", "start", reader)
        1 -> end = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("end", "end", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys must have been read; for {"end":7,"x":1} the "x" is skipped and the absent "start"
    // throws.
    return EmphasizedSpan(
        start = start ?: throw Util.missingProperty("start", "start", reader),
        end = end ?: throw Util.missingProperty("end", "end", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: EmphasizedSpan?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("start")
    intAdapter.toJson(writer, value.start)
    writer.name("end")
    intAdapter.toJson(writer, value.end)
    writer.endObject()
  }
}

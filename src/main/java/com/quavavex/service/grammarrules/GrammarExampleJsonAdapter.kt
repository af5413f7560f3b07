/*
 * Converts GrammarExample to and from a JSON object holding a "text" string and an
 * "emphasizedSpans" array. Reading accepts the keys in any order, skips unknown ones and then
 * requires both keys. Writing always emits text first, then the spans. Each array element is
 * converted through the adapter Moshi resolves for EmphasizedSpan.
 */
package com.quavavex.service.grammarrules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GrammarExampleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GrammarExample>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "emphasizedSpans")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  /**
   * The parameterized type keeps the element type, which List's class alone loses; without it
   * Moshi could not choose an adapter for the span elements.
   */
  private val listOfEmphasizedSpanAdapter: JsonAdapter<List<EmphasizedSpan>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EmphasizedSpan::class.java),
      emptySet(), "emphasizedSpans")

  public override fun toString(): String = "GeneratedJsonAdapter(GrammarExample)"

  public override fun fromJson(reader: JsonReader): GrammarExample {
    var text: String? = null
    var emphasizedSpans: List<EmphasizedSpan>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("text", "text", reader)
        // An empty array is accepted and yields an empty list; only a JSON null or an absent key
        // fails.
        1 -> emphasizedSpans = listOfEmphasizedSpanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("emphasizedSpans", "emphasizedSpans", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array, so an unknown key with a structured
          // value leaves the reader on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GrammarExample(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        emphasizedSpans = emphasizedSpans ?: throw Util.missingProperty("emphasizedSpans",
            "emphasizedSpans", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: GrammarExample?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("emphasizedSpans")
    // The list adapter writes each span as its own object, so an empty list is written as [].
    listOfEmphasizedSpanAdapter.toJson(writer, value.emphasizedSpans)
    writer.endObject()
  }
}

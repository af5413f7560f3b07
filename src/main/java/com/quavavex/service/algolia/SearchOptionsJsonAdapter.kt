/*
 * Converts SearchOptions to and from a JSON object, with one list-of-strings adapter shared by all
 * four fields. Reading matches each key against an options table and keeps values in nullable
 * locals, skipping unknown keys. The result is built only after the object closes, so key order
 * does not matter. Writing emits the four keys in a fixed order. A JSON null value, a missing key,
 * or a null SearchOptions passed to toJson each throws.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchOptionsJsonAdapter(moshi: Moshi) : JsonAdapter<SearchOptions>() {
  /**
   * selectName returns a name's index in this table, so this order must match the when branches in
   * fromJson; for example, "attributesToSnippet" yields 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attributesToHighlight",
      "attributesToRetrieve", "attributesToSnippet", "restrictSearchableAttributes")

  /**
   * One adapter serves all four fields because each has the type List<String>.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "attributesToHighlight")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SearchOptions").append(')') }

  override fun fromJson(reader: JsonReader): SearchOptions {
    var attributesToHighlight: List<String>? = null
    var attributesToRetrieve: List<String>? = null
    var attributesToSnippet: List<String>? = null
    var restrictSearchableAttributes: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A JSON null throws here through Util.unexpectedNull, and a repeated key overwrites the
        // value read earlier.
        0 -> attributesToHighlight = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("attributesToHighlight", "attributesToHighlight", reader)
        1 -> attributesToRetrieve = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("attributesToRetrieve", "attributesToRetrieve", reader)
        2 -> attributesToSnippet = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("attributesToSnippet", "attributesToSnippet", reader)
        3 -> restrictSearchableAttributes = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("restrictSearchableAttributes", "restrictSearchableAttributes",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field that is still null at this point means its key never appeared, which throws
    // Util.missingProperty; for example, an object holding only three of the four keys fails.
    return SearchOptions(
        attributesToHighlight = attributesToHighlight ?: throw
            Util.missingProperty("attributesToHighlight", "attributesToHighlight", reader),
        attributesToRetrieve = attributesToRetrieve ?: throw
            Util.missingProperty("attributesToRetrieve", "attributesToRetrieve", reader),
        attributesToSnippet = attributesToSnippet ?: throw
            Util.missingProperty("attributesToSnippet", "attributesToSnippet", reader),
        restrictSearchableAttributes = restrictSearchableAttributes ?: throw
            Util.missingProperty("restrictSearchableAttributes", "restrictSearchableAttributes",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchOptions?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order, whatever order fromJson accepted them in.
    writer.beginObject()
    writer.name("attributesToHighlight")
    listOfStringAdapter.toJson(writer, value.attributesToHighlight)
    writer.name("attributesToRetrieve")
    listOfStringAdapter.toJson(writer, value.attributesToRetrieve)
    writer.name("attributesToSnippet")
    listOfStringAdapter.toJson(writer, value.attributesToSnippet)
    writer.name("restrictSearchableAttributes")
    listOfStringAdapter.toJson(writer, value.restrictSearchableAttributes)
    writer.endObject()
  }
}

/*
 * Converts ClientApp to and from a JSON object with a single string id, using one Moshi string
 * adapter for both directions.
 */
package com.quavavex.service.platform

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ClientAppJsonAdapter(moshi: Moshi) : JsonAdapter<ClientApp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "id")

  public override fun toString(): String = "GeneratedJsonAdapter(ClientApp)"

  public override fun fromJson(reader: JsonReader): ClientApp = reader.run {
    var id: String? = null
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        // A JSON null for id throws at once, and if id appears twice the later value wins.
        0 -> id = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("id", "id", this)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // Finishing the object without an id key throws, so an object holding only unknown keys never
    // yields a ClientApp.
    ClientApp(
        id = id ?: throw Util.missingProperty("id", "id", this)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ClientApp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("id")
      // Output always has exactly one key, id, whatever keys the input had.
      stringAdapter.toJson(this, value_.id)
      endObject()
    }
  }
}

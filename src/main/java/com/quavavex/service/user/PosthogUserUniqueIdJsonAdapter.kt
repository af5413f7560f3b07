/*
 * Converts PosthogUserUniqueId values to and from a JSON object with the keys "id", "userId" and
 * "uniqueId". fromJson reads the object once, matching each key against the options table and
 * keeping values in locals, then builds the value after the object closes. toJson writes the three
 * keys in a fixed order. Both directions use string adapters taken once from the Moshi instance
 * when the adapter is built.
 */
package com.quavavex.service.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PosthogUserUniqueIdJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PosthogUserUniqueId>() {
  /**
   * The position of each name here is the index that the when in fromJson matches on (0 id, 1
   * userId, 2 uniqueId), so reordering the names means changing the branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "userId", "uniqueId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "userId")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PosthogUserUniqueId").append(')') }

  override fun fromJson(reader: JsonReader): PosthogUserUniqueId {
    var id: String? = null
    var userId: String? = null
    var uniqueId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for "id" fails here at once, while an absent "id" fails only at
        // the constructor call below. A repeated key overwrites the value read earlier.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> userId = nullableStringAdapter.fromJson(reader)
        2 -> uniqueId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PosthogUserUniqueId(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        userId = userId,
        uniqueId = uniqueId
    )
  }

  override fun toJson(writer: JsonWriter, value_: PosthogUserUniqueId?): Unit = writer.run {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    beginObject()
    name("id")
    stringAdapter.toJson(writer, value_.id)
    name("userId")
    nullableStringAdapter.toJson(writer, value_.userId)
    name("uniqueId")
    nullableStringAdapter.toJson(writer, value_.uniqueId)
    endObject()
  }
}

/*
 * Converts PurchaseDetail to and from JSON. id is a required non-null string, and snoozes is an
 * optional list whose elements are decoded by Moshi's adapter for Snooze.
 */
package com.quavavex.service.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PurchaseDetailJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PurchaseDetail>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "snoozes")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * The List<Snooze> type is built at runtime with Types.newParameterizedType because a Class
   * object alone cannot carry the element type.
   */
  private val nullableListOfSnoozeAdapter: JsonAdapter<List<Snooze>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Snooze::class.java), emptySet(),
          "snoozes")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PurchaseDetail").append(')') }

  public override fun fromJson(reader: JsonReader): PurchaseDetail {
    var id: String? = null
    var snoozes: List<Snooze>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // An absent "snoozes" key and "snoozes": null both give a null list, unlike [], which
        // gives an empty list.
        1 -> snoozes = nullableListOfSnoozeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":"p1"} gives PurchaseDetail("p1", null), while {"snoozes":[]} alone throws
    // missingProperty for id.
    return PurchaseDetail(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        snoozes = snoozes
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PurchaseDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("snoozes")
    nullableListOfSnoozeAdapter.toJson(writer, value_.snoozes)
    writer.endObject()
  }
}

/*
 * Moshi adapter for Alipay, which has one optional field. fromJson reads account if present and
 * skips every other name; toJson writes it back.
 */
package com.quavavex.service.userpaymentinfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AlipayJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Alipay>() {
  private val options: JsonReader.Options = JsonReader.Options.of("account")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "account")

  /**
   * 28 is the exact length of "GeneratedJsonAdapter(Alipay)": 21 + 6 + 1.
   */
  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Alipay").append(')') }

  public override fun fromJson(reader: JsonReader): Alipay {
    var account: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Absent and null both give null, so an empty object {} still yields Alipay(account =
        // null).
        0 -> account = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Alipay(
        account = account
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Alipay?) {
    // A null Alipay throws here; calling nullSafe() on the adapter makes it write JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("account")
    nullableStringAdapter.toJson(writer, value_.account)
    writer.endObject()
  }
}

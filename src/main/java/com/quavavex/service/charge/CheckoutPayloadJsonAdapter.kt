/*
 * Converts CheckoutPayload to and from a flat JSON object of eight string properties, all through
 * one shared String adapter. fromJson matches each key against a fixed name table, gathers the
 * values in local variables and builds the payload only after the object ends, so every property
 * is required and must be non-null. toJson writes the same eight keys in a fixed order, with
 * packageValue stored under the JSON key package.
 */
package com.quavavex.service.charge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckoutPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<CheckoutPayload>() {
  /**
   * A name's position in this list is the number selectName returns, which the cases in fromJson
   * depend on, so reordering the names means renumbering those cases.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("appId", "partnerId", "prepayId", "package", "nonceStr", "timeStamp",
      "sign", "returnUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "appId")

  /**
   * Capacity 37 is the exact length of the result: 21 characters for GeneratedJsonAdapter(, 15 for
   * CheckoutPayload and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CheckoutPayload").append(')') }

  /**
   * Keys may come in any order, and a repeated key keeps its last value; a JSON null throws at
   * once, while an absent key throws only after endObject.
   */
  override fun fromJson(reader: JsonReader): CheckoutPayload {
    var appId: String? = null
    var partnerId: String? = null
    var prepayId: String? = null
    var packageValue: String? = null
    var nonceStr: String? = null
    var timeStamp: String? = null
    var sign: String? = null
    var returnUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> appId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appId", "appId",
            reader)
        1 -> partnerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("partnerId",
            "partnerId", reader)
        2 -> prepayId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prepayId",
            "prepayId", reader)
        // The first argument is the Kotlin property and the second is the JSON key, so errors name
        // both packageValue and package.
        3 -> packageValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("packageValue",
            "package", reader)
        4 -> nonceStr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nonceStr",
            "nonceStr", reader)
        5 -> timeStamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeStamp",
            "timeStamp", reader)
        6 -> sign = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sign", "sign",
            reader)
        7 -> returnUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("returnUrl",
            "returnUrl", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader at the next name, which keeps the loop in
          // step.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks catch only keys that never appeared, since a null read from JSON has already
    // thrown in the loop.
    return CheckoutPayload(
        appId = appId ?: throw Util.missingProperty("appId", "appId", reader),
        partnerId = partnerId ?: throw Util.missingProperty("partnerId", "partnerId", reader),
        prepayId = prepayId ?: throw Util.missingProperty("prepayId", "prepayId", reader),
        packageValue = packageValue ?: throw Util.missingProperty("packageValue", "package", reader),
        nonceStr = nonceStr ?: throw Util.missingProperty("nonceStr", "nonceStr", reader),
        timeStamp = timeStamp ?: throw Util.missingProperty("timeStamp", "timeStamp", reader),
        sign = sign ?: throw Util.missingProperty("sign", "sign", reader),
        returnUrl = returnUrl ?: throw Util.missingProperty("returnUrl", "returnUrl", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CheckoutPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appId")
    stringAdapter.toJson(writer, value_.appId)
    writer.name("partnerId")
    stringAdapter.toJson(writer, value_.partnerId)
    writer.name("prepayId")
    stringAdapter.toJson(writer, value_.prepayId)
    writer.name("package")
    stringAdapter.toJson(writer, value_.packageValue)
    writer.name("nonceStr")
    stringAdapter.toJson(writer, value_.nonceStr)
    writer.name("timeStamp")
    stringAdapter.toJson(writer, value_.timeStamp)
    writer.name("sign")
    stringAdapter.toJson(writer, value_.sign)
    writer.name("returnUrl")
    stringAdapter.toJson(writer, value_.returnUrl)
    writer.endObject()
  }
}

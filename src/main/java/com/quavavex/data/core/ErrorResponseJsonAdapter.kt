/*
 * Moshi adapter that turns an error JSON object into an ErrorResponse and back. Reading walks the
 * object key by key, hands each known key to a nested adapter and skips unknown ones, while an int
 * mask records which defaulted fields were seen. When error, error_text and errorCode all
 * appeared, the primary constructor is called. Otherwise the Kotlin default-argument constructor
 * is found by reflection, cached, and given the mask so it fills in the missing ones. Writing
 * emits the eight keys in a fixed order.
 */
package com.quavavex.data.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "unused")
class ErrorResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorResponse>() {
  /**
   * Key order here must match the when branches in fromJson, since selectName returns the index of
   * the matched name or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("__dev_only__", "status", "data",
      "detail", "type", "error", "error_text", "errorCode")

  private val nullableDevMessageAdapter: JsonAdapter<ErrorResponse.DevMessage?> =
      moshi.adapter(ErrorResponse.DevMessage::class.java, emptySet(), "devMessage")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter<Map<String, Any>?>(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java), emptySet(), "data")

  /**
   * Caches the reflective lookup of the default-argument constructor; volatile so a value set by
   * one thread is visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<ErrorResponse>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ErrorResponse").append(')') }

  override fun fromJson(reader: JsonReader): ErrorResponse {
    var devMessage: ErrorResponse.DevMessage? = null
      var status: String? = null
      var data: Map<String, Any>? = null
      var detail: String? = null
      var type: String? = null
      var error: String? = null
      var errorText: String? = null
      var errorCode: String? = null
      // Bit i stands for constructor parameter i, and a set bit tells the default-argument
      // constructor to use the declared default; only bits 5 to 7 are ever cleared, as only those
      // parameters have defaults.
      var mask: Int = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 ->
            devMessage = nullableDevMessageAdapter.fromJson(reader)

          1 ->
            status = nullableStringAdapter.fromJson(reader)

          2 ->
            data = nullableMapOfStringAnyAdapter.fromJson(reader)

          3 ->
            detail = nullableStringAdapter.fromJson(reader)

          4 ->
            type = nullableStringAdapter.fromJson(reader)

          5 -> {
            error = nullableStringAdapter.fromJson(reader)
            // Cleared even when the value is JSON null, so an explicit null and an absent key both
            // end up null.
            mask = mask and 0xffffffdf.toInt()
          }
          6 -> {
            errorText = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xffffffbf.toInt()
          }
          7 -> {
            errorCode = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xffffff7f.toInt()
          }
          -1 -> {
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // 0xffffff1f is -1 with bits 5, 6 and 7 cleared, meaning all three defaulted keys were
      // present.
      if (mask == 0xffffff1f.toInt()) {
        return ErrorResponse(
          devMessage = devMessage,
          status = status,
          data = data,
          detail = detail,
          type = type,
          error = error,
          errorText = errorText,
          errorCode = errorCode,
        )
      }
      val localConstructor = this.constructorRef ?: ErrorResponse::class.java.getDeclaredConstructor(
          ErrorResponse.DevMessage::class.java,
          String::class.java,
          Map::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // Example: if only error is present, the mask is 0xffffffdf, so errorText and errorCode take
      // their null defaults; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          devMessage,
          status,
          data,
          detail,
          type,
          error,
          errorText,
          errorCode,
          mask,
          null
      )
  }

  override fun toJson(writer: JsonWriter, value_: ErrorResponse?): Unit {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("__dev_only__")
      nullableDevMessageAdapter.toJson(writer, value_.devMessage)
      writer.name("status")
      nullableStringAdapter.toJson(writer, value_.status)
      writer.name("data")
      nullableMapOfStringAnyAdapter.toJson(writer, value_.data)
      writer.name("detail")
      nullableStringAdapter.toJson(writer, value_.detail)
      writer.name("type")
      nullableStringAdapter.toJson(writer, value_.type)
      writer.name("error")
      nullableStringAdapter.toJson(writer, value_.error)
      writer.name("error_text")
      nullableStringAdapter.toJson(writer, value_.errorText)
      writer.name("errorCode")
      nullableStringAdapter.toJson(writer, value_.errorCode)
      writer.endObject()
  }
}

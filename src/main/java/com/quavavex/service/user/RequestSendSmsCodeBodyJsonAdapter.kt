/*
 * Converts RequestSendSmsCodeBody to and from JSON with a required "phoneNumber" and an optional
 * "captchaToken". fromJson records in a bit mask whether "captchaToken" appeared. If it did,
 * fromJson calls the primary constructor. If it did not, fromJson uses Kotlin's default-argument
 * constructor, found by reflection and cached in constructorRef, so the class's own default for
 * that property applies.
 */
package com.quavavex.service.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestSendSmsCodeBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestSendSmsCodeBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber", "captchaToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "phoneNumber")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "captchaToken")

  /**
   * Volatile so that a constructor found on one thread is visible to the others. Threads that race
   * here may each look it up, which only repeats equivalent work.
   */
  @Volatile
  private var constructorRef: Constructor<RequestSendSmsCodeBody>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RequestSendSmsCodeBody").append(')') }

  override fun fromJson(reader: JsonReader): RequestSendSmsCodeBody {
    var phoneNumber: String? = null
    var captchaToken: String? = null
    // All bits start set, and a set bit tells the default-argument constructor to use that
    // parameter's default.
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> phoneNumber =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber", "phoneNumber",
                reader)
        1 -> {
          captchaToken = nullableStringAdapter.fromJson(reader)
          // Clears bit 1, the position of captchaToken: -1 and 0xfffffffd gives 0xfffffffd (-3).
          // This marks the value as supplied even when the JSON value was null.
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask matches only when captchaToken was read. Otherwise mask1 stays -1 and the
    // reflective path runs.
    if (mask1 == 0xfffffffd.toInt()) {
      return RequestSendSmsCodeBody(
          phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber",
              reader),
          captchaToken = captchaToken
      )
    } else {
      // The parameter list is the two strings, the Int mask and the marker type, the shape Kotlin
      // uses for default arguments. The marker argument is passed as null.
      val localConstructor = constructorRef ?:
          RequestSendSmsCodeBody::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it }
      return localConstructor.newInstance(
          phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
          captchaToken,
          mask1,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RequestSendSmsCodeBody?): Unit = writer.run {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    beginObject()
    name("phoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    name("captchaToken")
    nullableStringAdapter.toJson(writer, value_.captchaToken)
    endObject()
  }
}

/*
 * Converts AuthenticationMethod to and from a JSON object. fromJson matches each name to an index
 * through options and requires method, id and userId to be present and non-null. A bit mask
 * records whether the defaulted phoneNumber appeared. If it did, the data class constructor is
 * called directly; if not, a reflected synthetic defaults constructor, cached in constructorRef,
 * supplies the default. toJson writes the four properties in a fixed order.
 */
package com.quavavex.service.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AuthenticationMethodJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthenticationMethod>() {
  /**
   * The order must match the when branches in fromJson: index 0 is method, up to index 3 for
   * phoneNumber.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("method", "id", "userId",
      "phoneNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "method")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "phoneNumber")

  /**
   * Volatile, so a constructor looked up on one thread is seen by the others. A race only repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AuthenticationMethod>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AuthenticationMethod").append(')') }

  override fun fromJson(reader: JsonReader): AuthenticationMethod {
    var method: String? = null
    var id: String? = null
    var userId: String? = null
    var phoneNumber: String? = null
    // All bits set means no defaulted parameter was seen. Bit 3, value 8, stands for phoneNumber,
    // the fourth constructor parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A present but null method fails here, while an absent method is caught after the loop
          // by missingProperty.
          method = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("method", "method",
              reader)
        }
        1 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        2 -> {
          userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
              reader)
        }
        3 -> {
          phoneNumber = nullableStringAdapter.fromJson(reader)
          // Clearing the mask bit records that this defaulted parameter was present.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: when phoneNumber appears, mask0 becomes -1 and 0xfffffff7, which equals this value.
    // The direct path then runs, even if the JSON held an explicit null.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AuthenticationMethod(
          method = method ?: throw Util.missingProperty("method", "method", reader),
          id = id ?: throw Util.missingProperty("id", "id", reader),
          userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
          phoneNumber = phoneNumber
      )
    }
    // Some parameters with defaults are missing, call the synthetic defaults constructor
    val localConstructor = constructorRef ?:
            AuthenticationMethod::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // The mask argument tells the defaults constructor which parameters to fill with their
    // defaults, and the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        method ?: throw Util.missingProperty("method", "method", reader),
        id ?: throw Util.missingProperty("id", "id", reader),
        userId ?: throw Util.missingProperty("userId", "userId", reader),
        phoneNumber,
        mask0,
        null
    )
  }

  /**
   * A null value is refused; callers who need to write null wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: AuthenticationMethod?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("method")
    stringAdapter.toJson(writer, value_.method)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.endObject()
  }
}

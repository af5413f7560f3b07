/*
 * Converts TutorUser to and from a JSON object with a required id and an optional userlink.
 * fromJson records in a bit mask whether userlink appeared. If it did, the plain constructor is
 * called. If it did not, the Kotlin defaults constructor is found by reflection so the declared
 * default applies. That reflected constructor is cached in a volatile field for later calls.
 * toJson writes both members, leaving it to the writer whether a null userlink is emitted.
 */
package com.quavavex.service.tutor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TutorUserJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TutorUser>() {
  /**
   * Index 0 selects id and index 1 selects userlink. The userlink index also decides which mask
   * bit is cleared below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "userlink")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "userlink")

  @Volatile
  private var constructorRef: Constructor<TutorUser>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(TutorUser)"

  public override fun fromJson(reader: JsonReader): TutorUser {
    var id: String? = null
    var userlink: String? = null
    // All bits start set. Bit 1 (value 2) stands for userlink and is cleared once that name is
    // read, so -1 means userlink was absent and 0xfffffffd (-3) means it was present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          // A JSON null is accepted and stored here, unlike for id, where a null throws.
          userlink = nullableStringAdapter.fromJson(reader)
          // $mask is inv'd, so this actually unsets the bit!
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":"a","userlink":null} leaves mask0 at -3, takes this branch and builds
    // TutorUser("a", null) directly. Example: {"id":"a"} leaves mask0 at -1, so bit 1 is still set
    // and the else branch lets the defaults constructor supply userlink's declared default.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TutorUser(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        userlink = userlink
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TutorUser> = this.constructorRef ?:
          TutorUser::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // The lookup runs only while the cache is empty. Two threads on first use may both
              // look it up, and the last write stays.
              this.constructorRef = it }
      // The arguments follow the defaults constructor's layout: the declared parameters, then the
      // mask, then null for the marker parameter. id is still checked for absence before the call.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          userlink,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: TutorUser?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("userlink")
    // userlink is always handed to the writer. Whether a null value becomes JSON null depends on
    // the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.userlink)
    writer.endObject()
  }
}

/*
 * Moshi adapter for UserHappyMoment. id, userId and type are required and non-null, while
 * acknowledgedAt may be missing or null. Each field goes through an adapter looked up once from
 * the Moshi instance when the adapter is built. How type and Instant values are read and written
 * therefore depends on the adapters that instance holds.
 */
package com.quavavex.service.userhappymoment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.Instant

public class UserHappyMomentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserHappyMoment>() {
  /**
   * The position in this list is the index selectName returns: id 0, userId 1, type 2,
   * acknowledgedAt 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "userId", "type",
      "acknowledgedAt")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val happyMomentTypeAdapter: JsonAdapter<UserHappyMoment.HappyMomentType> =
      moshi.adapter(UserHappyMoment.HappyMomentType::class.java, emptySet(), "type")

  /**
   * Moshi has no built-in Instant adapter, so the Moshi instance must hold one, or building this
   * adapter throws.
   */
  private val nullableInstantAdapter: JsonAdapter<Instant?> =
      moshi.adapter(Instant::class.java, emptySet(), "acknowledgedAt")

  /**
   * A capacity of 37 fits the fixed text exactly: 21 characters, plus 15 for "UserHappyMoment",
   * plus 1 for ")".
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("UserHappyMoment").append(')') }

  public override fun fromJson(reader: JsonReader): UserHappyMoment {
    var id: String? = null
    var userId: String? = null
    var type: UserHappyMoment.HappyMomentType? = null
    var acknowledgedAt: Instant? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "userId", reader)
        // A JSON null type throws here, while a missing type key is caught after the loop.
        2 -> type = happyMomentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        // There is no null check, so an explicit null and a missing key both leave acknowledgedAt
        // null.
        3 -> acknowledgedAt = nullableInstantAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader lined up on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys throw here, so {"id":"m","userId":"u"} fails because type is missing.
    return UserHappyMoment(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        acknowledgedAt = acknowledgedAt
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserHappyMoment?) {
    if (value_ == null) {
      // Writes only non-null values; wrap the adapter with nullSafe() to allow null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("type")
    happyMomentTypeAdapter.toJson(writer, value_.type)
    // The key is always named, but whether a null value appears in the output depends on the
    // writer's serializeNulls setting.
    writer.name("acknowledgedAt")
    nullableInstantAdapter.toJson(writer, value_.acknowledgedAt)
    writer.endObject()
  }
}

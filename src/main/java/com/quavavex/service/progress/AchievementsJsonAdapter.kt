/*
 * Converts an Achievements object to and from a JSON object with the keys id, inProgress,
 * completed and locked, handing each value to adapters taken from the given Moshi instance.
 * fromJson accepts the keys in any order and skips unknown ones. It records in an int mask whether
 * id was seen, and that mask decides whether the Achievements constructor is called directly or
 * through a reflective defaults constructor that is cached in constructorRef.
 */
package com.quavavex.service.progress

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AchievementsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Achievements>() {
  /**
   * The order of these names sets the indexes that selectName returns in fromJson: 0 is id and 3
   * is locked.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "inProgress", "completed",
      "locked")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableListOfBadgeAdapter: JsonAdapter<List<Badge>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Badge::class.java), emptySet(),
      "inProgress")

  @Volatile
  private var constructorRef: Constructor<Achievements>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Achievements)"

  override fun fromJson(reader: JsonReader): Achievements {
    var id: String? = null
    var inProgress: List<Badge>? = null
    var completed: List<Badge>? = null
    var locked: List<Badge>? = null
    reader.beginObject()
    // Each set bit asks the defaults constructor to use that parameter's default. Reading id
    // clears bit 0, so {"id":"a"} leaves the mask at -2 and {} leaves it at -1.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for id fails here. The three list keys accept null.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask = 0xfffffffe.toInt()
        }
        1 -> inProgress = nullableListOfBadgeAdapter.fromJson(reader)
        2 -> completed = nullableListOfBadgeAdapter.fromJson(reader)
        3 -> locked = nullableListOfBadgeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only id has a mask bit, so this test is true exactly when id was read.
    if (mask == 0xfffffffe.toInt()) {
      return Achievements(
        id = id!!,
        inProgress = inProgress,
        completed = completed,
        locked = locked
      )
    }
    // The trailing int and marker parameters select Kotlin's synthetic defaults constructor. Here
    // a null id is passed along, and bit 0 of the mask tells the constructor to use id's default
    // instead. Two concurrent first calls may each look up the constructor before one of them
    // stores it.
    val localConstructor = constructorRef ?:
        Achievements::class.java.getDeclaredConstructor(String::class.java, List::class.java,
        List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it }
    return localConstructor.newInstance(
      id,
      inProgress,
      completed,
      locked,
      mask,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Achievements?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("inProgress")
    nullableListOfBadgeAdapter.toJson(writer, value_.inProgress)
    writer.name("completed")
    nullableListOfBadgeAdapter.toJson(writer, value_.completed)
    writer.name("locked")
    nullableListOfBadgeAdapter.toJson(writer, value_.locked)
    writer.endObject()
  }
}

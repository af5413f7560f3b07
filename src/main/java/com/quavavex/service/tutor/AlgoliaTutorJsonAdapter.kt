/*
 * Converts AlgoliaTutor to and from JSON using the index's key names. fromJson collects each key
 * into a local and records in mask0 which defaulted properties appeared. It then uses the plain
 * constructor if all six defaulted keys were present. Otherwise it calls Kotlin's synthetic
 * defaults constructor through reflection, so absent keys take their declared defaults. id is the
 * only key that must appear; an absent displayName reads as null.
 */
package com.quavavex.service.tutor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.Instant

public class AlgoliaTutorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AlgoliaTutor>() {
  /**
   * Positions 0 to 7 here are both the when branch numbers and the bit positions in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("objectID", "displayName",
      "avatarUrl", "englishAccent", "rating", "_highlightResult", "firstChat", "tutor_badges")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "displayName")

  private val nullableRatingAdapter: JsonAdapter<AlgoliaTutor.Rating?> =
      moshi.adapter(AlgoliaTutor.Rating::class.java, emptySet(), "rating")

  private val nullableHighlightResultAdapter: JsonAdapter<AlgoliaTutor.HighlightResult?> =
      moshi.adapter(AlgoliaTutor.HighlightResult::class.java, emptySet(), "highlightResult")

  private val nullableInstantAdapter: JsonAdapter<Instant?> =
      moshi.adapter(Instant::class.java, emptySet(), "firstChat")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "tutorBadges")

  /**
   * Caches the defaults constructor found by reflection so the lookup runs once per adapter. It is
   * volatile so a value stored by one thread is seen by others; two racing threads may each look
   * it up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<AlgoliaTutor>? = null

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AlgoliaTutor").append(')') }

  public override fun fromJson(reader: JsonReader): AlgoliaTutor {
    var id: String? = null
    var displayName: String? = null
    var avatarUrl: String? = null
    var englishAccent: String? = null
    var rating: AlgoliaTutor.Rating? = null
    var highlightResult: AlgoliaTutor.HighlightResult? = null
    var firstChat: Instant? = null
    var tutorBadges: List<String>? = null
    // Starts with all 32 bits set. Bits 2 to 7 are cleared as avatarUrl through tutorBadges are
    // read. A bit still set tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for objectID is rejected here; a missing objectID is caught only after
        // the object closes.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "objectID",
            reader)
        1 -> displayName = nullableStringAdapter.fromJson(reader)
        // An explicit null still counts as present: the bit is cleared and null is kept instead of
        // the default.
        2 -> {
          avatarUrl = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        // Null is rejected here, so bit 3 is cleared only once englishAccent holds a real string.
        3 -> {
          englishAccent = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("englishAccent", "englishAccent", reader)
          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          rating = nullableRatingAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 4).inv()
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          highlightResult = nullableHighlightResultAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 5).inv()
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          firstChat = nullableInstantAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 6).inv()
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          tutorBadges = nullableListOfStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 7).inv()
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff03 is -1 with bits 2 to 7 cleared, leaving only bits 0 and 1, for id and
    // displayName. That is also why the englishAccent cast holds on this path. Example: a record
    // with every key but avatarUrl leaves bit 2 set, giving 0xffffff07. It takes the reflective
    // path, and avatarUrl defaults to null.
    if (mask0 == 0xffffff03.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AlgoliaTutor(
          id = id ?: throw Util.missingProperty("id", "objectID", reader),
          displayName = displayName,
          avatarUrl = avatarUrl,
          englishAccent = englishAccent as String,
          rating = rating,
          highlightResult = highlightResult,
          firstChat = firstChat,
          tutorBadges = tutorBadges
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AlgoliaTutor> = this.constructorRef ?:
          AlgoliaTutor::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, AlgoliaTutor.Rating::class.java,
              AlgoliaTutor.HighlightResult::class.java, Instant::class.java, List::class.java,
              Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments follow the parameter types above: the eight properties, then mask0, then null
      // for the marker. Absent values are passed as null and replaced by their defaults where
      // their bit is set. A missing id still fails before the call.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "objectID", reader),
          displayName,
          avatarUrl,
          englishAccent,
          rating,
          highlightResult,
          firstChat,
          tutorBadges,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: AlgoliaTutor?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("objectID")
    stringAdapter.toJson(writer, value_.id)
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("avatarUrl")
    nullableStringAdapter.toJson(writer, value_.avatarUrl)
    writer.name("englishAccent")
    stringAdapter.toJson(writer, value_.englishAccent)
    writer.name("rating")
    nullableRatingAdapter.toJson(writer, value_.rating)
    writer.name("_highlightResult")
    nullableHighlightResultAdapter.toJson(writer, value_.highlightResult)
    writer.name("firstChat")
    nullableInstantAdapter.toJson(writer, value_.firstChat)
    writer.name("tutor_badges")
    nullableListOfStringAdapter.toJson(writer, value_.tutorBadges)
    writer.endObject()
  }
}

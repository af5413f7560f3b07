/*
 * Converts StudentLearningTarget.LearningTarget to and from a JSON object of eight keys, of which
 * only title is required and non-null. fromJson records in a bit mask which defaulted parameters
 * actually appeared. If all of them did, it calls the constructor directly. Otherwise it calls the
 * Kotlin default-arguments constructor, found by reflection and cached in constructorRef, so
 * absent keys take the class's declared defaults instead of null. toJson passes every property to
 * its adapter in a fixed order.
 */
package com.quavavex.service.studentlearningtargets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.Instant

public class StudentLearningTarget_LearningTargetJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StudentLearningTarget.LearningTarget>() {
  /**
   * Position in this list is the selectName index; the bits cleared in fromJson follow constructor
   * parameter position, and here the two line up, with title at 0 and sourceIndex at 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "originalTitle",
      "translatedTitle", "source", "completedAt", "completedByUserId",
      "sourceLearningTargetVersion", "sourceIndex")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * Shared by originalTitle, translatedTitle and completedByUserId; reading a JSON null gives null
   * instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "originalTitle")

  private val nullableSourceAdapter: JsonAdapter<StudentLearningTarget.Source?> =
      moshi.adapter(StudentLearningTarget.Source::class.java, emptySet(), "source")

  private val nullableInstantAdapter: JsonAdapter<Instant?> =
      moshi.adapter(Instant::class.java, emptySet(), "completedAt")

  /**
   * javaObjectType requests the boxed Integer adapter, so sourceLearningTargetVersion and
   * sourceIndex can read null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "sourceLearningTargetVersion")

  @Volatile
  private var constructorRef: Constructor<StudentLearningTarget.LearningTarget>? = null

  override fun toString(): String =
      buildString(58) {
          append("GeneratedJsonAdapter(").append("StudentLearningTarget.LearningTarget").append(')')
      }

  override fun fromJson(reader: JsonReader): StudentLearningTarget.LearningTarget {
    // -1 sets every bit; a set bit tells the defaults constructor to use the declared default for
    // that parameter, and each key that is read clears its own bit.
    var mask = -1
    var title: String? = null
    var originalTitle: String? = null
    var translatedTitle: String? = null
    var source: StudentLearningTarget.Source? = null
    var completedAt: Instant? = null
    var completedByUserId: String? = null
    var sourceLearningTargetVersion: Int? = null
    var sourceIndex: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> {
          // Presence, not value, clears the bit: an explicit null for originalTitle passes null
          // instead of the default.
          originalTitle = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          translatedTitle = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        // source clears no bit, so when it is absent it is passed as null on both constructor
        // paths.
        3 -> source = nullableSourceAdapter.fromJson(reader)
        4 -> {
          completedAt = nullableInstantAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          completedByUserId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          sourceLearningTargetVersion = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          sourceIndex = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Starting from -1 and clearing bits 1, 2, 4, 5, 6 and 7 gives 0xffffff09, so the direct call
    // runs only when originalTitle, translatedTitle, completedAt, completedByUserId,
    // sourceLearningTargetVersion and sourceIndex all appeared.
    if (mask == 0xffffff09.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return StudentLearningTarget.LearningTarget(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          originalTitle = originalTitle,
          translatedTitle = translatedTitle,
          source = source,
          completedAt = completedAt,
          completedByUserId = completedByUserId,
          sourceLearningTargetVersion = sourceLearningTargetVersion,
          sourceIndex = sourceIndex
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (cached)
      @Suppress("UNCHECKED_CAST")
      val localConstructor:Constructor<StudentLearningTarget.LearningTarget> = this.constructorRef ?:
          StudentLearningTarget.LearningTarget::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, StudentLearningTarget.Source::class.java,
          Instant::class.java, String::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Concurrent first calls may each look up the constructor before one of them stores
              // it here.
              this.constructorRef = it
          }
      // Arguments follow the signature above: the eight values, then the mask, then null for the
      // marker. JSON holding only title leaves the mask at -1, so each parameter that declares a
      // default gets it. A missing title throws before the call.
      return localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          originalTitle,
          translatedTitle,
          source,
          completedAt,
          completedByUserId,
          sourceLearningTargetVersion,
          sourceIndex,
          mask,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: StudentLearningTarget.LearningTarget?) {
    // A null value throws instead of writing null; use the nullSafe wrapper for nullable output.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("originalTitle")
    nullableStringAdapter.toJson(writer, value_.originalTitle)
    writer.name("translatedTitle")
    nullableStringAdapter.toJson(writer, value_.translatedTitle)
    writer.name("source")
    nullableSourceAdapter.toJson(writer, value_.source)
    writer.name("completedAt")
    nullableInstantAdapter.toJson(writer, value_.completedAt)
    writer.name("completedByUserId")
    nullableStringAdapter.toJson(writer, value_.completedByUserId)
    writer.name("sourceLearningTargetVersion")
    nullableIntAdapter.toJson(writer, value_.sourceLearningTargetVersion)
    writer.name("sourceIndex")
    nullableIntAdapter.toJson(writer, value_.sourceIndex)
    writer.endObject()
  }
}

/*
 * Reads and writes TutorQueryResult as a JSON object with two required members. The first is a
 * tutors array decoded by a list-of-Tutor adapter. The second is a tutorAvailabilities object
 * whose string keys each map to an array of TimeRange. fromJson gathers both members in any order
 * into nullable locals, skips unknown names and builds the result only once the object is closed.
 * toJson writes both members, tutors first and then tutorAvailabilities.
 */
package com.quavavex.service.tutor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class TutorQueryResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TutorQueryResult>() {
  /**
   * The order of names here fixes what selectName returns: 0 for tutors and 1 for
   * tutorAvailabilities, matching the when branches below.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("tutors",
      "tutorAvailabilities")

  private val listOfTutorAdapter: JsonAdapter<List<Tutor>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Tutor::class.java), emptySet(),
      "tutors")

  /**
   * The nested parameterized type describes Map<String, List<TimeRange>>, so Moshi supplies an
   * adapter that reads a JSON object and decodes each of its values as a list.
   */
  private val mapOfStringListOfTimeRangeAdapter:
      JsonAdapter<Map<String, List<TimeRange>>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(List::class.java, TimeRange::class.java)), emptySet(),
      "tutorAvailabilities")

  public override fun toString(): String = "GeneratedJsonAdapter(TutorQueryResult)"

  public override fun fromJson(reader: JsonReader): TutorQueryResult {
    var tutors: List<Tutor>? = null
    var tutorAvailabilities: Map<String, List<TimeRange>>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> tutors = listOfTutorAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("tutors", "tutors", reader)
        // A member that is present but null throws at once. A member that appears twice keeps only
        // its last value.
        1 -> tutorAvailabilities = mapOfStringListOfTimeRangeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("tutorAvailabilities", "tutorAvailabilities", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each member is checked on its own. With input {"tutors": []}, tutors is set but the
    // tutorAvailabilities check still throws.
    return TutorQueryResult(
      tutors = tutors ?: throw Util.missingProperty("tutors", "tutors", reader),
      tutorAvailabilities = tutorAvailabilities ?: throw
          Util.missingProperty("tutorAvailabilities", "tutorAvailabilities", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TutorQueryResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tutors")
    listOfTutorAdapter.toJson(writer, value_.tutors)
    writer.name("tutorAvailabilities")
    mapOfStringListOfTimeRangeAdapter.toJson(writer, value_.tutorAvailabilities)
    writer.endObject()
  }
}

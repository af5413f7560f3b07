/*
 * Converts ExtraTutorInfo to and from JSON objects with Moshi. Each property is handed to an
 * adapter obtained from the Moshi instance in the constructor. Reading matches each key against a
 * fixed name table, lets the matching adapter parse the value into a local, and builds the object
 * once the closing brace is consumed. Writing emits all fourteen names in a fixed order. Every
 * property is nullable, so absent keys, explicit JSON nulls and unknown keys cause no error here,
 * though an adapter may still throw on a malformed value.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ExtraTutorInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ExtraTutorInfo>() {
  /**
   * The position of each name is the index that selectName returns and that fromJson switches on,
   * so reordering or inserting a name here requires renumbering the matching branches; for example
   * "videoUrl" is entry 3 and lands in branch 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("badges", "id", "lessonsTaught",
      "videoUrl", "videoPlaceholderImageUrl", "localizedAvailabilityText",
      "localizedRatingPercentageText", "localizedFeedbackText", "localizedAccent",
      "localizedExpertise", "localizedAlsoSpeaks", "localizedInterests", "localizedMiscSpecialties",
      "localizedPreferredLevels")

  private val nullableListOfBadgeAdapter: JsonAdapter<List<Badge>?> =
      moshi.adapter<List<Badge>?>(Types.newParameterizedType(List::class.java, Badge::class.java),
      emptySet(), "badges")

  /**
   * One String adapter serves id, videoUrl, videoPlaceholderImageUrl, localizedAvailabilityText
   * and localizedRatingPercentageText; "id" is just the first of them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "id")

  /**
   * Int::class.javaObjectType asks for the boxed Integer type, whose adapter can yield null for a
   * JSON null; the primitive int type would not allow a null result.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "lessonsTaught")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "localizedFeedbackText")

  private val nullableHighlightableAdapter: JsonAdapter<Highlightable?> =
      moshi.adapter<Highlightable?>(Highlightable::class.java, emptySet(), "localizedAccent")

  private val nullableLocalizedExpertiseAdapter: JsonAdapter<LocalizedExpertise?> =
      moshi.adapter<LocalizedExpertise?>(LocalizedExpertise::class.java, emptySet(),
      "localizedExpertise")

  /**
   * Likewise shared by the four List<Highlightable> properties, from localizedAlsoSpeaks through
   * localizedPreferredLevels.
   */
  private val nullableListOfHighlightableAdapter: JsonAdapter<List<Highlightable>?> =
      moshi.adapter<List<Highlightable>?>(Types.newParameterizedType(List::class.java,
      Highlightable::class.java), emptySet(), "localizedAlsoSpeaks")

  override fun toString(): String {
  		// The capacity 36 equals the length of "GeneratedJsonAdapter(ExtraTutorInfo)" (21 + 14 +
  		// 1), so the builder never grows.
  		val sb = StringBuilder(36)
  		sb.append("GeneratedJsonAdapter(ExtraTutorInfo)")
  		return sb.toString()
  }

  override fun fromJson(reader: JsonReader): ExtraTutorInfo {
  		// Each local starts as null and keeps that value when its key is missing, which is why
  		// every constructor argument must accept null.
  		var badges: List<Badge>? = null
  		var id: String? = null
  		var lessonsTaught: Int? = null
  		var videoUrl: String? = null
  		var videoPlaceholderImageUrl: String? = null
  		var localizedAvailabilityText: String? = null
  		var localizedRatingPercentageText: String? = null
  		var localizedFeedbackText: List<String>? = null
  		var localizedAccent: Highlightable? = null
  		var localizedExpertise: LocalizedExpertise? = null
  		var localizedAlsoSpeaks: List<Highlightable>? = null
  		var localizedInterests: List<Highlightable>? = null
  		var localizedMiscSpecialties: List<Highlightable>? = null
  		var localizedPreferredLevels: List<Highlightable>? = null
  		reader.beginObject()
  		// If a key appears more than once, each occurrence is parsed and the last one overwrites
  		// the earlier values.
  		while (reader.hasNext()) {
  			when (reader.selectName(options)) {
  			0 -> {
  				badges = nullableListOfBadgeAdapter.fromJson(reader)
  			}
  			1 -> {
  				id = nullableStringAdapter.fromJson(reader)
  			}
  			2 -> {
  				lessonsTaught = nullableIntAdapter.fromJson(reader)
  			}
  			3 -> {
  				videoUrl = nullableStringAdapter.fromJson(reader)
  			}
  			4 -> {
  				videoPlaceholderImageUrl = nullableStringAdapter.fromJson(reader)
  			}
  			5 -> {
  				localizedAvailabilityText = nullableStringAdapter.fromJson(reader)
  			}
  			6 -> {
  				localizedRatingPercentageText = nullableStringAdapter.fromJson(reader)
  			}
  			7 -> {
  				localizedFeedbackText = nullableListOfStringAdapter.fromJson(reader)
  			}
  			8 -> {
  				localizedAccent = nullableHighlightableAdapter.fromJson(reader)
  			}
  			9 -> {
  				localizedExpertise = nullableLocalizedExpertiseAdapter.fromJson(reader)
  			}
  			10 -> {
  				localizedAlsoSpeaks = nullableListOfHighlightableAdapter.fromJson(reader)
  			}
  			11 -> {
  				localizedInterests = nullableListOfHighlightableAdapter.fromJson(reader)
  			}
  			12 -> {
  				localizedMiscSpecialties = nullableListOfHighlightableAdapter.fromJson(reader)
  			}
  			13 -> {
  				localizedPreferredLevels = nullableListOfHighlightableAdapter.fromJson(reader)
  			}
  			-1 -> {
  				// Unknown name, skip it.
  				reader.skipName()
  				// selectName leaves an unmatched name unread and returns -1, so both the name and
  				// its whole value, including nested objects or arrays, must be consumed before the
  				// loop asks hasNext again.
  				reader.skipValue()
  			}
  			}
  		}
  		// endObject must run before returning so the reader sits after this object for whichever
  		// enclosing adapter called in.
  		reader.endObject()
  		return ExtraTutorInfo(
  			badges = badges,
  			id = id,
  			lessonsTaught = lessonsTaught,
  			videoUrl = videoUrl,
  			videoPlaceholderImageUrl = videoPlaceholderImageUrl,
  			localizedAvailabilityText = localizedAvailabilityText,
  			localizedRatingPercentageText = localizedRatingPercentageText,
  			localizedFeedbackText = localizedFeedbackText,
  			localizedAccent = localizedAccent,
  			localizedExpertise = localizedExpertise,
  			localizedAlsoSpeaks = localizedAlsoSpeaks,
  			localizedInterests = localizedInterests,
  			localizedMiscSpecialties = localizedMiscSpecialties,
  			localizedPreferredLevels = localizedPreferredLevels
  		)
  }

  override fun toJson(writer: JsonWriter, value_: ExtraTutorInfo?) {
  		if (value_ == null) {
  			// Nullability of the whole value is not handled here; callers needing null support
  			// wrap this adapter with nullSafe(), as the message states.
  			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
  		}
  		writer.beginObject()
  		// Names are written in the same order as the options table; a null property is still
  		// passed to its adapter, and whether its name then appears in the output depends on the
  		// writer's serializeNulls setting.
  		writer.name("badges")
  		nullableListOfBadgeAdapter.toJson(writer, value_.badges)
  		writer.name("id")
  		nullableStringAdapter.toJson(writer, value_.id)
  		writer.name("lessonsTaught")
  		nullableIntAdapter.toJson(writer, value_.lessonsTaught)
  		writer.name("videoUrl")
  		nullableStringAdapter.toJson(writer, value_.videoUrl)
  		writer.name("videoPlaceholderImageUrl")
  		nullableStringAdapter.toJson(writer, value_.videoPlaceholderImageUrl)
  		writer.name("localizedAvailabilityText")
  		nullableStringAdapter.toJson(writer, value_.localizedAvailabilityText)
  		writer.name("localizedRatingPercentageText")
  		nullableStringAdapter.toJson(writer, value_.localizedRatingPercentageText)
  		writer.name("localizedFeedbackText")
  		nullableListOfStringAdapter.toJson(writer, value_.localizedFeedbackText)
  		writer.name("localizedAccent")
  		nullableHighlightableAdapter.toJson(writer, value_.localizedAccent)
  		writer.name("localizedExpertise")
  		nullableLocalizedExpertiseAdapter.toJson(writer, value_.localizedExpertise)
  		writer.name("localizedAlsoSpeaks")
  		nullableListOfHighlightableAdapter.toJson(writer, value_.localizedAlsoSpeaks)
  		writer.name("localizedInterests")
  		nullableListOfHighlightableAdapter.toJson(writer, value_.localizedInterests)
  		writer.name("localizedMiscSpecialties")
  		nullableListOfHighlightableAdapter.toJson(writer, value_.localizedMiscSpecialties)
  		writer.name("localizedPreferredLevels")
  		nullableListOfHighlightableAdapter.toJson(writer, value_.localizedPreferredLevels)
  		writer.endObject()
  }
}

/*
 * Converts tutor search results between JSON objects and TutorResultDomain with Moshi, reading and
 * writing the same 48 property names. Delegate adapters are fetched from Moshi once, at
 * construction, and each is shared by every property of its type. fromJson collects each property
 * into a local and checks the required ones. Two bit masks record whether tutorStatus, isFavorite
 * and stateSnippet appeared: if all three did, it calls the constructor directly; otherwise it
 * calls the defaults constructor by reflection, cached in constructorRef. toJson writes every
 * property in list order.
 */
package com.quavavex.feature.tutordiscovery.domain

import com.quavavex.service.algolia.AvatarUrlDict
import com.quavavex.service.algolia.Badge
import com.quavavex.service.algolia.HighlightValue
import com.quavavex.service.algolia.Highlightable
import com.quavavex.service.algolia.SpokenLanguage
import com.quavavex.service.algolia.TutorRating
import com.quavavex.service.tutorstatus.TutorStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Delegate adapters are resolved eagerly in the property initializers, so if Moshi has no adapter
 * for one of the property types, building this adapter fails at once rather than on the first
 * parse.
 */
public class TutorResultDomainJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TutorResultDomain>() {
  /**
   * selectName returns a name's position in this list, and fromJson's when branches and mask bits
   * depend on those positions: tutorStatus is 29, isFavorite is 30, and stateSnippet is 47, which
   * is bit 15 of mask1 because 47 - 32 = 15. Inserting or reordering a name shifts every later
   * index. Names are matched exactly, including case.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("snippetResult",
      "avatarDynamicUrl", "avatarUrl", "avatarUrlDict", "country", "displayName", "englishAccent",
      "englishAccentRegion", "firstChat", "from", "hasAnyAvailability", "hoursAvailableByTens",
      "id", "introBlurb", "isSuperTutor", "language", "objectID", "preferredLevels", "queryID",
      "spokenLanguages", "tutorProfileId", "tutorRating", "tutorRatingNumber", "tutorBadges",
      "tutorCertificates", "tutorQualifiedToTeach", "tutoringTier", "userId", "userlink",
      "tutorStatus", "isFavorite", "badges", "lessonsTaught", "videoUrl",
      "videoPlaceholderImageUrl", "localizedAvailabilityText", "localizedRatingPercentageText",
      "localizedFeedbackText", "localizedAccent", "localizedAlsoSpeaks", "localizedInterests",
      "localizedMiscSpecialties", "localizedPreferredLevels", "industryFamiliarities",
      "languageSkills", "standardizedTestFamiliarity", "tutorSearchId", "stateSnippet")

  /**
   * Map with String keys; the trailing "snippetResult" only labels Moshi's error if no adapter
   * exists for this type.
   */
  private val nullableMapOfStringHighlightValueAdapter: JsonAdapter<Map<String, HighlightValue>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
          HighlightValue::class.java), emptySet(), "snippetResult")

  /**
   * Shared by every nullable String property, from avatarDynamicUrl through stateSnippet; the
   * label names only the first of them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "avatarDynamicUrl")

  private val nullableAvatarUrlDictAdapter: JsonAdapter<AvatarUrlDict?> =
      moshi.adapter(AvatarUrlDict::class.java, emptySet(), "avatarUrlDict")

  /**
   * Serves displayName, userId and tutorSearchId; fromJson enforces non-null by throwing when a
   * read yields null.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "displayName")

  /**
   * Uses the boxed Integer (javaObjectType), so firstChat and lessonsTaught can hold null where a
   * primitive int could not.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "firstChat")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasAnyAvailability")

  /**
   * Boxed Double, shared by hoursAvailableByTens and tutorRatingNumber.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "hoursAvailableByTens")

  /**
   * Shared by preferredLevels, tutorBadges, tutorCertificates and tutorQualifiedToTeach, each of
   * which may be null.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "preferredLevels")

  private val nullableListOfSpokenLanguageAdapter: JsonAdapter<List<SpokenLanguage>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SpokenLanguage::class.java),
          emptySet(), "spokenLanguages")

  private val nullableTutorRatingAdapter: JsonAdapter<TutorRating?> =
      moshi.adapter(TutorRating::class.java, emptySet(), "tutorRating")

  private val nullableTutorStatusAdapter: JsonAdapter<TutorStatus?> =
      moshi.adapter(TutorStatus::class.java, emptySet(), "tutorStatus")

  /**
   * In Kotlin, Boolean::class.java is the primitive boolean class; this adapter is used only for
   * isFavorite, and fromJson rejects a null result.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isFavorite")

  private val nullableListOfBadgeAdapter: JsonAdapter<List<Badge>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Badge::class.java), emptySet(),
          "badges")

  /**
   * Same element type as nullableListOfStringAdapter but typed non-null, for
   * localizedFeedbackText, which fromJson requires.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "localizedFeedbackText")

  private val nullableHighlightableAdapter: JsonAdapter<Highlightable?> =
      moshi.adapter(Highlightable::class.java, emptySet(), "localizedAccent")

  /**
   * Used by the seven required Highlightable lists, localizedAlsoSpeaks through
   * standardizedTestFamiliarity.
   */
  private val listOfHighlightableAdapter: JsonAdapter<List<Highlightable>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Highlightable::class.java),
          emptySet(), "localizedAlsoSpeaks")

  @Volatile
  private var constructorRef: Constructor<TutorResultDomain>? = null

  /**
   * Capacity 39 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 17 for the
   * type name and 1 for ")".
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("TutorResultDomain").append(')') }

  /**
   * Reads one JSON object. A required key that is absent throws Util.missingProperty, an explicit
   * null for a required property throws Util.unexpectedNull, and unknown keys are skipped. When a
   * key repeats, its last value wins, because each branch simply reassigns its local.
   */
  public override fun fromJson(reader: JsonReader): TutorResultDomain {
    // Every local starts null, so after the loop null means "key absent" for required properties;
    // for nullable ones, an absent key and an explicit null look the same here.
    var snippetResult: Map<String, HighlightValue>? = null
    var avatarDynamicUrl: String? = null
    var avatarUrl: String? = null
    var avatarUrlDict: AvatarUrlDict? = null
    var country: String? = null
    var displayName: String? = null
    var englishAccent: String? = null
    var englishAccentRegion: String? = null
    var firstChat: Int? = null
    var from: String? = null
    var hasAnyAvailability: Boolean? = null
    var hoursAvailableByTens: Double? = null
    var id: String? = null
    var introBlurb: String? = null
    var isSuperTutor: Boolean? = null
    var language: String? = null
    var objectID: String? = null
    var preferredLevels: List<String>? = null
    var queryID: String? = null
    var spokenLanguages: List<SpokenLanguage>? = null
    var tutorProfileId: String? = null
    var tutorRating: TutorRating? = null
    var tutorRatingNumber: Double? = null
    var tutorBadges: List<String>? = null
    var tutorCertificates: List<String>? = null
    var tutorQualifiedToTeach: List<String>? = null
    var tutoringTier: String? = null
    var userId: String? = null
    var userlink: String? = null
    var tutorStatus: TutorStatus? = null
    // Starts as false rather than null because the reflective path passes it to a primitive
    // boolean parameter, and reflection cannot unbox null; when the key is absent, bit 30 of mask0
    // stays set beside this placeholder.
    var isFavorite: Boolean? = false
    var badges: List<Badge>? = null
    var lessonsTaught: Int? = null
    var videoUrl: String? = null
    var videoPlaceholderImageUrl: String? = null
    var localizedAvailabilityText: String? = null
    var localizedRatingPercentageText: String? = null
    var localizedFeedbackText: List<String>? = null
    var localizedAccent: Highlightable? = null
    var localizedAlsoSpeaks: List<Highlightable>? = null
    var localizedInterests: List<Highlightable>? = null
    var localizedMiscSpecialties: List<Highlightable>? = null
    var localizedPreferredLevels: List<Highlightable>? = null
    var industryFamiliarities: List<Highlightable>? = null
    var languageSkills: List<Highlightable>? = null
    var standardizedTestFamiliarity: List<Highlightable>? = null
    var tutorSearchId: String? = null
    var stateSnippet: String? = null
    // Starts with all 32 bits set, and a set bit marks the parameter at that options position as
    // not supplied. Only bits 29 and 30 are ever cleared, when tutorStatus or isFavorite is read.
    var mask0 = -1
    // Covers parameters 32 to 47; only bit 15, for stateSnippet, is ever cleared.
    var mask1 = -1
    // Throws if the next token is not an object, for example an array or a JSON null.
    reader.beginObject()
    while (reader.hasNext()) {
      // Yields the name's index in options, or -1 for an unrecognised name; that index picks the
      // branch.
      when (reader.selectName(options)) {
        0 -> snippetResult = nullableMapOfStringHighlightValueAdapter.fromJson(reader)
        1 -> avatarDynamicUrl = nullableStringAdapter.fromJson(reader)
        2 -> avatarUrl = nullableStringAdapter.fromJson(reader)
        3 -> avatarUrlDict = nullableAvatarUrlDictAdapter.fromJson(reader)
        4 -> country = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null throws here; an absent key leaves null, which missingProperty
        // catches after the loop.
        5 -> displayName = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("displayName", "displayName", reader)
        6 -> englishAccent = nullableStringAdapter.fromJson(reader)
        7 -> englishAccentRegion = nullableStringAdapter.fromJson(reader)
        8 -> firstChat = nullableIntAdapter.fromJson(reader)
        9 -> from = nullableStringAdapter.fromJson(reader)
        10 -> hasAnyAvailability = nullableBooleanAdapter.fromJson(reader)
        11 -> hoursAvailableByTens = nullableDoubleAdapter.fromJson(reader)
        12 -> id = nullableStringAdapter.fromJson(reader)
        13 -> introBlurb = nullableStringAdapter.fromJson(reader)
        14 -> isSuperTutor = nullableBooleanAdapter.fromJson(reader)
        15 -> language = nullableStringAdapter.fromJson(reader)
        16 -> objectID = nullableStringAdapter.fromJson(reader)
        17 -> preferredLevels = nullableListOfStringAdapter.fromJson(reader)
        18 -> queryID = nullableStringAdapter.fromJson(reader)
        19 -> spokenLanguages = nullableListOfSpokenLanguageAdapter.fromJson(reader)
        20 -> tutorProfileId = nullableStringAdapter.fromJson(reader)
        21 -> tutorRating = nullableTutorRatingAdapter.fromJson(reader)
        22 -> tutorRatingNumber = nullableDoubleAdapter.fromJson(reader)
        23 -> tutorBadges = nullableListOfStringAdapter.fromJson(reader)
        24 -> tutorCertificates = nullableListOfStringAdapter.fromJson(reader)
        25 -> tutorQualifiedToTeach = nullableListOfStringAdapter.fromJson(reader)
        26 -> tutoringTier = nullableStringAdapter.fromJson(reader)
        // Same rule as displayName: a null value throws now, and a missing key throws after the
        // loop.
        27 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "userId", reader)
        28 -> userlink = nullableStringAdapter.fromJson(reader)
        29 -> {
          // A present key clears bit 29 even when its value is null, so an explicit null reaches
          // the constructor as a supplied value.
          tutorStatus = nullableTutorStatusAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 29).inv()
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          // Null is rejected, but an absent key is allowed and leaves bit 30 set. Example:
          // {"isFavorite":true} leaves mask0 at -1 and 0xbfffffff, which is 0xbfffffff.
          isFavorite = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFavorite",
              "isFavorite", reader)
          // $mask = $mask and (1 shl 30).inv()
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> badges = nullableListOfBadgeAdapter.fromJson(reader)
        32 -> lessonsTaught = nullableIntAdapter.fromJson(reader)
        33 -> videoUrl = nullableStringAdapter.fromJson(reader)
        34 -> videoPlaceholderImageUrl = nullableStringAdapter.fromJson(reader)
        35 -> localizedAvailabilityText = nullableStringAdapter.fromJson(reader)
        36 -> localizedRatingPercentageText = nullableStringAdapter.fromJson(reader)
        // An empty array is accepted; only null or an absent key fails.
        37 -> localizedFeedbackText = listOfStringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("localizedFeedbackText", "localizedFeedbackText", reader)
        38 -> localizedAccent = nullableHighlightableAdapter.fromJson(reader)
        // Each of these seven lists follows the same rule: [] is fine, null throws unexpectedNull,
        // and an absent key throws missingProperty after the loop.
        39 -> localizedAlsoSpeaks = listOfHighlightableAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("localizedAlsoSpeaks", "localizedAlsoSpeaks", reader)
        40 -> localizedInterests = listOfHighlightableAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("localizedInterests", "localizedInterests", reader)
        41 -> localizedMiscSpecialties = listOfHighlightableAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("localizedMiscSpecialties", "localizedMiscSpecialties",
            reader)
        42 -> localizedPreferredLevels = listOfHighlightableAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("localizedPreferredLevels", "localizedPreferredLevels",
            reader)
        43 -> industryFamiliarities = listOfHighlightableAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("industryFamiliarities", "industryFamiliarities", reader)
        44 -> languageSkills = listOfHighlightableAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("languageSkills", "languageSkills", reader)
        45 -> standardizedTestFamiliarity = listOfHighlightableAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("standardizedTestFamiliarity",
            "standardizedTestFamiliarity", reader)
        // Required like displayName; only a non-null string passes.
        46 -> tutorSearchId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("tutorSearchId", "tutorSearchId", reader)
        47 -> {
          // stateSnippet is parameter 47, so it lives in mask1 at bit 47 - 32 = 15; an explicit
          // null still clears the bit.
          stateSnippet = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 15).inv()
          mask1 = mask1 and 0xffff7fff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the whole value, including any nested object or array, and leaves the reader on
          // the next name or the closing brace.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so a caller reading an enclosing array or object continues from
    // the next element.
    reader.endObject()
    // 0x9fffffff is all ones with bits 29 and 30 cleared, so this holds only when tutorStatus,
    // isFavorite and stateSnippet all appeared. isFavorite is then non-null, because branch 30
    // throws on null, which makes the cast below always succeed. Example: an object with every key
    // except "stateSnippet" leaves mask1 at -1 and takes the reflective branch.
    if (mask0 == 0x9fffffff.toInt() && mask1 == 0xffff7fff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TutorResultDomain(
          snippetResult = snippetResult,
          avatarDynamicUrl = avatarDynamicUrl,
          avatarUrl = avatarUrl,
          avatarUrlDict = avatarUrlDict,
          country = country,
          displayName = displayName ?: throw Util.missingProperty("displayName", "displayName",
              reader),
          englishAccent = englishAccent,
          englishAccentRegion = englishAccentRegion,
          firstChat = firstChat,
          from = from,
          hasAnyAvailability = hasAnyAvailability,
          hoursAvailableByTens = hoursAvailableByTens,
          id = id,
          introBlurb = introBlurb,
          isSuperTutor = isSuperTutor,
          language = language,
          objectID = objectID,
          preferredLevels = preferredLevels,
          queryID = queryID,
          spokenLanguages = spokenLanguages,
          tutorProfileId = tutorProfileId,
          tutorRating = tutorRating,
          tutorRatingNumber = tutorRatingNumber,
          tutorBadges = tutorBadges,
          tutorCertificates = tutorCertificates,
          tutorQualifiedToTeach = tutorQualifiedToTeach,
          tutoringTier = tutoringTier,
          userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
          userlink = userlink,
          tutorStatus = tutorStatus,
          isFavorite = isFavorite as Boolean,
          badges = badges,
          lessonsTaught = lessonsTaught,
          videoUrl = videoUrl,
          videoPlaceholderImageUrl = videoPlaceholderImageUrl,
          localizedAvailabilityText = localizedAvailabilityText,
          localizedRatingPercentageText = localizedRatingPercentageText,
          localizedFeedbackText = localizedFeedbackText
              ?: throw Util.missingProperty("localizedFeedbackText", "localizedFeedbackText",
              reader),
          localizedAccent = localizedAccent,
          localizedAlsoSpeaks = localizedAlsoSpeaks
              ?: throw Util.missingProperty("localizedAlsoSpeaks", "localizedAlsoSpeaks", reader),
          localizedInterests = localizedInterests
              ?: throw Util.missingProperty("localizedInterests", "localizedInterests", reader),
          localizedMiscSpecialties = localizedMiscSpecialties
              ?: throw Util.missingProperty("localizedMiscSpecialties", "localizedMiscSpecialties",
              reader),
          localizedPreferredLevels = localizedPreferredLevels
              ?: throw Util.missingProperty("localizedPreferredLevels", "localizedPreferredLevels",
              reader),
          industryFamiliarities = industryFamiliarities
              ?: throw Util.missingProperty("industryFamiliarities", "industryFamiliarities",
              reader),
          languageSkills = languageSkills ?: throw Util.missingProperty("languageSkills",
              "languageSkills", reader),
          standardizedTestFamiliarity = standardizedTestFamiliarity
              ?: throw Util.missingProperty("standardizedTestFamiliarity",
              "standardizedTestFamiliarity", reader),
          tutorSearchId = tutorSearchId ?: throw Util.missingProperty("tutorSearchId",
              "tutorSearchId", reader),
          stateSnippet = stateSnippet
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TutorResultDomain> = this.constructorRef ?:
          TutorResultDomain::class.java.getDeclaredConstructor(Map::class.java, String::class.java,
              String::class.java, AvatarUrlDict::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java,
              Int::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
              Double::class.javaObjectType, String::class.java, String::class.java,
              Boolean::class.javaObjectType, String::class.java, String::class.java,
              List::class.java, String::class.java, List::class.java, String::class.java,
              TutorRating::class.java, Double::class.javaObjectType, List::class.java,
              List::class.java, List::class.java, String::class.java, String::class.java,
              String::class.java, TutorStatus::class.java, Boolean::class.javaPrimitiveType,
              List::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
              String::class.java, String::class.java, List::class.java, Highlightable::class.java,
              List::class.java, List::class.java, List::class.java, List::class.java,
              List::class.java, List::class.java, List::class.java, String::class.java,
              String::class.java, Integer.TYPE, Integer.TYPE,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Caches the constructor so later parses skip getDeclaredConstructor. Its parameter list
          // is the 48 property types in options order, then two int masks (one per 32 parameters)
          // and the marker type.
          this.constructorRef = it }
      // Arguments follow options order, then come mask0, mask1 and a null marker. Required values
      // are checked as the arguments are built, so when several are missing the error names the
      // first in that order: missing userId and tutorSearchId reports userId. Exceptions thrown
      // inside the constructor arrive wrapped in InvocationTargetException.
      return localConstructor.newInstance(
          snippetResult,
          avatarDynamicUrl,
          avatarUrl,
          avatarUrlDict,
          country,
          displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
          englishAccent,
          englishAccentRegion,
          firstChat,
          from,
          hasAnyAvailability,
          hoursAvailableByTens,
          id,
          introBlurb,
          isSuperTutor,
          language,
          objectID,
          preferredLevels,
          queryID,
          spokenLanguages,
          tutorProfileId,
          tutorRating,
          tutorRatingNumber,
          tutorBadges,
          tutorCertificates,
          tutorQualifiedToTeach,
          tutoringTier,
          userId ?: throw Util.missingProperty("userId", "userId", reader),
          userlink,
          tutorStatus,
          isFavorite,
          badges,
          lessonsTaught,
          videoUrl,
          videoPlaceholderImageUrl,
          localizedAvailabilityText,
          localizedRatingPercentageText,
          localizedFeedbackText ?: throw Util.missingProperty("localizedFeedbackText",
              "localizedFeedbackText", reader),
          localizedAccent,
          localizedAlsoSpeaks ?: throw Util.missingProperty("localizedAlsoSpeaks",
              "localizedAlsoSpeaks", reader),
          localizedInterests ?: throw Util.missingProperty("localizedInterests",
              "localizedInterests", reader),
          localizedMiscSpecialties ?: throw Util.missingProperty("localizedMiscSpecialties",
              "localizedMiscSpecialties", reader),
          localizedPreferredLevels ?: throw Util.missingProperty("localizedPreferredLevels",
              "localizedPreferredLevels", reader),
          industryFamiliarities ?: throw Util.missingProperty("industryFamiliarities",
              "industryFamiliarities", reader),
          languageSkills ?: throw Util.missingProperty("languageSkills", "languageSkills", reader),
          standardizedTestFamiliarity ?: throw Util.missingProperty("standardizedTestFamiliarity",
              "standardizedTestFamiliarity", reader),
          tutorSearchId ?: throw Util.missingProperty("tutorSearchId", "tutorSearchId", reader),
          stateSnippet,
          mask0,
          mask1,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes all 48 names in options order. Whether names with null values appear depends on the
   * writer's serializeNulls setting, and that also decides whether a null tutorStatus or
   * stateSnippet counts as present when the output is read back by fromJson.
   */
  public override fun toJson(writer: JsonWriter, value_: TutorResultDomain?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("snippetResult")
    nullableMapOfStringHighlightValueAdapter.toJson(writer, value_.snippetResult)
    writer.name("avatarDynamicUrl")
    nullableStringAdapter.toJson(writer, value_.avatarDynamicUrl)
    writer.name("avatarUrl")
    nullableStringAdapter.toJson(writer, value_.avatarUrl)
    writer.name("avatarUrlDict")
    nullableAvatarUrlDictAdapter.toJson(writer, value_.avatarUrlDict)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("displayName")
    // displayName, userId, tutorSearchId and the required lists go through the non-null adapters,
    // so their values are always written.
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("englishAccent")
    nullableStringAdapter.toJson(writer, value_.englishAccent)
    writer.name("englishAccentRegion")
    nullableStringAdapter.toJson(writer, value_.englishAccentRegion)
    writer.name("firstChat")
    nullableIntAdapter.toJson(writer, value_.firstChat)
    writer.name("from")
    nullableStringAdapter.toJson(writer, value_.from)
    writer.name("hasAnyAvailability")
    nullableBooleanAdapter.toJson(writer, value_.hasAnyAvailability)
    writer.name("hoursAvailableByTens")
    nullableDoubleAdapter.toJson(writer, value_.hoursAvailableByTens)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("introBlurb")
    nullableStringAdapter.toJson(writer, value_.introBlurb)
    writer.name("isSuperTutor")
    nullableBooleanAdapter.toJson(writer, value_.isSuperTutor)
    writer.name("language")
    nullableStringAdapter.toJson(writer, value_.language)
    writer.name("objectID")
    nullableStringAdapter.toJson(writer, value_.objectID)
    writer.name("preferredLevels")
    nullableListOfStringAdapter.toJson(writer, value_.preferredLevels)
    writer.name("queryID")
    nullableStringAdapter.toJson(writer, value_.queryID)
    writer.name("spokenLanguages")
    nullableListOfSpokenLanguageAdapter.toJson(writer, value_.spokenLanguages)
    writer.name("tutorProfileId")
    nullableStringAdapter.toJson(writer, value_.tutorProfileId)
    writer.name("tutorRating")
    nullableTutorRatingAdapter.toJson(writer, value_.tutorRating)
    writer.name("tutorRatingNumber")
    nullableDoubleAdapter.toJson(writer, value_.tutorRatingNumber)
    writer.name("tutorBadges")
    nullableListOfStringAdapter.toJson(writer, value_.tutorBadges)
    writer.name("tutorCertificates")
    nullableListOfStringAdapter.toJson(writer, value_.tutorCertificates)
    writer.name("tutorQualifiedToTeach")
    nullableListOfStringAdapter.toJson(writer, value_.tutorQualifiedToTeach)
    writer.name("tutoringTier")
    nullableStringAdapter.toJson(writer, value_.tutoringTier)
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("userlink")
    nullableStringAdapter.toJson(writer, value_.userlink)
    writer.name("tutorStatus")
    nullableTutorStatusAdapter.toJson(writer, value_.tutorStatus)
    writer.name("isFavorite")
    // isFavorite is always true or false, so its name is written whatever serializeNulls says, and
    // reading the output back never takes the default for it.
    booleanAdapter.toJson(writer, value_.isFavorite)
    writer.name("badges")
    nullableListOfBadgeAdapter.toJson(writer, value_.badges)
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
    listOfStringAdapter.toJson(writer, value_.localizedFeedbackText)
    writer.name("localizedAccent")
    nullableHighlightableAdapter.toJson(writer, value_.localizedAccent)
    writer.name("localizedAlsoSpeaks")
    listOfHighlightableAdapter.toJson(writer, value_.localizedAlsoSpeaks)
    writer.name("localizedInterests")
    listOfHighlightableAdapter.toJson(writer, value_.localizedInterests)
    writer.name("localizedMiscSpecialties")
    listOfHighlightableAdapter.toJson(writer, value_.localizedMiscSpecialties)
    writer.name("localizedPreferredLevels")
    listOfHighlightableAdapter.toJson(writer, value_.localizedPreferredLevels)
    writer.name("industryFamiliarities")
    listOfHighlightableAdapter.toJson(writer, value_.industryFamiliarities)
    writer.name("languageSkills")
    listOfHighlightableAdapter.toJson(writer, value_.languageSkills)
    writer.name("standardizedTestFamiliarity")
    listOfHighlightableAdapter.toJson(writer, value_.standardizedTestFamiliarity)
    writer.name("tutorSearchId")
    stringAdapter.toJson(writer, value_.tutorSearchId)
    writer.name("stateSnippet")
    nullableStringAdapter.toJson(writer, value_.stateSnippet)
    // Closes the object opened above; each delegate must have written exactly one value after its
    // name for this to succeed.
    writer.endObject()
  }
}

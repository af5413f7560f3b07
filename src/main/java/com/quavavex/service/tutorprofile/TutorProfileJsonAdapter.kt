/*
 * Converts TutorProfile values to and from JSON objects with Moshi, one JSON key per constructor
 * parameter. The constructor resolves one delegate adapter per distinct property type, and
 * fromJson and toJson reuse it for every property of that type. fromJson reads keys in any order
 * into local variables. It records in a bit mask which of the five defaulted list parameters were
 * present. It then builds the object through the ordinary constructor, or through a defaults
 * constructor found by reflection and cached in a volatile field. toJson writes all twenty-four
 * keys in a fixed order.
 */
package com.quavavex.service.tutorprofile

import com.quavavex.legacycommon.model.TutoringTier
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TutorProfileJsonAdapter(moshi: Moshi) : JsonAdapter<TutorProfile>() {
   /**
    * Key names in the exact order of the when branches in fromJson. selectName returns a key's
    * index in this list, so inserting, removing or reordering an entry shifts every branch after
    * it. A key not in the list yields -1.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("id", "platform", "tutorId",
       "teachingStyle", "aboutMe", "introBlurb", "spokenLanguages", "localizedSpokenLanguages",
       "localizedSpokenLanguagesWithId", "localizedEducation", "localizedWorkExperience", "from",
       "rating", "publicVideoArchiveId", "ieltsYearsOfExperience", "ieltsExperience",
       "ieltsPreparationStrategy", "localizedIeltsSkills", "localizedLanguageSkills",
       "tutoringTier", "preferredLevels", "standardizedTestFamiliarity", "industryFamiliarities",
       "interests")

  /**
   * Non-null String adapter shared by id and tutorId; the label in the last argument is just the
   * first property that uses it. A JSON null read through it is turned into an exception by
   * fromJson, not by the adapter.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val tutorPlatformAdapter: JsonAdapter<TutorProfile.TutorPlatform> =
      moshi.adapter(TutorProfile.TutorPlatform::class.java, emptySet(), "platform")

  /**
   * Serves every nullable String property: teachingStyle, aboutMe, introBlurb, from,
   * publicVideoArchiveId, ieltsExperience and ieltsPreparationStrategy. A JSON null simply leaves
   * the property null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "teachingStyle")

  private val nullableListOfSpokenLanguageAdapter: JsonAdapter<List<SpokenLanguage>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SpokenLanguage::class.java),
      emptySet(), "spokenLanguages")

  /**
   * Resolves the same List<String> type as nullableListOfStringAdapter below, differing only in
   * Kotlin nullability. It is used for localizedSpokenLanguages, whose null result fromJson
   * rejects.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "localizedSpokenLanguages")

  private val listOfLocalizedLanguageAdapter: JsonAdapter<List<LocalizedLanguage>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LocalizedLanguage::class.java),
      emptySet(), "localizedSpokenLanguagesWithId")

  private val listOfEducationAdapter: JsonAdapter<List<Education>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Education::class.java),
      emptySet(), "localizedEducation")

  private val listOfWorkExperienceAdapter: JsonAdapter<List<WorkExperience>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WorkExperience::class.java),
      emptySet(), "localizedWorkExperience")

  private val nullableMapOfStringNullableTutorRatingAdapter:
      JsonAdapter<Map<String, TutorRating?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      TutorRating::class.java), emptySet(), "rating")

  /**
   * Uses the boxed Integer class so that a JSON null can come back as null instead of requiring a
   * primitive int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "ieltsYearsOfExperience")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "localizedIeltsSkills")

  private val nullableTutoringTierAdapter: JsonAdapter<TutoringTier?> =
      moshi.adapter(TutoringTier::class.java, emptySet(), "tutoringTier")

  private val nullableListOfTestFamiliarityAdapter: JsonAdapter<List<TestFamiliarity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TestFamiliarity::class.java),
      emptySet(), "standardizedTestFamiliarity")

  /**
   * Defaults constructor, looked up on the first fromJson call that needs it and then reused.
   * Volatile makes a value stored by one thread visible to the others. Two threads racing on the
   * first call may each look it up, and the later write replaces it with an equivalent
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<TutorProfile>? = null

  override fun toString(): String = "GeneratedJsonAdapter(TutorProfile)"

  /**
   * Throws if id, platform, tutorId or one of the four non-null localized lists is a JSON null, or
   * if id, platform or tutorId is absent. Duplicate keys are not rejected: each read overwrites
   * the local, so the last value wins.
   */
  override fun fromJson(reader: JsonReader): TutorProfile {
    var id: String? = null
    var platform: TutorProfile.TutorPlatform? = null
    var tutorId: String? = null
    var teachingStyle: String? = null
    var aboutMe: String? = null
    var introBlurb: String? = null
    var spokenLanguages: List<SpokenLanguage>? = null
    var localizedSpokenLanguages: List<String>? = null
    var localizedSpokenLanguagesWithId: List<LocalizedLanguage>? = null
    var localizedEducation: List<Education>? = null
    var localizedWorkExperience: List<WorkExperience>? = null
    var from: String? = null
    var rating: Map<String, TutorRating?>? = null
    var publicVideoArchiveId: String? = null
    var ieltsYearsOfExperience: Int? = null
    var ieltsExperience: String? = null
    var ieltsPreparationStrategy: String? = null
    var localizedIeltsSkills: List<String>? = null
    var localizedLanguageSkills: List<String>? = null
    var tutoringTier: TutoringTier? = null
    var preferredLevels: List<String>? = null
    var standardizedTestFamiliarity: List<TestFamiliarity>? = null
    var industryFamiliarities: List<String>? = null
    var interests: List<String>? = null
    // One bit per constructor parameter, all set at the start (-1). Bits 6 to 10 belong to
    // spokenLanguages, localizedSpokenLanguages, localizedSpokenLanguagesWithId,
    // localizedEducation and localizedWorkExperience, the parameters with defaults. Each bit is
    // cleared when its key is read, and a bit still set tells the defaults constructor to use that
    // parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails at once with unexpectedNull; an absent key is caught only after the
        // loop, as missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> platform = tutorPlatformAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("platform", "platform", reader)
        2 -> tutorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tutorId",
            "tutorId", reader)
        3 -> teachingStyle = nullableStringAdapter.fromJson(reader)
        4 -> aboutMe = nullableStringAdapter.fromJson(reader)
        5 -> introBlurb = nullableStringAdapter.fromJson(reader)
        // spokenLanguages is nullable yet has a default. An explicit JSON null therefore clears
        // bit 6 and the object gets null, while an absent key keeps the default.
        6 -> {
          spokenLanguages = nullableListOfSpokenLanguageAdapter.fromJson(reader)
          // We need to remove the bit for this field so we don't clobber its default value when we
          // construct the object.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // Unlike spokenLanguages, this list is non-null. A JSON null throws before the bit is
          // cleared, so a cleared bit always means a non-null value was stored; the same holds for
          // keys 8 to 10.
          localizedSpokenLanguages = listOfStringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("localizedSpokenLanguages", "localizedSpokenLanguages",
              reader)
          // We need to remove the bit for this field so we don't clobber its default value when we
          // construct the object.
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          localizedSpokenLanguagesWithId = listOfLocalizedLanguageAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("localizedSpokenLanguagesWithId",
              "localizedSpokenLanguagesWithId", reader)
          // We need to remove the bit for this field so we don't clobber its default value when we
          // construct the object.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          localizedEducation = listOfEducationAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("localizedEducation", "localizedEducation", reader)
          // We need to remove the bit for this field so we don't clobber its default value when we
          // construct the object.
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          localizedWorkExperience = listOfWorkExperienceAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("localizedWorkExperience", "localizedWorkExperience",
              reader)
          // We need to remove the bit for this field so we don't clobber its default value when we
          // construct the object.
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> from = nullableStringAdapter.fromJson(reader)
        12 -> rating = nullableMapOfStringNullableTutorRatingAdapter.fromJson(reader)
        13 -> publicVideoArchiveId = nullableStringAdapter.fromJson(reader)
        14 -> ieltsYearsOfExperience = nullableIntAdapter.fromJson(reader)
        15 -> ieltsExperience = nullableStringAdapter.fromJson(reader)
        16 -> ieltsPreparationStrategy = nullableStringAdapter.fromJson(reader)
        17 -> localizedIeltsSkills = nullableListOfStringAdapter.fromJson(reader)
        18 -> localizedLanguageSkills = nullableListOfStringAdapter.fromJson(reader)
        19 -> tutoringTier = nullableTutoringTierAdapter.fromJson(reader)
        20 -> preferredLevels = nullableListOfStringAdapter.fromJson(reader)
        21 -> standardizedTestFamiliarity = nullableListOfTestFamiliarityAdapter.fromJson(reader)
        22 -> industryFamiliarities = nullableListOfStringAdapter.fromJson(reader)
        23 -> interests = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the unknown key and its whole value, nested arrays and objects included, so
          // extra keys do not fail the read unless the reader was set to failOnUnknown.
          reader.skipValue()
        }
      }
    }
    // endObject runs before any missing-property check, so a malformed object fails on its
    // structure first.
    reader.endObject()
    // 0xfffff83f is -1 with bits 6 to 10 (0x7c0) cleared, so this branch runs only when all five
    // defaulted keys were read. Example: a body lacking localizedEducation leaves bit 9 set, so
    // the mask is 0xfffffa3f and the else branch supplies that default. Here the !! cannot fail,
    // because those four bits are cleared only after non-null reads.
    if (mask0 == 0xfffff83f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TutorProfile(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          platform = platform ?: throw Util.missingProperty("platform", "platform", reader),
          tutorId = tutorId ?: throw Util.missingProperty("tutorId", "tutorId", reader),
          teachingStyle = teachingStyle,
          aboutMe = aboutMe,
          introBlurb = introBlurb,
          spokenLanguages = spokenLanguages,
          localizedSpokenLanguages = localizedSpokenLanguages!!,
          localizedSpokenLanguagesWithId = localizedSpokenLanguagesWithId!!,
          localizedEducation = localizedEducation!!,
          localizedWorkExperience = localizedWorkExperience!!,
          from = from,
          rating = rating,
          publicVideoArchiveId = publicVideoArchiveId,
          ieltsYearsOfExperience = ieltsYearsOfExperience,
          ieltsExperience = ieltsExperience,
          ieltsPreparationStrategy = ieltsPreparationStrategy,
          localizedIeltsSkills = localizedIeltsSkills,
          localizedLanguageSkills = localizedLanguageSkills,
          tutoringTier = tutoringTier,
          preferredLevels = preferredLevels,
          standardizedTestFamiliarity = standardizedTestFamiliarity,
          industryFamiliarities = industryFamiliarities,
          interests = interests
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes default arguments)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TutorProfile> = this.constructorRef ?:
          TutorProfile::class.java.getDeclaredConstructor(String::class.java,
          TutorProfile.TutorPlatform::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, List::class.java, List::class.java, List::class.java,
          List::class.java, List::class.java, String::class.java, Map::class.java, String::class.java,
          Integer::class.java, String::class.java, String::class.java, List::class.java,
          List::class.java, TutoringTier::class.java, List::class.java,
          List::class.java, List::class.java, List::class.java,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments are the 24 properties in declaration order, then the mask and a null marker.
      // Each position must line up with the parameter class list above; a mismatch fails only at
      // runtime. For a parameter whose mask bit is still set, the passed value (null, since the
      // key was absent) is ignored and the default is used.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          platform ?: throw Util.missingProperty("platform", "platform", reader),
          tutorId ?: throw Util.missingProperty("tutorId", "tutorId", reader),
          teachingStyle,
          aboutMe,
          introBlurb,
          spokenLanguages,
          localizedSpokenLanguages,
          localizedSpokenLanguagesWithId,
          localizedEducation,
          localizedWorkExperience,
          from,
          rating,
          publicVideoArchiveId,
          ieltsYearsOfExperience,
          ieltsExperience,
          ieltsPreparationStrategy,
          localizedIeltsSkills,
          localizedLanguageSkills,
          tutoringTier,
          preferredLevels,
          standardizedTestFamiliarity,
          industryFamiliarities,
          interests,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes every property in the order below, regardless of the key order that was read. Whether a
   * null property appears as a JSON null or is left out depends on the writer's serializeNulls
   * setting. A null value_ throws, so callers that may pass null wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: TutorProfile?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("platform")
    tutorPlatformAdapter.toJson(writer, value_.platform)
    writer.name("tutorId")
    stringAdapter.toJson(writer, value_.tutorId)
    writer.name("teachingStyle")
    nullableStringAdapter.toJson(writer, value_.teachingStyle)
    writer.name("aboutMe")
    nullableStringAdapter.toJson(writer, value_.aboutMe)
    writer.name("introBlurb")
    nullableStringAdapter.toJson(writer, value_.introBlurb)
    writer.name("spokenLanguages")
    nullableListOfSpokenLanguageAdapter.toJson(writer, value_.spokenLanguages)
    writer.name("localizedSpokenLanguages")
    listOfStringAdapter.toJson(writer, value_.localizedSpokenLanguages)
    writer.name("localizedSpokenLanguagesWithId")
    listOfLocalizedLanguageAdapter.toJson(writer, value_.localizedSpokenLanguagesWithId)
    writer.name("localizedEducation")
    listOfEducationAdapter.toJson(writer, value_.localizedEducation)
    writer.name("localizedWorkExperience")
    listOfWorkExperienceAdapter.toJson(writer, value_.localizedWorkExperience)
    writer.name("from")
    nullableStringAdapter.toJson(writer, value_.from)
    writer.name("rating")
    nullableMapOfStringNullableTutorRatingAdapter.toJson(writer, value_.rating)
    writer.name("publicVideoArchiveId")
    nullableStringAdapter.toJson(writer, value_.publicVideoArchiveId)
    writer.name("ieltsYearsOfExperience")
    nullableIntAdapter.toJson(writer, value_.ieltsYearsOfExperience)
    writer.name("ieltsExperience")
    nullableStringAdapter.toJson(writer, value_.ieltsExperience)
    writer.name("ieltsPreparationStrategy")
    nullableStringAdapter.toJson(writer, value_.ieltsPreparationStrategy)
    writer.name("localizedIeltsSkills")
    nullableListOfStringAdapter.toJson(writer, value_.localizedIeltsSkills)
    writer.name("localizedLanguageSkills")
    nullableListOfStringAdapter.toJson(writer, value_.localizedLanguageSkills)
    writer.name("tutoringTier")
    nullableTutoringTierAdapter.toJson(writer, value_.tutoringTier)
    writer.name("preferredLevels")
    nullableListOfStringAdapter.toJson(writer, value_.preferredLevels)
    writer.name("standardizedTestFamiliarity")
    nullableListOfTestFamiliarityAdapter.toJson(writer, value_.standardizedTestFamiliarity)
    writer.name("industryFamiliarities")
    nullableListOfStringAdapter.toJson(writer, value_.industryFamiliarities)
    writer.name("interests")
    nullableListOfStringAdapter.toJson(writer, value_.interests)
    writer.endObject()
  }
}

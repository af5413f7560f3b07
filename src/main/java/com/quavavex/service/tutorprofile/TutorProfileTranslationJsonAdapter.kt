/*
 * Converts TutorProfileTranslation values to and from JSON with Moshi. All seven properties are
 * nullable and none has a default, so fromJson needs no bit mask or reflection and calls the
 * constructor directly. Three delegate adapters cover the String, List<Education> and
 * List<WorkExperience> values, and the String adapter is shared by five properties.
 */
package com.quavavex.service.tutorprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TutorProfileTranslationJsonAdapter(moshi: Moshi) :
    JsonAdapter<TutorProfileTranslation>() {
   /**
    * Indexes must match the when branches in fromJson. The keys education and workExperience
    * differ from localizedEducation and localizedWorkExperience, which TutorProfileJsonAdapter
    * uses.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("aboutMe", "introBlurb",
       "teachingStyle", "education", "workExperience", "ieltsExperience",
       "ieltsPreparationStrategy")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "aboutMe")

  private val nullableListOfEducationAdapter: JsonAdapter<List<Education>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Education::class.java),
      emptySet(), "education")

  private val nullableListOfWorkExperienceAdapter: JsonAdapter<List<WorkExperience>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WorkExperience::class.java),
      emptySet(), "workExperience")

  override fun toString(): String = "GeneratedJsonAdapter(TutorProfileTranslation)"

  /**
   * An absent key or a JSON null leaves that property null, so an empty object {} yields a
   * translation with every field null. For duplicate keys, the last value read wins.
   */
  override fun fromJson(reader: JsonReader): TutorProfileTranslation {
    var aboutMe: String? = null
    var introBlurb: String? = null
    var teachingStyle: String? = null
    var education: List<Education>? = null
    var workExperience: List<WorkExperience>? = null
    var ieltsExperience: String? = null
    var ieltsPreparationStrategy: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> aboutMe = nullableStringAdapter.fromJson(reader)
        1 -> introBlurb = nullableStringAdapter.fromJson(reader)
        2 -> teachingStyle = nullableStringAdapter.fromJson(reader)
        3 -> education = nullableListOfEducationAdapter.fromJson(reader)
        4 -> workExperience = nullableListOfWorkExperienceAdapter.fromJson(reader)
        5 -> ieltsExperience = nullableStringAdapter.fromJson(reader)
        6 -> ieltsPreparationStrategy = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped with their full value instead of failing the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TutorProfileTranslation(
        aboutMe = aboutMe,
        introBlurb = introBlurb,
        teachingStyle = teachingStyle,
        education = education,
        workExperience = workExperience,
        ieltsExperience = ieltsExperience,
        ieltsPreparationStrategy = ieltsPreparationStrategy
    )
  }

  /**
   * Writes all seven keys in a fixed order, and null properties follow the writer's serializeNulls
   * setting. A null value_ throws, so nullable use needs nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: TutorProfileTranslation?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("aboutMe")
    nullableStringAdapter.toJson(writer, value_.aboutMe)
    writer.name("introBlurb")
    nullableStringAdapter.toJson(writer, value_.introBlurb)
    writer.name("teachingStyle")
    nullableStringAdapter.toJson(writer, value_.teachingStyle)
    writer.name("education")
    nullableListOfEducationAdapter.toJson(writer, value_.education)
    writer.name("workExperience")
    nullableListOfWorkExperienceAdapter.toJson(writer, value_.workExperience)
    writer.name("ieltsExperience")
    nullableStringAdapter.toJson(writer, value_.ieltsExperience)
    writer.name("ieltsPreparationStrategy")
    nullableStringAdapter.toJson(writer, value_.ieltsPreparationStrategy)
    writer.endObject()
  }
}

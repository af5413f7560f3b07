/*
 * Converts StudentSkillGroupInfos to and from JSON with the keys id, groupingInfos and
 * recommendedGroupingIdx. fromJson reads the keys in any order and records in the bit mask mask0
 * which parameters with defaults were present. It then builds the result with the plain
 * constructor when both id and recommendedGroupingIdx appeared. Otherwise it uses a defaults
 * constructor, found by reflection and cached in constructorRef, which fills in the rest.
 * groupingInfos has no default and is required on both paths, and toJson always writes all three
 * keys.
 */
package com.quavavex.service.studentskillgroupinginfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class StudentSkillGroupInfosJsonAdapter(moshi: Moshi) :
    JsonAdapter<StudentSkillGroupInfos>() {

  private val options = JsonReader.Options.of("id", "groupingInfos", "recommendedGroupingIdx")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * The parameterized type lets Moshi resolve an element adapter for each list entry.
   */
  private val listOfStudentSkillGroupingInfoAdapter =
      moshi.adapter<List<StudentSkillGroupingInfo>>(Types.newParameterizedType(
      List::class.java, StudentSkillGroupingInfo::class.java), emptySet(), "groupingInfos")

  /**
   * The boxed Integer class lets a JSON null be read and written as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "recommendedGroupingIdx")

  /**
   * Volatile so a constructor cached by one thread is seen by others; on first use two threads may
   * both run the lookup, which only repeats it.
   */
  @Volatile
  private var constructorRef: Constructor<StudentSkillGroupInfos>? = null

  override fun toString(): String = "GeneratedJsonAdapter(StudentSkillGroupInfos)"

  override fun fromJson(reader: JsonReader): StudentSkillGroupInfos {
    var id: String? = null
    var groupingInfos: List<StudentSkillGroupingInfo>? = null
    var recommendedGroupingIdx: Int? = null
    // A cleared bit marks a parameter with a default value that was present in the JSON.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          // This clears bit 0 for id; once id and recommendedGroupingIdx have both been read,
          // mask0 equals 0xfffffffa.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // groupingInfos clears no bit because it has no default, and its absence is caught only
        // when the result is built.
        1 -> groupingInfos = listOfStudentSkillGroupingInfoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("groupingInfos", "groupingInfos", reader)
        2 -> {
          // A JSON null here is kept and still clears bit 2, so an explicit null overrides the
          // default instead of falling back to it.
          recommendedGroupingIdx = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: input holding only id and groupingInfos leaves bit 2 set, so mask0 is 0xfffffffe
    // and the else branch runs, giving recommendedGroupingIdx its default.
    if (mask0 == 0xfffffffa.toInt()) {
      // All parameters with defaults were present, so the primary constructor can be used.
      return StudentSkillGroupInfos(
          id = id as String,
          groupingInfos = groupingInfos ?: throw Util.missingProperty("groupingInfos",
              "groupingInfos", reader),
          recommendedGroupingIdx = recommendedGroupingIdx
      )
    } else {
      // Use the synthetic defaults constructor so missing parameters get their default values.
      val localConstructor: Constructor<StudentSkillGroupInfos> = this.constructorRef
          ?: StudentSkillGroupInfos::class.java.getDeclaredConstructor(String::class.java,
              List::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments match the looked-up signature: the three fields, then mask0, whose set bits
      // tell the constructor which parameters to replace with defaults, then null for the marker.
      // A missing id is passed as null, but bit 0 stays set, so its default is used.
      return localConstructor.newInstance(
          id,
          groupingInfos ?: throw Util.missingProperty("groupingInfos", "groupingInfos", reader),
          recommendedGroupingIdx,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: StudentSkillGroupInfos?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // A null recommendedGroupingIdx is written as JSON null, which fromJson reads back as null
    // rather than the default.
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("groupingInfos")
    listOfStudentSkillGroupingInfoAdapter.toJson(writer, value_.groupingInfos)
    writer.name("recommendedGroupingIdx")
    nullableIntAdapter.toJson(writer, value_.recommendedGroupingIdx)
    writer.endObject()
  }
}

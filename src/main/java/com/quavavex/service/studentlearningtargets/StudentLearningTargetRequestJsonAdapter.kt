/*
 * Converts StudentLearningTargetRequest to and from a JSON object with the keys creatorId,
 * studentId, learningTargets and versionToUpdate. Each value goes through an adapter fetched from
 * the Moshi instance at construction. fromJson gathers keys in any order into local nullables and
 * builds the object only after the closing brace, so a missing or null key fails with a Moshi
 * exception. toJson writes all four keys in a fixed order.
 */
package com.quavavex.service.studentlearningtargets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class StudentLearningTargetRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StudentLearningTargetRequest>() {
  /**
   * Key order here fixes the index selectName returns, so creatorId is 0 and versionToUpdate is 3,
   * matching the when branches in fromJson; reordering one without the other would send values
   * into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("creatorId", "studentId",
      "learningTargets", "versionToUpdate")

  /**
   * Shared by creatorId and studentId, since both are non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "creatorId")

  /**
   * Moshi resolves this from the parameterized List type, so each array element goes through
   * whatever adapter Moshi holds for LearningTarget.
   */
  private val listOfLearningTargetAdapter:
      JsonAdapter<List<StudentLearningTargetRequest.LearningTarget>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      StudentLearningTargetRequest.LearningTarget::class.java), emptySet(), "learningTargets")

  /**
   * Non-null Int, so a JSON null for versionToUpdate fails instead of becoming a default.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "versionToUpdate")

  override fun toString(): String =
      buildString(50) {
          append("GeneratedJsonAdapter(").append("StudentLearningTargetRequest").append(')')
      }

  override fun fromJson(reader: JsonReader): StudentLearningTargetRequest {
    var creatorId: String? = null
    var studentId: String? = null
    var learningTargets: List<StudentLearningTargetRequest.LearningTarget>? = null
    var versionToUpdate: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped; a repeated known key overwrites the earlier value,
      // so the last occurrence wins.
      when (reader.selectName(options)) {
        // An explicit JSON null throws here at once with the reader's path, which is a different
        // error from the missing-key check after the loop.
        0 -> creatorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creatorId",
            "creatorId", reader)
        1 -> studentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("studentId",
            "studentId", reader)
        2 -> learningTargets = listOfLearningTargetAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("learningTargets", "learningTargets", reader)
        3 -> versionToUpdate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versionToUpdate",
            "versionToUpdate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only here: {"creatorId":"a","studentId":"b","learningTargets":[]} lacks
    // versionToUpdate and throws missingProperty, while the empty list itself is accepted.
    return StudentLearningTargetRequest(
        creatorId = creatorId ?: throw Util.missingProperty("creatorId", "creatorId", reader),
        studentId = studentId ?: throw Util.missingProperty("studentId", "studentId", reader),
        learningTargets = learningTargets ?: throw Util.missingProperty("learningTargets",
            "learningTargets", reader),
        versionToUpdate = versionToUpdate ?: throw Util.missingProperty("versionToUpdate",
            "versionToUpdate", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: StudentLearningTargetRequest?) {
    // A null request throws instead of writing JSON null; a caller that needs null output must use
    // the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("creatorId")
    stringAdapter.toJson(writer, value_.creatorId)
    writer.name("studentId")
    stringAdapter.toJson(writer, value_.studentId)
    writer.name("learningTargets")
    listOfLearningTargetAdapter.toJson(writer, value_.learningTargets)
    writer.name("versionToUpdate")
    intAdapter.toJson(writer, value_.versionToUpdate)
    writer.endObject()
  }
}

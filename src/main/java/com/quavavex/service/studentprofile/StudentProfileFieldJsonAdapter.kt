/*
 * Reads and writes StudentProfileField as a JSON object with keys "id", "field",
 * "currentResponseInfo" and "isEditable". fromJson gathers the values into locals and records in
 * mask0 whether "id" was seen. When it was, the primary constructor is called; otherwise a cached
 * reflective constructor is used so that id falls back to its declared default. toJson writes all
 * four keys in order through child adapters obtained from Moshi at construction.
 */
package com.quavavex.service.studentprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StudentProfileFieldJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StudentProfileField>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "field",
      "currentResponseInfo", "isEditable")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val fieldAdapter: JsonAdapter<Field> = moshi.adapter(Field::class.java, emptySet(),
      "field")

  private val nullableResponseInfoAdapter: JsonAdapter<ResponseInfo?> =
      moshi.adapter(ResponseInfo::class.java, emptySet(), "currentResponseInfo")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isEditable")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("StudentProfileField").append(')') }

  @Volatile
  private var constructorRef: Constructor<StudentProfileField>? = null

  public override fun fromJson(reader: JsonReader): StudentProfileField {
    var id: String? = null
    var field: Field? = null
    var currentResponseInfo: ResponseInfo? = null
    var isEditable: Boolean? = null
    // With every bit set, every defaulted parameter still uses its default; only bit 0, for id, is
    // ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          // Clearing bit 0 of -1 gives 0xfffffffe, which is -2, the value that the check after the
          // loop compares against.
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 ->
            field = fieldAdapter.fromJson(reader) ?: throw Util.unexpectedNull("field_", "field",
                reader)

        // A missing key and a JSON null both leave currentResponseInfo null, so this is the one
        // field that needs no presence check.
        2 -> currentResponseInfo = nullableResponseInfoAdapter.fromJson(reader)

        3 ->
            isEditable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEditable",
                "isEditable", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: input with all four keys leaves mask0 at -2 and takes this branch. Input without
    // "id" leaves mask0 at -1, so the else branch passes a null id with bit 0 set, which tells the
    // constructor to apply id's default.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      StudentProfileField(
          id = id as String,
          field = field ?: throw Util.missingProperty("field_", "field", reader),
          currentResponseInfo = currentResponseInfo,
          isEditable = isEditable ?: throw Util.missingProperty("isEditable", "isEditable", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<StudentProfileField> = this.constructorRef ?:
          StudentProfileField::class.java.getDeclaredConstructor(String::class.java,
              Field::class.java, ResponseInfo::class.java, Boolean::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          id,
          field ?: throw Util.missingProperty("field_", "field", reader),
          currentResponseInfo,
          isEditable ?: throw Util.missingProperty("isEditable", "isEditable", reader),
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: StudentProfileField?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("field")
    fieldAdapter.toJson(writer, value_.field)
    writer.name("currentResponseInfo")
    nullableResponseInfoAdapter.toJson(writer, value_.currentResponseInfo)
    writer.name("isEditable")
    booleanAdapter.toJson(writer, value_.isEditable)
    writer.endObject()
  }
}

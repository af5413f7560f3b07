/*
 * Converts LegalConsentItem to and from JSON objects with Moshi. Reading matches each key against
 * a fixed name table and hands the value to a per-type delegate adapter. It also records in a bit
 * mask which defaulted properties appeared, and that mask then picks either the plain constructor
 * or a cached reflective constructor that fills in defaults. Writing emits all eight properties in
 * a fixed order.
 */
package com.quavavex.service.legalconsent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [LegalConsentItem].
 */
internal class LegalConsentItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LegalConsentItem>() {
  /**
   * Name table for selectName; each name's position is the index handled by the matching branch in
   * fromJson, so reordering names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "type",
      "required",
      "checked",
      "label",
      "badge",
      "detailsLabel",
      "detailsUrl",
  )

  /**
   * Shared by id and type; a JSON null read through it is rejected in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
      String::class.java,
      emptySet(),
      "id",
  )

  /**
   * Primitive boolean adapter shared by required and checked.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
      Boolean::class.javaPrimitiveType!!,
      emptySet(),
      "required",
  )

  /**
   * Reads and writes the label list, delegating each element to whatever adapter Moshi resolves
   * for RichTextSegment.
   */
  private val listOfRichTextSegmentAdapter: JsonAdapter<List<RichTextSegment>> = moshi.adapter<List<RichTextSegment>>(
      Types.newParameterizedType(List::class.java, RichTextSegment::class.java),
      emptySet(),
      "label",
  )

  /**
   * Used for badge, detailsLabel and detailsUrl, where a JSON null is kept as a Kotlin null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
      String::class.java,
      emptySet(),
      "badge",
  )

  /**
   * Defaults-aware constructor, looked up lazily and cached across calls; two threads may both
   * look it up, and either result is stored.
   */
  @Volatile
  private var constructorRef: Constructor<LegalConsentItem>? = null

  /**
   * Capacity 38 is the exact length of GeneratedJsonAdapter(LegalConsentItem).
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("LegalConsentItem").append(')')
  }

  /**
   * Throws JsonDataException through Util when id, type, required, checked or label is JSON null,
   * or when id, type or required is absent after the whole object is read.
   */
  override fun fromJson(reader: JsonReader): LegalConsentItem {
    var id: String? = null
    var type: String? = null
    var required: Boolean? = null
    var checked: Boolean? = false
    var label: List<RichTextSegment>? = null
    var badge: String? = null
    var detailsLabel: String? = null
    var detailsUrl: String? = null
    // Starts with every bit set; bits 3 to 7 stand for checked, label, badge, detailsLabel and
    // detailsUrl and are cleared when that key is read, so a bit still set means the constructor
    // default should be used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val value = stringAdapter.fromJson(reader)
          id = value ?:
              throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          type = value ?:
              throw Util.unexpectedNull("type", "type", reader)
        }
        2 -> {
          val value = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("required", "required", reader)
          required = value
        }
        3 -> {
          // An explicit null is an error even though this property has a default; only an absent
          // key falls back to it.
          checked = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("checked", "checked", reader)
          // $mask is inverted.
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          label = listOfRichTextSegmentAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("label", "label", reader)
          // $mask is inverted.
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          // json name: "badge"
          badge = nullableStringAdapter.fromJson(reader)
          // $mask is inverted.
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          detailsLabel = nullableStringAdapter.fromJson(reader)
          // $mask is inverted.
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          // json name: "detailsUrl"
          detailsUrl = nullableStringAdapter.fromJson(reader)
          // $mask is inverted.
          mask0 = mask0 and 0x00000080.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xffffff07 leaves only bits 0 to 2 set, which happens only when all five defaulted keys were
    // read, so every argument is known and the direct constructor is called. Example: a payload
    // without badge keeps bit 5 set, giving 0xffffff27, and goes to the else branch.
    if (mask0 == 0xffffff07.toInt()) {
      // Non-null value for all non-default constructor parameters, short circuit constructor
      // use.
      return LegalConsentItem(
          id = id ?:
              throw Util.missingProperty("id", "id", reader),
          type = type ?:
              throw Util.missingProperty("type", "type", reader),
          required = required ?:
              throw Util.missingProperty("required", "required", reader),
          checked = checked!!,
          label = label!!,
          badge = badge,
          detailsLabel = detailsLabel,
          detailsUrl = detailsUrl
      )
    } else {
      // The signature is the eight properties followed by the Int mask and a marker, matching the
      // synthetic constructor Kotlin generates for classes with default parameter values.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          LegalConsentItem::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          List::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)!!
            .also { this.constructorRef = it }
      // For absent keys, the initial locals (false for checked, null for the others) are passed,
      // and the constructor substitutes its default for each parameter whose mask bit is still
      // set.
      return localConstructor.newInstance(
          id ?:
              throw Util.missingProperty("id", "id", reader),
          type ?:
              throw Util.missingProperty("type", "type", reader),
          required ?:
              throw Util.missingProperty("required", "required", reader),
          checked,
          label,
          badge,
          detailsLabel,
          detailsUrl,
          mask0,
          /*DefaultConstructorMarker*/null
      )
    }
  }

  /**
   * Rejects a null value outright; the adapter must be wrapped with nullSafe to accept one.
   */
  override fun toJson(writer: JsonWriter, value_: LegalConsentItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property name is written in declaration order, including badge, detailsLabel and
    // detailsUrl when they are null; whether a null value actually appears depends on the writer's
    // settings.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("required")
    booleanAdapter.toJson(writer, value_.required)
    writer.name("checked")
    booleanAdapter.toJson(writer, value_.checked)
    writer.name("label")
    listOfRichTextSegmentAdapter.toJson(writer, value_.label)
    writer.name("badge")
    nullableStringAdapter.toJson(writer, value_.badge)
    writer.name("detailsLabel")
    nullableStringAdapter.toJson(writer, value_.detailsLabel)
    writer.name("detailsUrl")
    nullableStringAdapter.toJson(writer, value_.detailsUrl)
    writer.endObject()
  }
}

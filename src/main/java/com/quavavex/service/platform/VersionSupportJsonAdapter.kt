/*
 * Converts VersionSupport to and from JSON with a boolean supported and a nullable long endOfLife.
 * While reading, a bit mask records which keys were present. If both were present, the constructor
 * is called directly. Otherwise a Kotlin default-argument constructor, looked up by reflection and
 * cached, fills in the missing ones.
 */
package com.quavavex.service.platform

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class VersionSupportJsonAdapter(moshi: Moshi) : JsonAdapter<VersionSupport>() {
  /**
   * Cached lazily; concurrent first calls may each look it up, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<VersionSupport>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("supported",
      "endOfLife")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "supported")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "endOfLife")

  public override fun toString(): String = "GeneratedJsonAdapter(VersionSupport)"

  public override fun fromJson(reader: JsonReader): VersionSupport = reader.run {
    // This initial false is only a placeholder: when the key is absent, its mask bit stays set and
    // the constructor default is used instead.
    var supported: Boolean? = false
    var endOfLife: Long? = null
    // Each cleared bit marks a property read from JSON; set bits fall back to constructor defaults.
    var mask = -1
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> {
          supported = booleanAdapter.fromJson(this) ?: throw Util.unexpectedNull("supported",
              "supported", this)
          // Clears bit 0: from -1 the mask becomes -2.
          mask = mask and 1.inv()
        }
        1 -> {
          // Unlike supported, a JSON null here is accepted and stored as null, and it still counts
          // as present.
          endOfLife = nullableLongAdapter.fromJson(this)
          mask = mask and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // Both bits cleared gives -1 and not 1 and not 2, which is -4. For example, input holding only
    // supported leaves -2 and takes the else branch.
    if (mask == -4) {
      VersionSupport(
          supported = supported!!,
          endOfLife = endOfLife
      )
    } else {
      val localConstructor: Constructor<VersionSupport> = constructorRef
          ?: VersionSupport::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
              Long::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Passes the mask so that the constructor substitutes defaults for each set bit; the
      // trailing null fills the marker parameter.
      localConstructor.newInstance(supported, endOfLife, mask, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: VersionSupport?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("supported")
      booleanAdapter.toJson(this, value_.supported)
      name("endOfLife")
      // A null endOfLife is written as a JSON null, not omitted.
      nullableLongAdapter.toJson(this, value_.endOfLife)
      endObject()
    }
  }
}

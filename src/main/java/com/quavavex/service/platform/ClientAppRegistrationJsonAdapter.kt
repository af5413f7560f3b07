/*
 * Converts ClientAppRegistration to and from a JSON object with three required string fields,
 * reusing one string adapter for all of them. Reading fills local variables in any key order and
 * builds the object only after the closing brace. Writing emits the keys in a fixed order: client,
 * platform, appVersion.
 */
package com.quavavex.service.platform

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ClientAppRegistrationJsonAdapter(moshi: Moshi) : JsonAdapter<ClientAppRegistration>() {
  /**
   * The index of each name here is the number matched in the when branches of fromJson, so
   * reordering this list requires renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("client", "platform",
      "appVersion")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "client")

  public override fun toString(): String = "GeneratedJsonAdapter(ClientAppRegistration)"

  public override fun fromJson(reader: JsonReader): ClientAppRegistration = reader.run {
    var client: String? = null
    var platform: String? = null
    var appVersion: String? = null
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        // Each field rejects an explicit JSON null immediately, and a repeated key overwrites the
        // earlier value.
        0 -> client = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("client", "client", this)
        1 -> platform = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("platform", "platform",
            this)
        2 -> appVersion = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("appVersion",
            "appVersion", this)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // Any of the three keys still unset here throws a missing-property error naming that key,
    // since the constructor has no defaults to fall back on.
    ClientAppRegistration(
        client = client ?: throw Util.missingProperty("client", "client", this),
        platform = platform ?: throw Util.missingProperty("platform", "platform", this),
        appVersion = appVersion ?: throw Util.missingProperty("appVersion", "appVersion", this)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ClientAppRegistration?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("client")
      // The string adapter writes each value as given, with no check on content or length.
      stringAdapter.toJson(this, value_.client)
      name("platform")
      stringAdapter.toJson(this, value_.platform)
      name("appVersion")
      stringAdapter.toJson(this, value_.appVersion)
      endObject()
    }
  }
}

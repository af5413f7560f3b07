/*
 * Holds the data for connecting a sign-in provider, plus a Moshi adapter that writes each kind as
 * one flat JSON object. The adapter first collects every string field into a map, so key order
 * doesn't matter. It then builds the subclass chosen by the provider value, and it throws
 * JsonDataException when the provider is unknown or a required field is missing.
 */
package com.quavavex.service.user

import com.quavavex.serialization.AnnotatedJsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import javax.inject.Inject

/**
 * What connecting an account to a sign-in provider sends, one kind per provider. Written by
 * OAuthDataJsonAdapter, which reads them back by "provider".
 */
sealed class OAuthData {
    /**
     * Written first by toJson and matched by fromJson to pick the subclass. Each subclass fixes it
     * to a constant, so callers never set it.
     */
    abstract val provider: String

    data class WechatLoginData(
        val appId: String,
        val openId: String,
        val accessToken: String,
    ) : OAuthData() {
        override val provider: String = "wechat"
    }
}

class OAuthDataJsonAdapter @Inject constructor() : AnnotatedJsonAdapter {
    @FromJson
    fun fromJson(reader: JsonReader): OAuthData {
        val values = mutableMapOf<String, String>()
        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            // Only string values are kept; numbers, booleans, nulls and nested values are skipped.
            // An appId sent as a number therefore reads as missing, and a repeated key keeps its
            // last value.
            if (reader.peek() == JsonReader.Token.STRING) values[name] = reader.nextString() else reader.skipValue()
        }
        reader.endObject()
        // When the provider key is absent, the message shows "null", because values["provider"] is
        // interpolated as it stands.
        return when (values["provider"]) {
            "wechat" -> OAuthData.WechatLoginData(
                appId = values["appId"] ?: throw JsonDataException("appId missing"),
                openId = values["openId"] ?: throw JsonDataException("openId missing"),
                accessToken = values["accessToken"] ?: throw JsonDataException("accessToken missing"),
            )
            else -> throw JsonDataException("Unknown OAuth provider ${values["provider"]}")
        }
    }

    @ToJson
    fun toJson(writer: JsonWriter, data: OAuthData) {
        writer.beginObject()
        writer.name("provider").value(data.provider)
        // Writes each subclass's own fields here. A new provider needs a branch both here and in
        // fromJson, or its data cannot be read back.
        when (data) {
            is OAuthData.WechatLoginData -> {
                writer.name("appId").value(data.appId)
                writer.name("openId").value(data.openId)
                writer.name("accessToken").value(data.accessToken)
            }
        }
        writer.endObject()
    }
}

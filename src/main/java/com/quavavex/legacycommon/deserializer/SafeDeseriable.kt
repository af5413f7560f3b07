/*
 * Lets deserializers read a string element, treating JSON null and absence as null.
 */
package com.quavavex.legacycommon.deserializer

import com.google.gson.JsonElement
import com.google.gson.JsonNull

interface SafeDeseriable {

    fun JsonElement?.safeToString(): String? {

        return if (this is JsonNull) null else this?.asString
    }
}

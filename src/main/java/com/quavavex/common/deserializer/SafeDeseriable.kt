/*
 * Extension that turns absent keys or JSON null into Kotlin null, and otherwise returns the
 * element's string form.
 */
package com.quavavex.common.deserializer

import com.google.gson.JsonElement
import com.google.gson.JsonNull

interface SafeDeseriable {
    fun JsonElement?.safeToString() : String? {
        return when (this is JsonNull) {
            true -> null
            else -> this?.asString
        }
    }
}

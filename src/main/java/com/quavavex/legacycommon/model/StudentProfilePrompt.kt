package com.quavavex.legacycommon.model

import com.google.gson.JsonElement

/**
 * One answer of the student's profile. options holds CorrectionPreferenceOption values for the
 * correction preference prompt and is null for the others.
 */
data class StudentProfilePrompt(
    val id: String?,
    val type: PromptType,
    val prompt: String?,
    val value: Int?,
    val editable: Boolean?,
    val options: List<Any>?,
) {
    enum class PromptType(val id: String?) {
        CORRECTION_PREFERENCE("correctionPreference"),
        UNKNOWN(null),
        UNSUPPORTED(null);

        companion object {
            /**
             * A prompt id this app knows gives its type, a JSON null gives UNKNOWN and any other
             * id UNSUPPORTED.
             */
            fun getByName(id: JsonElement): PromptType {
                if (id.isJsonNull) return UNKNOWN
                return values().firstOrNull { it.id != null && it.id == id.asString } ?: UNSUPPORTED
            }
        }
    }
}

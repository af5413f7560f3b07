/*
 * Translation cache for one language, keyed by original text; languageCode is stored but not used
 * in the key.
 */
package com.quavavex.legacycommon.data

import com.quavavex.legacycommon.model.GoogleTranslation

class TranslationCache(val languageCode: String) : DocumentCache<GoogleTranslation>() {
    override fun getKey(value: GoogleTranslation): String {
        return value.originalText
    }
}

/*
 * Wraps translation lookup and screens out queries that are not worth translating.
 */
package com.quavavex.common

import android.text.TextUtils

import com.quavavex.common.data.TranslationRepository
import com.quavavex.common.model.GoogleTranslation

import io.reactivex.Single

object TranslationUtil {
    fun translate(query: String, source: String? = null, target: String): Single<GoogleTranslation> {
        return TranslationRepository.get(query, target)
    }

    fun isValidQuery(query: String): Boolean {
        // The trimmed text must be non-blank and must not be only digits, so " 123 " gives false
        // and "a1" gives true.
        return query.trim().let { !it.isBlank() && !TextUtils.isDigitsOnly(it) }
    }
}

/*
 * Forwards translation lookups to the repository and screens queries. A query counts as valid only
 * if, after trimming, it is non-blank and not made only of digits.
 */
package com.quavavex.featuredump.utils

import android.text.TextUtils
import com.quavavex.legacycommon.data.TranslationRepository
import com.quavavex.legacycommon.model.GoogleTranslation
import io.reactivex.Single

object TranslationUtil {
    fun translate(query: String, source: String? = null, target: String): Single<GoogleTranslation> =
        TranslationRepository.get(query, target)

    fun isValidQuery(query: String) = query.trim().run { isNotBlank() && !TextUtils.isDigitsOnly(this) }
}

/*
 * Translates text into a target language, answering from a per-language in-memory cache when
 * possible and otherwise fetching from Webservice and caching the successful result.
 */
package com.quavavex.common.data

import com.quavavex.common.Webservice
import com.quavavex.common.model.GoogleTranslation
import io.reactivex.Single

object TranslationRepository {
    private val langCodeToCache = mutableMapOf<String, DocumentCache<GoogleTranslation>>()

    fun get(
        text: String,
        target: String
    ): Single<GoogleTranslation> {
        // Each target language gets its own TranslationCache on first use, and it stays for the
        // object's lifetime.
        val cache = langCodeToCache.getOrPut(target) {
            TranslationCache(target)
        }

        // Entries are keyed by the translation's originalText, so a hit needs that text to match
        // exactly.
        val cachedTranslation = cache[text]
        if (cachedTranslation != null) {
            return Single.just(cachedTranslation)
        } else {
            return Webservice.GoogleTranslations.fetch(
                text = text,
                target = target
            ).doOnSuccess {
                cache.save(it)
            }
        }
    }
}

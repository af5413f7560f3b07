/*
 * Returns a translation of text into a target language, keeping one TranslationCache per target
 * code that is created on the first request for that code. A cached text is returned at once, and
 * otherwise the fetched result is stored when the request succeeds.
 */
package com.quavavex.legacycommon.data

import com.quavavex.legacycommon.Webservice
import com.quavavex.legacycommon.model.GoogleTranslation
import io.reactivex.Single

object TranslationRepository {
  private val langCodeToCache = mutableMapOf<String, DocumentCache<GoogleTranslation>>()

  operator fun get(text: String, target: String): Single<GoogleTranslation> {
    val cache =
      if (target in langCodeToCache) {
        langCodeToCache.getValue(target)
      } else {
        TranslationCache(target).also { langCodeToCache[target] = it }
      }

    if (text in cache) {
      return Single.just(cache.get(text))
    }
    return Webservice.GoogleTranslations.fetch(text, target = target)
      .doOnSuccess { cache.save(it) }
  }
}

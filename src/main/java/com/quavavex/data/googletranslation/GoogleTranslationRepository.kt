/*
 * Translates text by building a CacheKey and taking the first Result from a mediator over an
 * InMemoryCache and a one-shot remote source.
 */
package com.quavavex.data.googletranslation

import com.quavavex.data.cache.DataSourceMediator
import com.quavavex.data.cache.InMemoryCache
import com.quavavex.data.core.Result
import com.quavavex.data.core.util.createOneShotSource
import com.quavavex.service.googletranslation.GoogleTranslation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GoogleTranslationRepository
@Inject
constructor(private val dataSource: GoogleTranslationRemoteDataSource, coroutineScope: CoroutineScope) {
  suspend fun translate(query: String, target: String, source: String? = null): Result<GoogleTranslation> {
    // first() returns one Result and then stops collecting.
    return mediator.getByKey(CacheKey(query, target, source)).first()
  }

  // Initialised at construction, before translate can run. The lambda reorders the key's fields to
  // the source's query, source, target order.
  private val mediator =
    DataSourceMediator(
      coroutineScope,
      remoteDataSource = createOneShotSource { key: CacheKey ->
        dataSource.translate(key.query, key.source, key.target)
      },
      localDataSource = InMemoryCache()
    )

  // Value equality makes calls with equal fields produce equal keys. A null source is a distinct
  // key.
  private data class CacheKey(val query: String, val target: String, val source: String?)
}

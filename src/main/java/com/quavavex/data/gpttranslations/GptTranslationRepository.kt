/*
 * Serves translations through a DataSourceMediator that pairs a one-shot call to
 * GptTranslationDataSource with an in-memory cache, keyed by the text and both languages.
 */
package com.quavavex.data.gpttranslations

import com.quavavex.data.cache.DataSourceMediator
import com.quavavex.data.cache.InMemoryCache
import com.quavavex.data.core.Result
import com.quavavex.data.core.util.createOneShotSource
import com.quavavex.service.gpttranslations.GptTranslation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class GptTranslationRepository @Inject constructor(
    private val dataSource: GptTranslationDataSource,
    coroutineScope: CoroutineScope,
) {
    private val mediator = DataSourceMediator(
        coroutineScope,
        createOneShotSource { key: CacheKey ->
            dataSource.translate(
                key.text,
                key.language,
                key.targetLanguage,
            )
        },
        InMemoryCache(),
    )

    /**
     * Suspends until the mediator's flow for this key emits, then returns that first Result and
     * stops collecting.
     */
    suspend fun translate(
        text: String,
        language: String,
        targetLanguage: String,
    ): Result<GptTranslation> =
        mediator.getByKey(CacheKey(text, language, targetLanguage)).first()

    /**
     * Because this is a data class, requests with equal text and languages produce equal keys.
     */
    private data class CacheKey(
        val text: String,
        val language: String,
        val targetLanguage: String,
    )
}

/*
 * Runs a translation on the IO dispatcher and returns the repository's Result as it is, so callers
 * on the main thread are not blocked and read success or failure from that Result.
 */
package com.quavavex.feature.messages.domain

import com.quavavex.data.core.Result
import com.quavavex.data.googletranslation.GoogleTranslationRepository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.googletranslation.GoogleTranslation
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Translates a message's text into the target language.
 */
class TranslateMessageAction @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val googleTranslationRepository: GoogleTranslationRepository,
) {
    /**
     * The caller suspends until the repository answers; the text goes in as the query and the
     * language code as the target.
     */
    suspend operator fun invoke(text: String, targetLanguage: String): Result<GoogleTranslation> =
        withContext(dispatcherProvider.io()) {
            googleTranslationRepository.translate(query = text, target = targetLanguage)
        }
}

/*
 * Translates text from the given language into targetLanguage and returns a GptTranslation as a
 * Result.
 */
package com.quavavex.data.gpttranslations

import com.quavavex.data.core.Result
import com.quavavex.service.gpttranslations.GptTranslation

abstract class GptTranslationDataSource {
    abstract suspend fun translate(text: String, language: String, targetLanguage: String): Result<GptTranslation>
}

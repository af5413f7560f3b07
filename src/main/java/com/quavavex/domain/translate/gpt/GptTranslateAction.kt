/*
 * Asks the translation repository to translate an input text between two languages and returns its
 * result unchanged.
 */
package com.quavavex.domain.translate.gpt

import com.quavavex.data.core.Result
import com.quavavex.data.gpttranslations.GptTranslationRepository
import com.quavavex.domain.core.Action
import com.quavavex.service.gpttranslations.GptTranslation
import javax.inject.Inject

/**
 * Translates a text from one language into another with the server's model translation.
 */
class GptTranslateAction @Inject constructor(
    private val repository: GptTranslationRepository,
) : Action<GptTranslateAction.Params, Result<GptTranslation>> {

    data class Params(
        val input: String,
        val fromLanguage: String,
        val toLanguage: String,
    )

    /**
     * Params are passed in the order input, fromLanguage, toLanguage, with no checks here on the
     * text or the language values.
     */
    override suspend fun execute(params: Params): Result<GptTranslation> =
        repository.translate(params.input, params.fromLanguage, params.toLanguage)
}

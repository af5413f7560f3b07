/*
 * Wraps a translation request as an Action: execute takes a query and a target, moves to the
 * default dispatcher and returns the repository's Result as it is.
 */
package com.quavavex.domain.translate

import com.quavavex.data.core.Result
import com.quavavex.data.googletranslation.GoogleTranslationRepository
import com.quavavex.domain.core.Action
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.googletranslation.GoogleTranslation
import javax.inject.Inject
import kotlinx.coroutines.withContext

class TranslateAction @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val googleTranslationRepository: GoogleTranslationRepository
) : Action<TranslateAction.Params, Result<GoogleTranslation>> {

    /**
     * The repository call runs inside withContext, so the caller suspends instead of blocking its
     * own thread and resumes on its own dispatcher once the Result is ready.
     */
    override suspend fun execute(params: Params): Result<GoogleTranslation> =
        withContext(dispatcherProvider.default()) {
            googleTranslationRepository.translate(
                params.query,
                params.target
            )
        }

    data class Params(
        val query: String,
        val target: String
    )

}

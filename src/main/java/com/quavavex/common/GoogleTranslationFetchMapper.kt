/*
 * Extracts the GoogleTranslation payload from the Result wrapper's result property, with no other
 * processing.
 */
package com.quavavex.common

import com.quavavex.common.QuavavexClient.Result
import com.quavavex.common.model.GoogleTranslation

/** Returns result */
internal object GoogleTranslationFetchMapper : Function1<Result<GoogleTranslation>, GoogleTranslation> {
    override operator fun invoke(it: Result<GoogleTranslation>) = it.result
}

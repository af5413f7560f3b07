/*
 * Unwraps the Lesson payload from a client Result, for use as a map step in an RxJava chain.
 */
package com.quavavex.quavavex.viewmodel

import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.quavavex.model.Lesson

import io.reactivex.functions.Function

internal object LessonResultExtractor : Function<QuavavexClient.Result<Lesson>, Lesson> {
    override fun apply(t: QuavavexClient.Result<Lesson>): Lesson {
        return t.result
    }
}

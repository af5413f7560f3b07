/*
 * Returns the Lesson held in the result property of a client Result, dropping the wrapper.
 */
package com.quavavex.common

import com.quavavex.common.model.Lesson

internal object FetchLessonByIdUnwrapper : (QuavavexClient.Result<Lesson>) -> Lesson {
    override fun invoke(it: QuavavexClient.Result<Lesson>): Lesson {
        return it.result
    }
}

/*
 * Extracts the created StudentTestimonial from the Result wrapper's result property and returns it
 * unchanged.
 */
package com.quavavex.common

import com.quavavex.common.QuavavexClient.Result
import com.quavavex.common.model.StudentTestimonial

/** Returns result */
internal object StudentTestimonialCreateMapper :
  Function1<Result<StudentTestimonial>, StudentTestimonial> {
  override operator fun invoke(it: Result<StudentTestimonial>) = it.result
}

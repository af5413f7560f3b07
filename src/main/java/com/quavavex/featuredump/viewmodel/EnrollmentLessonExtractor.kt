/*
 * A function object that unwraps a client Result into the lesson it holds, which may be null.
 */
package com.quavavex.featuredump.viewmodel

import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.model.Lesson

private object EnrollmentLessonExtractor :
  Function1<QuavavexClient.Result<Lesson>, Lesson?> {
  override operator fun invoke(it: QuavavexClient.Result<Lesson>) = it.result
}

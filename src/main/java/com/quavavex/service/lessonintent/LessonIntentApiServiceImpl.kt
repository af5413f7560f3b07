/*
 * Injectable LessonIntentApiService whose body is empty apart from the injected genericApi and
 * responseBodyConverter, so every call runs an interface default.
 */
package com.quavavex.service.lessonintent

import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.service.GenericApiService
import javax.inject.Inject

class LessonIntentApiServiceImpl @Inject constructor(
    override val genericApi: GenericApiService,
    override val responseBodyConverter: ResponseBodyConverter,
) : LessonIntentApiService

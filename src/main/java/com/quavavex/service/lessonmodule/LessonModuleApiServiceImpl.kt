/*
 * Injectable LessonModuleApiService with an empty body, so every call comes from the
 * GettableApiService defaults it inherits.
 */
package com.quavavex.service.lessonmodule

import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.service.GenericApiService
import javax.inject.Inject

class LessonModuleApiServiceImpl @Inject constructor(
    override val genericApi: GenericApiService,
    override val responseBodyConverter: ResponseBodyConverter,
    private val lessonModuleApi: LessonModuleApi,
) : LessonModuleApiService

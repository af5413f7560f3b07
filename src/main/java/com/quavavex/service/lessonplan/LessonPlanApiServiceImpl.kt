/*
 * Supplies the genericApi and responseBodyConverter properties that its interfaces declare. It
 * defines no calls of its own.
 */
package com.quavavex.service.lessonplan

import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.service.GenericApiService
import javax.inject.Inject

class LessonPlanApiServiceImpl @Inject constructor(
    override val genericApi: GenericApiService,
    override val responseBodyConverter: ResponseBodyConverter,
    private val lessonPlanApi: LessonPlanApi,
) : LessonPlanApiService

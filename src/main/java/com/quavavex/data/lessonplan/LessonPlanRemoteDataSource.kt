/*
 * Remote source for LessonPlan items, keyed by String with ApiRequestData queries, and nothing
 * beyond the inherited calls.
 */
package com.quavavex.data.lessonplan

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.legacycommon.model.LessonPlan
import com.quavavex.service.core.ApiRequestData

abstract class LessonPlanRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, LessonPlan, ApiRequestData>(errorHandler)

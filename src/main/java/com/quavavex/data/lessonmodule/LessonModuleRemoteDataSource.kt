/*
 * Remote source for LessonModule items, keyed by String and queried with ApiRequestData; it
 * declares nothing beyond the inherited generic calls.
 */
package com.quavavex.data.lessonmodule

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.legacycommon.model.LessonModule
import com.quavavex.service.core.ApiRequestData

abstract class LessonModuleRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, LessonModule, ApiRequestData>(errorHandler)

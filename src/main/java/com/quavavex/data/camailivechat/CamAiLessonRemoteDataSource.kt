/*
 * Fixes the generic remote source to String keys, CamAiLesson values and ApiRequestData params.
 */
package com.quavavex.data.camailivechat

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.service.camailesson.CamAiLesson
import com.quavavex.service.core.ApiRequestData

abstract class CamAiLessonRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, CamAiLesson, ApiRequestData>(errorHandler)

/*
 * Types the generic remote source for skill questions: String keys, SkillQuestion values and
 * ApiRequestData queries, with error bodies parsed by the given handler.
 */
package com.quavavex.data.skillpracticequiz.skillquestion

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.skillpracticequiz.skillquestion.SkillQuestion

abstract class SkillQuestionRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, SkillQuestion, ApiRequestData>(errorHandler)

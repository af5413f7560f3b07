/*
 * Types the generic remote source for skill question groups: String keys, SkillQuestionGroup
 * values and ApiRequestData queries, with errors parsed by the handler.
 */
package com.quavavex.data.skillpracticequiz.skillquestiongroup

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.skillpracticequiz.skillquestiongroup.SkillQuestionGroup

abstract class SkillQuestionGroupRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, SkillQuestionGroup, ApiRequestData>(errorHandler)

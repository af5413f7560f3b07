/*
 * Injectable implementation of SkillQuestionGroupApiService that supplies only
 * responseBodyConverter and genericApi; modelClass and endpointName come from the interface's
 * getters.
 */
package com.quavavex.service.skillpracticequiz.skillquestiongroup

import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.service.GenericApiService
import javax.inject.Inject

class SkillQuestionGroupApiServiceImpl @Inject constructor(
    override val responseBodyConverter: ResponseBodyConverter,
    genericApiService: GenericApiService,
) : SkillQuestionGroupApiService {
    override val genericApi: GenericApiService = genericApiService
}

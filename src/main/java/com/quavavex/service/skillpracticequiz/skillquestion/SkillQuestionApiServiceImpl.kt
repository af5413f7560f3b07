/*
 * Injectable implementation of SkillQuestionApiService that supplies only responseBodyConverter
 * and genericApi; modelClass and endpointName come from the interface's getters.
 */
package com.quavavex.service.skillpracticequiz.skillquestion

import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.service.GenericApiService
import javax.inject.Inject

class SkillQuestionApiServiceImpl @Inject constructor(
    override val responseBodyConverter: ResponseBodyConverter,
    genericApiService: GenericApiService,
) : SkillQuestionApiService {
    override val genericApi: GenericApiService = genericApiService
}

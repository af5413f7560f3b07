/*
 * Supplies, through injection, the generic API and response body converter that the inherited
 * lesson read calls of CamAiLessonService use.
 */
package com.quavavex.service.camailesson

import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.service.GenericApiService
import javax.inject.Inject

class CamAiLessonServiceImpl @Inject constructor(
    override val genericApi: GenericApiService,
    override val responseBodyConverter: ResponseBodyConverter,
    private val api: CamAiLessonApi,
) : CamAiLessonService

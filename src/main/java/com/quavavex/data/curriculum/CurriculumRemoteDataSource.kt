/*
 * Extends the generic remote source for Curriculum, which is keyed by String and queried with
 * ApiRequestData, with getRecs: a call with no parameters that returns a list.
 */
package com.quavavex.data.curriculum

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.curriculum.Curriculum

abstract class CurriculumRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, Curriculum, ApiRequestData>(errorHandler) {

    abstract suspend fun getRecs(): Result<List<Curriculum>>
}

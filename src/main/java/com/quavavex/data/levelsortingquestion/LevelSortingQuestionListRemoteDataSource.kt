/*
 * Remote source for level-sorting question lists, keyed by String. It adds one call that fetches
 * the current list without any key.
 */
package com.quavavex.data.levelsortingquestion

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.levelsortingquestion.LevelSortingQuestionList

abstract class LevelSortingQuestionListRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, LevelSortingQuestionList, ApiRequestData>(errorHandler) {
    /**
     * Takes no arguments, so which list counts as current is decided by the implementation.
     */
    abstract suspend fun current(): Result<LevelSortingQuestionList>
}

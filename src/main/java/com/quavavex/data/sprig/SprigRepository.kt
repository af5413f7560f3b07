/*
 * Exposes the attribute update as a cold Flow with one element. No request is made until a
 * collector starts, and cancelling that collector cancels the call.
 */
package com.quavavex.data.sprig

import com.quavavex.data.core.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class SprigRepository @Inject constructor(
    private val sprigRemoteDataSource: SprigRemoteDataSource,
) {
    /**
     * Each collection asks the server once and emits its answer.
     */
    fun setSprigAttributes(userId: String, viewAs: String): Flow<Result<ResponseBody>> =
        flow { emit(sprigRemoteDataSource.setSprigAttributes(userId, viewAs)) }
}

/*
 * Declares the call that sets a user's attributes, answered with the raw response body.
 */
package com.quavavex.data.sprig

import com.quavavex.data.core.Result
import okhttp3.ResponseBody

abstract class SprigRemoteDataSource {
    abstract suspend fun setSprigAttributes(userId: String, viewAs: String): Result<ResponseBody>
}

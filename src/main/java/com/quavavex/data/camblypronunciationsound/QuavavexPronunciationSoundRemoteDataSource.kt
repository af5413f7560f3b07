/*
 * Remote source for pronunciation sounds, keyed by String and queried with ApiRequestData, with
 * one extra per-user lookup.
 */
package com.quavavex.data.camblypronunciationsound

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.camblypronunciationsound.QuavavexPronunciationSound
import com.quavavex.service.core.ApiRequestData

abstract class QuavavexPronunciationSoundRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, QuavavexPronunciationSound, ApiRequestData>(errorHandler) {

    /**
     * limit is passed on as given, null included; the implementation decides what null means.
     */
    abstract suspend fun forUser(userId: String, limit: Int?): Result<List<QuavavexPronunciationSound>>
}

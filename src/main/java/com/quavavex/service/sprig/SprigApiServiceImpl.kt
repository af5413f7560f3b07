/*
 * Forwards setSprigAttributes to SprigApi unchanged, except that ApiRequestData is unwrapped to
 * its map for the request body.
 */
package com.quavavex.service.sprig

import com.quavavex.service.core.ApiRequestData
import javax.inject.Inject

class SprigApiServiceImpl @Inject constructor(
    private val sprigApi: SprigApi,
) : SprigApiService {

    override suspend fun setSprigAttributes(viewAs: String, data: ApiRequestData) =
        sprigApi.setSprigAttributes(viewAs, data.data)
}

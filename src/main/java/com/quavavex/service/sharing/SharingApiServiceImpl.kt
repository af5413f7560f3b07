/*
 * Forwards to SharingApi with the map unwrapped from ApiRequestData, and inherits no generic
 * service members.
 */
package com.quavavex.service.sharing

import com.quavavex.service.core.ApiRequestData
import javax.inject.Inject

class SharingApiServiceImpl @Inject constructor(
    private val sharingApi: SharingApi,
) : SharingApiService {

    override suspend fun getMiniAppQrCode(data: ApiRequestData) = sharingApi.getMiniAppQrCode(data.data)
}

/*
 * Abstract source for the mini app QR code, requested with generic API request data.
 */
package com.quavavex.data.sharing

import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.sharing.MiniAppQrCode

abstract class SharingRemoteDataSource {
    abstract suspend fun getMiniAppQrCode(data: ApiRequestData): Result<MiniAppQrCode>
}

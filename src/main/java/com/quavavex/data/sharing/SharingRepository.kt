/*
 * Passes QR code requests straight to the remote source with no caching, so its Result reaches the
 * caller unchanged.
 */
package com.quavavex.data.sharing

import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.sharing.MiniAppQrCode
import javax.inject.Inject

class SharingRepository @Inject constructor(
    private val sharingRemoteDataSource: SharingRemoteDataSource,
) {
    suspend fun getMiniAppQrCode(data: ApiRequestData): Result<MiniAppQrCode> =
        sharingRemoteDataSource.getMiniAppQrCode(data)
}

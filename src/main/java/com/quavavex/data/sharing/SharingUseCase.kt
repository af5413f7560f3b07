package com.quavavex.data.sharing

import com.quavavex.data.core.Result
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.core.ApiRequestBuilder
import com.quavavex.service.sharing.MiniAppQrCode
import javax.inject.Inject
import kotlinx.coroutines.withContext

class SharingUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val sharingRepository: SharingRepository,
    private val apiRequestBuilder: ApiRequestBuilder,
) {
    /**
     * The QR code of the mini program page that a referral opens, carrying [referCode]. Runs on the
     * io dispatcher.
     */
    suspend fun getMiniAppQrCode(referCode: String): Result<MiniAppQrCode> = withContext(dispatcherProvider.io()) {
        sharingRepository.getMiniAppQrCode(
            apiRequestBuilder.beginRequest().put(PARAM_REFER_CODE, referCode).build(),
        )
    }

    private companion object {
        const val PARAM_REFER_CODE = "referCode"
    }
}

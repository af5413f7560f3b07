package com.quavavex.china.token.provider

import com.quavavex.network.china.ChinaApiAuthTokenProvider
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/**
 * Called from the HTTP client's own thread for each China API request, so it may wait for the
 * token.
 */
class ChinaApiAuthTokenProviderImpl @Inject constructor(
    private val getJwtTokenUseCase: GetJwtTokenUseCase,
) : ChinaApiAuthTokenProvider {
    override fun provide(): String = runBlocking { getJwtTokenUseCase.execute() }
}

package com.quavavex.network.china

/**
 * The signed-in user's token for the China API.
 */
interface ChinaApiAuthTokenProvider {
    fun provide(): String
}

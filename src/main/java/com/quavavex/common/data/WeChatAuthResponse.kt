/*
 * Holds the open id and token returned by a WeChat authorization.
 */
package com.quavavex.common.data

data class WeChatAuthResponse(
    val openId: String,
    val token: String
)

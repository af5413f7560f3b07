/*
 * Groups a WeChat login code with its appId and app values.
 */
package com.quavavex.common.data

data class WeChatLoginData(
    val code: String,
    val appId: String,
    val app: String
)

package com.quavavex.social.wechat.domain

/**
 * The home banner that asks to bind the account to WeChat.
 */
data class WechatBindingUiState(
    val showWechatBindingBanner: Boolean,
    val onCloseBanner: () -> Unit,
    val onBindWechat: () -> Unit,
    val onDismissWechatBinding: () -> Unit,
)

package com.quavavex.payment

import com.quavavex.social.wechat.WXApiProvider
import javax.inject.Inject

/**
 * The WeChat Pay side of the payment web pages (feature.webview.WebViewPaymentViewModel holds it):
 * the WeChat API client that a charge's WeChat Pay order goes through. No caller asks it for a
 * payment yet.
 */
class WechatPaymentProcessor @Inject constructor(
    private val wxApiProvider: WXApiProvider,
)

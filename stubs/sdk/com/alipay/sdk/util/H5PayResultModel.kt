// Stand-in for the Alipay payment SDK's web checkout result (com.alipay.sdk.util.H5PayResultModel), which the Maven registry doesn't serve.
package com.alipay.sdk.util

class H5PayResultModel(val resultCode: String, val returnUrl: String?)

/*
 * Recognizes Alipay links by the "alipays" scheme and "platformapi" host.
 */
@file:JvmName("AlipayUrlHandlerImplKt")

package com.quavavex.utils

import android.net.Uri

val Uri.isAliPayIntent: Boolean
    get() = scheme == "alipays" && host == "platformapi"

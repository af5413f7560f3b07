/*
 * Provides constants and Uri extension checks that classify payment and navigation links by last
 * path segment, scheme, host or query parameters. The nullable-receiver variants return false for
 * a null Uri.
 */
package com.quavavex.payment

import android.net.Uri

const val QUERY_PARAM_PURCHASE_SUCCESS = "purchaseSuccess"
const val STUDENT_DASHBOARD_PATH = "student"
const val WECHAT_CHECKOUT = "wechatCheckout"
const val QUERY_PARAM_REDIRECT_STATUS = "redirect_status"
const val QUERY_PARAM_PURCHASE_ID = "purchaseId"

fun Uri.isViewSubscribe() = lastPathSegment == "mobileSubscribe" || lastPathSegment == "subscribe"
/**
 * A missing or unparseable purchaseSuccess parameter falls back to false.
 */
fun Uri?.purchaseMade() = this?.getBooleanQueryParameter(QUERY_PARAM_PURCHASE_SUCCESS, false) == true
/**
 * "?redirect_status=succeeded&purchaseId=p1" gives true. A succeeded status with an empty or
 * missing purchaseId gives false, and any other status gives false.
 */
fun Uri?.alipayPurchaseMade(): Boolean {
    return if (this?.getQueryParameter(QUERY_PARAM_REDIRECT_STATUS) == "succeeded") {
        val purchaseId = this?.getQueryParameter(QUERY_PARAM_PURCHASE_ID)
        purchaseId != null && purchaseId.isNotEmpty()
    } else {
        false
    }
}

fun Uri?.showStudentHome() = this?.lastPathSegment == STUDENT_DASHBOARD_PATH
fun Uri.isAliPayIntent() = scheme == "alipays" && host == "platformapi"
fun Uri?.isWechatCheckout() = this?.lastPathSegment == WECHAT_CHECKOUT
fun Uri.isChangeSchedule() = lastPathSegment == "scheduling"

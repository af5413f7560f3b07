/*
 * Holds the data gathered about one subscription: purchase ids, product, recipient, payment info,
 * renewal state and end time, upcoming payment, student balance and purchase detail.
 */
package com.quavavex.domain.subscription

import com.quavavex.service.studentbalance.StudentBalance
import com.quavavex.service.subscription.PurchaseDetail
import com.quavavex.service.subscription.UpcomingPayment
import com.quavavex.service.userpaymentinfo.UserPaymentInfo
import java.time.Instant

/**
 * Only id and purchaseDetail are non-null; every other field may be null.
 */
data class QuavavexSubscriptionAggregate(
    val id: String,
    val purchaseId: String?,
    val subscriptionPurchaseId: String?,
    val productId: String?,
    val recipientId: String?,
    val userPaymentInfo: UserPaymentInfo?,
    val planWillRenew: Boolean?,
    val planUntil: Instant?,
    val upcomingPayment: UpcomingPayment?,
    val studentBalance: StudentBalance?,
    val purchaseDetail: PurchaseDetail,
)

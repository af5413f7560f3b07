package com.quavavex.feature.webview

import androidx.lifecycle.ViewModel
import com.quavavex.data.charge.ChargeRepository
import com.quavavex.environment.Environment
import com.quavavex.payment.AlipayUrlHandler
import com.quavavex.payment.WechatPaymentProcessor
import com.quavavex.utils.StudentDashboardUrlHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The view model of the payment web pages, with what they pay through.
 */
@HiltViewModel
class WebViewPaymentViewModel @Inject constructor(
    private val alipayUrlHandler: AlipayUrlHandler,
    private val studentDashboardUrlHandler: StudentDashboardUrlHandler,
    private val environment: Environment,
    private val chargeRepository: ChargeRepository,
    private val wechatPaymentProcessor: WechatPaymentProcessor,
) : ViewModel()

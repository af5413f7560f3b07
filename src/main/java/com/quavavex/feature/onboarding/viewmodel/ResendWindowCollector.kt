/*
 * Turns each signup-config result into a resend window and passes it to the wrapped Int collector,
 * one output per input.
 */
package com.quavavex.feature.onboarding.viewmodel

import com.quavavex.data.core.Result
import com.quavavex.service.user.SignupConfig
import kotlinx.coroutines.flow.FlowCollector

class ResendWindowCollector(
    private val collector: FlowCollector<Int>,
) : FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        val resendWindow = if (value is Result.Success<*>) {
            (value.data as SignupConfig).phone.resendWindow
        } else {
            // Default resend window when the signup config isn't available
            60
        }
        // Each output is sent on the caller's coroutine, so the source is suspended until
        // downstream finishes.
        collector.emit(resendWindow)
    }
}

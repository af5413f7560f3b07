/*
 * Groups accept state, an optional edit toast, optional mark-complete state and celebration
 * visibility into one value.
 */
package com.quavavex.feature.home.learningtargets

import com.quavavex.uicomponent.ToastState

internal data class AggregatedExtras(
    val accept: AcceptInternalState,
    val editToast: ToastState?,
    val markComplete: MarkCompleteInternalState?,
    val celebrationVisible: Boolean,
)

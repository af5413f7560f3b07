package com.quavavex.feature.home.learningtargets

import com.quavavex.uicomponent.ToastState

/**
 * Combines the four secondary state values (accept, edit toast, mark-complete intent and
 * celebration visibility) into a single [AggregatedExtras].
 */
@Suppress("LongParameterList")
internal suspend fun aggregateExtras(
    accept: AcceptInternalState,
    editToast: ToastState?,
    markComplete: MarkCompleteInternalState?,
    celebrationVisible: Boolean,
) = AggregatedExtras(
    accept = accept,
    editToast = editToast,
    markComplete = markComplete,
    celebrationVisible = celebrationVisible,
)

/*
 * Holds accept state: progress and error flags defaulting to false, plus a nullable optimistic
 * target list and toast.
 */
package com.quavavex.feature.home.learningtargets

import com.quavavex.uicomponent.ToastState
import kotlinx.collections.immutable.ImmutableList

internal data class AcceptInternalState(
    val isAccepting: Boolean = false,
    val isError: Boolean = false,
    val optimisticTargets: ImmutableList<String>? = null,
    val toastState: ToastState? = null,
)

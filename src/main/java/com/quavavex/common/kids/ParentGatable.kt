/*
 * Gives any implementer a gate in front of an action: on the Kids platform it shows
 * ParentalGateDialogFragment and runs onGatePassed only when the dialog reports a pass, while on
 * any other platform it runs onGatePassed at once.
 */
package com.quavavex.common.kids

import androidx.fragment.app.FragmentManager
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform

interface ParentGatable {
    fun showParentalGateIfNecessary(
        fragmentManager: FragmentManager,
        environment: Environment,
        onGatePassed: () -> Unit,
    ) {
        if (environment.platform == Platform.Kids) {
            val parentalGateDialogFragment = ParentalGateDialogFragment()
            parentalGateDialogFragment.addListener(
                object : ParentalGateDialogFragment.ParentalGateListener {
                    override fun onParentalGateResult(passed: Boolean) {
                        if (passed) {
                            onGatePassed()
                        }
                    }
                },
            )
            // If the fragment manager has already saved its state, the dialog is not shown, so
            // onGatePassed never runs for this call.
            if (!fragmentManager.isStateSaved) {
                parentalGateDialogFragment.show(fragmentManager, null)
            }
        } else {
            onGatePassed.invoke()
        }
    }
}

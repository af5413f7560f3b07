/*
 * Runs a caller's action behind a parental gate: on the Kids platform only after the gate dialog
 * reports a pass, and on any other platform right away.
 */
package com.quavavex.featuredump.kids

import androidx.fragment.app.FragmentManager
import com.quavavex.environment.Platform
import com.quavavex.featuredump.Constants
import com.quavavex.featuredump.ParentalGateDialogFragment

public interface ParentGatable {
    public fun showParentalGateIfNecessary(
        fragmentManager: FragmentManager,
        onGatePassed: () -> Unit,
    ) {
        if (Constants.PLATFORM == Platform.Kids) {
            val fragment = ParentalGateDialogFragment()
            fragment.addListener(
                object : ParentalGateDialogFragment.ParentalGateListener {
                    override fun onParentalGateResult(passed: Boolean) {
                        // A failed gate does nothing, so the action is dropped.
                        if (passed) {
                            onGatePassed()
                        }
                    }
                },
            )
            // Showing a dialog after state is saved would throw, so the dialog is skipped and the
            // action does not run.
            if (!fragmentManager.isStateSaved) {
                fragment.show(fragmentManager, null)
            }
        } else {
            onGatePassed()
        }
    }
}

/*
 * Shows a PopUpModalFragment from any Fragment and turns optional Kotlin lambdas into the modal's
 * CallBack. Each override runs the interface's own default behaviour before calling the lambda, if
 * one was given.
 */
package com.quavavex.common

import androidx.fragment.app.Fragment

fun Fragment.showPopUpModal(
                            purpose: PopUpModalPurpose,
                            tag: String? = null,
                            onPositive: (() -> Unit) ? = null,
                            onDismiss: (() -> Unit) ? = null) {

    PopUpModalFragment(purpose,
                       object : PopUpModalFragment.CallBack {
                           override fun positive() {
                               super.positive()
                               onPositive?.invoke()
                           }

                           override fun onDismiss() {
                               super.onDismiss()
                               onDismiss?.invoke()
                           }
                       })
        .show(childFragmentManager, tag)
}

/*
 * Shows a PopUpModalFragment in this fragment's child fragment manager, turning the optional
 * lambdas into a CallBack implementation.
 */
package com.quavavex.legacycommon

import androidx.fragment.app.Fragment

fun Fragment.showPopUpModal(
    purpose: PopUpModalPurpose,
    tag: String? = null,
    onPositive: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
    onNegative: (() -> Unit)? = null,
) {
    // The tag may be null, in which case the dialog is added without a tag.
    PopUpModalFragment(
        dialogPurpose = purpose,
        callback = object : PopUpModalFragment.CallBack {
            // Each override first runs the CallBack default, which is an empty body, then the
            // lambda if one was given.
            override fun positive() {
                super.positive()
                onPositive?.invoke()
            }

            override fun negative() {
                super.negative()
                onNegative?.invoke()
            }

            override fun onCancel() {
                super.onCancel()
                onCancel?.invoke()
            }

            override fun onDismiss() {
                super.onDismiss()
                onDismiss?.invoke()
            }
        },
    ).show(childFragmentManager, tag)
}

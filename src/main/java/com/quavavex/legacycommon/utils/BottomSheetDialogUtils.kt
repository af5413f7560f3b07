/*
 * Makes the bottom sheet fill its parent's height and expands it; does nothing if the
 * design_bottom_sheet view is not found.
 */
package com.quavavex.legacycommon.utils

import android.view.View
import android.view.ViewGroup
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

fun BottomSheetDialog.setFullscreen() {
    val bottomSheet = findViewById<View>(R.id.design_bottom_sheet)
    if (bottomSheet != null) {
        val behavior = BottomSheetBehavior.from(bottomSheet)
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        // Setting the same params again makes the view use the new height.
        bottomSheet.layoutParams = bottomSheet.layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}

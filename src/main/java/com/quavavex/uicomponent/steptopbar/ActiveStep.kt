package com.quavavex.uicomponent.steptopbar

import androidx.annotation.StringRes
import com.quavavex.common.R

/**
 * The sign-up steps in order; [textResId] is the label of the step's badge.
 */
enum class ActiveStep(@StringRes val textResId: Int) {
    STEP_1(R.string.sign_up_step_1),
    STEP_2(R.string.sign_up_step_2),
}

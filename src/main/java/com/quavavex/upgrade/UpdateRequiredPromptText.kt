/*
 * String resource IDs for the prompt; a null title shows no title.
 */
package com.quavavex.upgrade

import androidx.annotation.StringRes

data class UpdateRequiredPromptText(
    @StringRes val title: Int?,
    @StringRes val message: Int,
    @StringRes val button: Int
)

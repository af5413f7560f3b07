package com.quavavex.uicomponent.promo

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable

// Clear icon content shared by the promo dialog's close button.
internal val `promoDialogClearIcon`: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.Clear, contentDescription = null)
}

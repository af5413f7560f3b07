/*
 * Holds one composable lambda for a row, created once and reused, that shows the
 * schedule_private_lesson string resource as gray text.
 */
package com.quavavex.featuredump

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quavavex.common.R
import com.quavavex.syntax.theme.Colors

object `ComposableSingletons$ReservationsFragmentKt` {

  internal val `lambda$334686775`: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.schedule_private_lesson), color = Colors.gray700)
  }
}

package com.quavavex.classroom

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.theme.Colors

/**
 * The RowScope receiver lets this fill a button's content row; the end-call description labels a
 * button that shows only an icon.
 */
internal val endCallButtonIcon: @Composable (RowScope.() -> Unit) =
    {
        Icon(
            painterResource(id = com.quavavex.uicomponent.R.drawable.ic_call_end),
            contentDescription = stringResource(id = com.quavavex.uicomponent.R.string.content_desc_end_call),
            modifier = Modifier.size(24.dp)
        )
    }

/**
 * Title and body text for the exit-classroom prompt.
 */
internal val exitClassroomTitle: (@Composable () -> Unit) =
    { Text(text = stringResource(com.quavavex.common.R.string.exit_classroom)) }

internal val exitClassroomDescription: (@Composable () -> Unit) =
    { Text(text = stringResource(com.quavavex.common.R.string.exit_classroom_description)) }

/**
 * Black text sets the leave label apart from cancel's gray870.
 */
internal val leaveButtonText: (@Composable (RowScope.() -> Unit)) =
    {
        Text(
            text = stringResource(com.quavavex.common.R.string.leave),
            color = Colors.black
        )
    }

internal val cancelButtonText: (@Composable (RowScope.() -> Unit)) =
    {
        Text(
            text = stringResource(com.quavavex.common.R.string.cancel),
            color = Colors.gray870
        )
    }

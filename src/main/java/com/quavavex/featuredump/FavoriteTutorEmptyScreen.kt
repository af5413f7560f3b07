/*
 * A stateless composable for an empty saved-tutors list. The caller's modifier is applied first,
 * then fillMaxSize and padding. The text and button are centred on both axes. The screen does no
 * navigation; the button only calls the caller's onViewTutorsClick.
 */
package com.quavavex.featuredump

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.quavavex.common.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

/**
 * The saved-tutors list when nothing is saved: a line of text and a button to find tutors.
 */
@Composable
fun FavoriteTutorEmptyScreen(
    modifier: Modifier = Modifier,
    onViewTutorsClick: () -> Unit,
) {
    // spacedBy with CenterVertically puts a fixed gap between the children and centres the pair
    // vertically when the column is taller than they are.
    Column(
        modifier = modifier.fillMaxSize().padding(Spacing.spacing600),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing400, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // textAlign centres each line of the text when it wraps, which horizontalAlignment alone
        // would not do.
        Text(
            text = stringResource(R.string.no_saved_tutors),
            style = Typography.Size300.regular(),
            color = Colors.black,
            textAlign = TextAlign.Center,
        )
        Button(
            text = stringResource(R.string.find_tutors),
            color = ButtonColor.Primary,
            size = ButtonSize.Medium,
            onClick = onViewTutorsClick,
        )
    }
}

/*
 * Shows the spoken languages from a tutor profile's UiState as an icon beside a header and a
 * wrapped list of local language names. Nothing is drawn when that list is null or empty.
 */
package com.quavavex.feature.tutorprofile.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quavavex.common.R
import com.quavavex.feature.tutorprofile.data.UiState
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

@Composable
internal fun LanguageSection(
    uiState: UiState,
    modifier: Modifier = Modifier
) {
    // Null and empty lists both return before any layout is emitted, so the section takes no space
    // and the caller's modifier goes unused.
    val languages = uiState.languages ?: return
    if (languages.isEmpty()) return

    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
        modifier = modifier
    ) {
        // A null contentDescription leaves the icon out of accessibility services, and the header
        // text beside it names the section.
        Icon(
            painter = painterResource(id = R.drawable.ic_language),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = Colors.gray700
        )
        // Keeps the icon and the text column spacing300 apart.
        Spacer(modifier = Modifier.width(Spacing.spacing300))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.tutor_spoken_language_header),
                style = Typography.Size200.regular(),
                color = Colors.gray800
            )
            // At most two names share a row, so five languages with local names wrap into rows of
            // two, two and one, spaced by spacing200. Languages skipped for a missing name emit
            // nothing and take no slot.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                maxItemsInEachRow = 2,
                modifier = Modifier.fillMaxWidth()
            ) {
                // Languages without a local name are skipped
                languages.forEach { language ->
                    language.localLanguageName?.let { localLanguageName ->
                        Text(
                            text = localLanguageName,
                            style = Typography.Size200.regular(),
                            color = Colors.gray800
                        )
                    }
                }
            }
        }
    }
}

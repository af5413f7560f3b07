/*
 * Maps the server's frequency number to one of three icon-and-label levels and draws that level as
 * a small row. When the group is new, the row also gets a bold tag in the destructive color.
 */
package com.quavavex.settings.discovery.ielts

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quavavex.settings.discovery.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography

/** How often a question group comes up in the test: the server's 1 (low) to 3 (high). */
enum class Frequency(
    @DrawableRes val iconRes: Int,
    @StringRes val text: Int,
) {
    /**
     * Declaration order is the lookup order that find uses, so Low must stay first and High last;
     * adding an entry widens the range of values find accepts.
     */
    Low(R.drawable.ic_question_frequency_low, R.string.ielts_question_frequency_low),
    Medium(R.drawable.ic_question_frequency_medium, R.string.ielts_question_frequency_medium),
    High(R.drawable.ic_question_frequency_high, R.string.ielts_question_frequency_high),
    ;

    companion object {
        /**
         * The value is clamped before indexing, so out-of-range numbers never throw: 0 gives Low,
         * 2 gives Medium and 7 gives High. The -1 turns the 1-based server value into a 0-based
         * index into entries.
         */
        fun find(frequency: Int): Frequency = entries[frequency.coerceIn(1, entries.size) - 1]
    }
}

/** The frequency of a question group, and "new" beside it when the group is new. */
@Composable
fun FrequencyLabel(
    frequency: Frequency,
    isNew: Boolean,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The icon has no content description, so the text label beside it is the only part of the
        // row that screen readers announce.
        Image(
            painter = painterResource(frequency.iconRes),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
        Text(
            text = stringResource(frequency.text),
            modifier = Modifier.padding(start = 4.dp),
            color = Colors.gray700,
            style = Typography.Size100.regular(),
        )
        // When the group is not new, the tag is left out of the row entirely rather than hidden,
        // so the row ends after the frequency label.
        if (isNew) {
            Text(
                text = stringResource(R.string.ielts_question_is_new),
                modifier = Modifier.padding(start = 8.dp),
                color = Colors.destructive700,
                style = Typography.Size100.bold(),
            )
        }
    }
}

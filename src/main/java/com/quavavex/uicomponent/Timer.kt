/*
 * Shows a timer icon above a minutes-and-seconds reading of a duration, both centred in a column.
 * The duration becomes a clock time by adding it to midnight. That time is formatted with the
 * first locale of the current resource configuration and drawn as a single line of text. The
 * preview renders it inside SyntaxTheme.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.os.ConfigurationCompat
import com.quavavex.syntax.R
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import java.time.Duration
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.toJavaDuration

/**
 * contentDescription goes only to the icon. Null leaves the icon unlabelled for accessibility,
 * while the time text is still shown.
 */
@Composable
fun Timer(
    duration: Duration,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painterResource(
                id = R.drawable.ic_timer_new
            ),
            modifier = Modifier.size(24.dp),
            tint = SyntaxTheme.colors.textPrimary,
            contentDescription = contentDescription,
        )

        Spacer(
            modifier = Modifier.padding(
                top = Spacing.spacing100,
            ),
        )

        val context = LocalContext.current
        // Index 0 takes the first locale in the configuration's list.
        val locale = ConfigurationCompat.getLocales(context.resources.configuration)[0]

        // Adding to midnight wraps at 24 hours, and the pattern keeps only minutes and seconds.
        // Hours are dropped and fractions cut off: 733543 ms is 12 min 13.543 s and shows as
        // 12:13, while 1 h 5 min would show 05:00.
        val time = LocalTime.MIDNIGHT.plus(duration)
        val formatter = DateTimeFormatter.ofPattern("mm:ss", locale)
        val formattedTime = formatter.format(time)

        Text(
            text = formattedTime,
            color = SyntaxTheme.colors.textPrimary,
            maxLines = 1,
            style = Typography.Size100.regular(),
        )
    }
}

@Composable
@Preview
fun TimerPreview() {
    SyntaxTheme(true) {
        // 733543 ms displays as 12:13.
        Timer(duration = 733543.milliseconds.toJavaDuration())
    }
}

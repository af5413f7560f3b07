/*
 * Maps a single digit from 0 to 9 to its word from string resources; any other value, such as 10
 * or -1, gives an empty string. It is composable because stringResource reads the current
 * composition's resources.
 */
package com.quavavex.legacycommon.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quavavex.common.R

@Composable
fun digitToWord(digit: Int): String =
    when (digit) {
        0 -> stringResource(id = R.string.zero)
        1 -> stringResource(id = R.string.one)
        2 -> stringResource(id = R.string.two)
        3 -> stringResource(id = R.string.three)
        4 -> stringResource(id = R.string.four)
        5 -> stringResource(id = R.string.five)
        6 -> stringResource(id = R.string.six)
        7 -> stringResource(id = R.string.seven)
        8 -> stringResource(id = R.string.eight)
        9 -> stringResource(id = R.string.nine)
        else -> ""
    }

/*
 * Keeps single instances of content lambdas for the English level screen. One renders the screen
 * with fixed sample data for previews. The other supplies a black back arrow icon.
 */
package com.quavavex.featuredump.kids

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

import com.quavavex.common.R
import com.quavavex.syntax.theme.Colors

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsEnglishLevelScreen {
    /**
     * Passes a sample name, three level string resources in increasing order, empty callbacks and
     * a false flag, so interactions have no effect.
     */
    val lambda676737818: @Composable (() -> Unit) = {
        EnglishLevelScreen(
            "Alex",
            listOf(R.string.beginner, R.string.intermediate, R.string.advanced),
            {},
            {},
            false,
            {}
        )
    }

    /**
     * Unlike the avatar screen's back icon, this one sets an explicit black tint rather than
     * inheriting the content color.
     */
    val lambda837145298: @Composable (() -> Unit) = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null,
            tint = Colors.black
        )
    }
}

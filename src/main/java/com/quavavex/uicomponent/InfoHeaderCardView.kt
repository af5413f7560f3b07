/*
 * Lets View-based layouts host the card inside the app theme. Setting the description from View
 * code recomposes the card with the new text.
 */
package com.quavavex.uicomponent

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView

import com.quavavex.syntax.theme.SyntaxTheme

class InfoHeaderCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * The text is held in Compose state and starts empty, so the card shows no text until a value
     * is assigned.
     */
    var description by mutableStateOf("")

    @Composable
    override fun Content() {
        SyntaxTheme {
            InfoHeaderCard(description = description)
        }
    }
}

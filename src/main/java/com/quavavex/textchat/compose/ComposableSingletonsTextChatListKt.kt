/*
 * Holds shared composable lambdas in one object: one renders nothing, and two identical ones
 * render TextChatList with mockChatItems on the SyntaxTheme background color.
 */
package com.quavavex.textchat.compose

import androidx.compose.runtime.Composable
import com.quavavex.syntax.theme.SyntaxTheme

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object `ComposableSingletons$TextChatListKt` {
    internal var `lambda$-507386253`: @Composable () -> Unit = @Composable {}
        /**
         * The private setter lets only this object reassign the lambda, while other code in the
         * module can still read and invoke it.
         */
        private set

    internal var `lambda$-1390316286`: @Composable () -> Unit = @Composable {
        TextChatList(
            chatItems = mockChatItems(),
            background = SyntaxTheme.colors.background
        )
    }
        private set

    internal var `lambda$-1130957817`: @Composable () -> Unit = @Composable {
        TextChatList(
            chatItems = mockChatItems(),
            background = SyntaxTheme.colors.background
        )
    }
        private set
}

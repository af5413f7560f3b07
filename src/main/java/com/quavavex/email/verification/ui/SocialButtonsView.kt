/*
 * Stacks one AuthItemView per supplied auth method in a vertical column, in list order. Each
 * item's click is passed through unchanged, together with its AuthMethod, to onAuthItemClick.
 */
package com.quavavex.email.verification.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.email.verification.AuthMethod

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
internal fun SocialButtonsView(
    authMethods: ImmutableList<AuthMethod>,
    modifier: Modifier = Modifier,
    onAuthItemClick: (AuthMethod) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each item gets 6dp of vertical padding, so neighbouring items end up 12dp apart. An
        // empty list renders an empty column. The caller's modifier goes to the column, not to the
        // items.
        authMethods.forEach { authMethod ->
            AuthItemView(authMethod, modifier = Modifier.padding(vertical = 6.dp), onAuthItemClick)
        }
    }
}

@Preview
@Composable
fun PreviewSocialButtonsView() {
    // The preview shows every AuthMethod.OAuth value, converted to an ImmutableList to match the
    // parameter type.
    SocialButtonsView(
        authMethods = AuthMethod.OAuth.values().toList().toImmutableList(),
        onAuthItemClick = { },
    )
}

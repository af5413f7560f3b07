/*
 * Shows a form for entering a referral code: a prompt, a single-line text field and a full-width
 * primary button inside a white card, centered in a padded full-screen column. The typed text
 * lives only in this composable's saved state. Nothing leaves it until the button is pressed,
 * which passes the current text to onSubmit, so the caller decides what submitting means.
 */
package com.quavavex.featuredump

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.quavavex.common.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing

@Composable
fun EnterReferralScreen(
    onSubmit: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // rememberSaveable keeps the typed code across recomposition and configuration changes such as
    // rotation; it starts empty, so pressing submit before typing passes an empty string.
    var state by rememberSaveable { mutableStateOf("") }
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(Spacing.spacing400),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The outer column and this card's inner column both pad by spacing400, so the content is
        // inset twice from the screen edge.
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = Colors.white),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Spacing.spacing400),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(text = stringResource(R.string.enter_referral_code))
                Spacer(modifier = Modifier.height(Spacing.spacing400))
                // The field is controlled: each edit writes into state, which recomposes the field
                // with the new text, and without that write typed characters would not show.
                OutlinedTextField(
                    value = state,
                    onValueChange = { state = it },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                )
                Spacer(modifier = Modifier.height(Spacing.spacing400))
                // onSubmit gets the text exactly as typed, untrimmed and unchecked, and is called
                // again on every press.
                Button(
                    text = stringResource(R.string.submit),
                    modifier = Modifier.fillMaxWidth(),
                    color = ButtonColor.Primary,
                    onClick = { onSubmit(state) },
                )
            }
        }
    }
}

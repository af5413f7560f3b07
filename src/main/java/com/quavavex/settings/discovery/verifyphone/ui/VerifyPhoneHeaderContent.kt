/*
 * Builds the header of the phone verification screen as an icon above a title and a subtitle, with
 * the texts chosen from the given VerifyPhoneUiState. The title and subtitle live in remembered
 * state, so the texts last set by an InVerify or Verified state stay on screen while any other
 * state is shown. Two previews render the header in those two states.
 */
package com.quavavex.settings.discovery.verifyphone.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.quavavex.settings.discovery.R
import com.quavavex.settings.discovery.verifyphone.VerifyPhoneUiState
import com.quavavex.uicomponent.QuavavexText
import com.quavavex.uicomponent.body100TextStyle
import com.quavavex.uicomponent.headline200TextStyle
import com.quavavex.uicomponent.compose.QuavavexTheme

@Composable
fun VerifyPhoneHeader(
    uiState: VerifyPhoneUiState,
    modifier: Modifier = Modifier
) {
    // Remember keeps both texts across recompositions, which lets the else branch below leave the
    // last chosen texts in place.
    val title = remember { mutableStateOf("") }
    val subtitle = remember { mutableStateOf("") }
    // InVerify is matched by type with is, since it is built with a constructor call, while
    // Verified is matched by equality as a single value.
    when (uiState) {
        is VerifyPhoneUiState.InVerify -> {
            title.value = stringResource(id = R.string.verify_phone_title)
            subtitle.value = stringResource(id = R.string.verify_phone_subtitle)
        }

        VerifyPhoneUiState.Verified -> {
            title.value = stringResource(id = R.string.verify_phone_success_title)
            subtitle.value = stringResource(id = R.string.verify_phone_success_subtitle)
        }

        // Other states keep the previously shown texts.
        else -> {}
    }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With a null contentDescription the icon is treated as decorative and skipped by
        // accessibility services.
        Image(
            painter = painterResource(id = R.drawable.ic_verify_phone),
            contentDescription = null,
            modifier = Modifier.padding(vertical = QuavavexTheme.spacing.regular100)
        )

        QuavavexText(
            text = title.value,
            style = headline200TextStyle()
        )
        QuavavexText(
            text = subtitle.value,
            style = body100TextStyle()
        )
    }
}

/**
 * Each preview pads the header with the theme's regular spacing so its edges are visible.
 */
@Preview
@Composable
fun PreviewHeaderView() {
    VerifyPhoneHeader(
        uiState = VerifyPhoneUiState.InVerify(),
        modifier = Modifier.padding(QuavavexTheme.spacing.regular100)
    )
}

@Preview
@Composable
fun PreviewVerifiedHeaderView() {
    VerifyPhoneHeader(
        uiState = VerifyPhoneUiState.Verified,
        modifier = Modifier.padding(QuavavexTheme.spacing.regular100)
    )
}

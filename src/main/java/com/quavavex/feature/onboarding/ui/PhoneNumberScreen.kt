/*
 * Renders a phone-number sign-up form inside SignupScaffold: a heading, a country-code picker
 * beside a number field, a send-code button, and optional legal and SMS disclaimer blocks. Every
 * shown value and the picker and field change handlers come from
 * PhoneNumberSignUpViewModel.UiState. The composable holds no state of its own, so typed digits
 * and picker choices appear only once the caller passes a new uiState. Both the keyboard Done
 * action and the button call onSubmit with the pair at selectedCountryCodeIndex and the current
 * number. Two previews render the form with and without the legal text.
 */
package com.quavavex.feature.onboarding.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.common.R
import com.quavavex.feature.onboarding.viewmodel.PhoneNumberSignUpViewModel
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.SelectList
import com.quavavex.syntax.components.TextField
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HeightSpacer
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

@Composable
fun PhoneNumberScreen(
    modifier: Modifier = Modifier,
    uiState: PhoneNumberSignUpViewModel.UiState,
    onBackClick: () -> Unit = { },
    onSubmit: (selectedCode: Pair<String, String>, mobilePhoneNumber: String) -> Unit = { (_, _), _ -> },
    onTermsClick: () -> Unit = {},
    onPrivacyClick: () -> Unit = {},
) {
    // Read once per composition; the Done and button lambdas capture this value, so they submit
    // the number from the latest recomposition.
    val mobilePhoneNumber = uiState.mobilePhoneNumber
    // The controller can be null when no software keyboard is available, which is why onDone hides
    // it with a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    SignupScaffold(
        modifier = modifier,
        isLoading = uiState.isLoading,
        onBackNavigation = onBackClick
    ) {
        Text(
            text = uiState.title,
            modifier = Modifier.fillMaxWidth(),
            color = Colors.black,
            style = Typography.Heading500.medium(),
            textAlign = TextAlign.Left
        )

        // Top padding on an empty Spacer gives a vertical gap the height of spacing600 between the
        // heading and the input row.
        Spacer(modifier = Modifier.padding(top = Spacing.spacing600))

        // The picker has a fixed width of 90.dp, a spacing300 gap follows it, and the number field
        // fills whatever width remains in the row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // country code picker shows the second element of each pair
            SelectList(
                placeholderText = stringResource(R.string.credit_card_country_label),
                modifier = Modifier.width(90.dp),
                title = stringResource(R.string.credit_card_country_label),
                options = uiState.countryCodeList.map { it.second }.toImmutableList(),
                onItemSelected = { index -> uiState.onCountryCodeSelected(index) },
                selectedIndices = persistentListOf(uiState.selectedCountryCodeIndex),
                color = Colors.white
            )
            Spacer(modifier = Modifier.width(Spacing.spacing300))
            // The TextFieldValue is rebuilt on every recomposition with a collapsed selection at
            // the end of the text. For "5551234" the caret is placed at 7, so any selection the
            // user makes is replaced by an end cursor once the new value arrives.
            TextField(
                titleText = stringResource(R.string.mobile_number),
                modifier = Modifier.fillMaxWidth(),
                value = TextFieldValue(
                    uiState.mobilePhoneNumber,
                    selection = TextRange(uiState.mobilePhoneNumber.length)
                ),
                onValueChange = uiState.onMobilePhoneChange,
                helperText = uiState.phoneNumberValidationError,
                isError = uiState.phoneNumberValidationError != null,
                backgroundColor = Colors.white,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(
                    onDone = {
                        keyboardController?.hide()
                        onSubmit(uiState.countryCodeList[uiState.selectedCountryCodeIndex], mobilePhoneNumber)
                    }
                )
            )
        }

        Spacer(modifier = Modifier.padding(top = Spacing.spacing600))

        // The button is enabled only while the number has a non-whitespace character, so "   "
        // keeps it disabled. Both submit paths index countryCodeList by selectedCountryCodeIndex,
        // so that index must lie inside the list.
        Button(
            text = stringResource(R.string.send_code),
            modifier = Modifier.fillMaxWidth(),
            color = ButtonColor.Branded,
            size = ButtonSize.Large,
            enabled = mobilePhoneNumber.isNotBlank(),
            loading = uiState.isSubmitting,
            onClick = {
                onSubmit(uiState.countryCodeList[uiState.selectedCountryCodeIndex], mobilePhoneNumber)
            }
        )

        // This gap is always present. When the legal block shows, the spacer below adds to it,
        // giving spacing400 plus spacing600 above the legal text.
        Spacer(modifier = Modifier.padding(top = Spacing.spacing400))

        // legal text
        if (uiState.showLegalDoc) {
            Spacer(modifier = Modifier.height(Spacing.spacing600))
            LegalDocument(
                legalDocumentText = uiState.legalDocumentText,
                onUserAgreementClick = onTermsClick,
                onPrivacyPolicyClick = onPrivacyClick
            )
        }


        // show this only if it's SMS signup method
        if (uiState.showSmsDisclaimer) {
            // A weighted Spacer takes up the leftover space in the scaffold's content, which
            // pushes the two disclaimer texts to the end of it.
            Spacer(modifier = Modifier.weight(1f))
            // disclaimer text
            Text(
                text = stringResource(R.string.sms_signup_disclaimer_one
                ),
                textAlign = TextAlign.Center,
                style = Typography.Size100.paragraph()
            )
            HeightSpacer(Spacing.spacing300)
            Text(
                text = stringResource(R.string.sms_signup_disclaimer_two
                ),
                textAlign = TextAlign.Center,
                style = Typography.Size100.paragraph()
            )
        }
    }
}

@Preview
@Composable
fun PhoneNumberScreenPreview() {
    // With two code pairs and index 0, the picker is given ["US", "CN"] with the first entry
    // selected. The other fields use the UiState defaults.
    PhoneNumberScreen(
        uiState = PhoneNumberSignUpViewModel.UiState(
            showLegalDoc = false,
            legalDocumentText = "By signing up, you agree to our User Agreement and Privacy Policy.",
            selectedCountryCodeIndex = 0,
            countryCodeList = persistentListOf("1" to "US","86" to "CN")

        )
    )
}

@Preview
@Composable
fun PhoneNumberScreenWithLegalDocPreview() {
    // This preview sets no country list or index, so it depends on the UiState defaults being a
    // valid pairing for the submit lookups.
    PhoneNumberScreen(
        uiState = PhoneNumberSignUpViewModel.UiState(
            showLegalDoc = true,
            legalDocumentText = "By signing up, you agree to our User Agreement and Privacy Policy.",
        )
    )
}

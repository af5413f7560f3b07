/*
 * Holds reusable composable lambdas for text fields: a gray clear icon, and a scrollable black
 * column that stacks five TextField samples (helper text, error, filled text, no trailing icon,
 * password), each 320 dp wide with spacers between them.
 */
package com.quavavex.syntax.components

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.quavavex.syntax.theme.Colors

object TextFieldComposables {

    /**
     * Gray370 Clear icon with a null content description, so accessibility services treat it as
     * decorative; the password sample builds the same icon inline.
     */
    val clearIcon: @Composable () -> Unit = {
        Icon(imageVector = Icons.Filled.Clear, contentDescription = null, tint = Colors.gray370)
    }

    val textFieldSamples = @Composable {
        // Background comes before padding, so black also fills the 16 dp margin; verticalScroll
        // comes last, so the samples scroll inside that margin.
        Column(
            modifier = Modifier.background(Color.Black).padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Baseline sample with placeholder and helper text, no entered text and no isError
            // flag.
            TextField(
                titleText = "Today's Lesson",
                modifier = Modifier.width(320.dp),
                placeholder = "Placeholder",
                helperText = "Helper text",
            )
            // A Spacer has no size of its own, so padding(16.dp) adds 16 dp on each side, leaving
            // a 32 dp gap between samples.
            Spacer(modifier = Modifier.padding(16.dp))
            // Same as the first sample but with isError = true, so the two can be compared.
            TextField(
                titleText = "Today's Lesson",
                modifier = Modifier.width(320.dp),
                placeholder = "Placeholder",
                helperText = "Helper text",
                isError = true
            )
            Spacer(modifier = Modifier.padding(16.dp))
            // The only sample with text, showing filled content instead of the placeholder.
            TextField(
                titleText = "Today's Lesson",
                modifier = Modifier.width(320.dp),
                text = "Input text",
                placeholder = "Placeholder"
            )
            Spacer(modifier = Modifier.padding(16.dp))
            // Passes trailingIcon = null explicitly to show the field with no trailing icon.
            TextField(
                titleText = "Today's Lesson",
                modifier = Modifier.width(320.dp),
                placeholder = "Placeholder",
                trailingIcon = null
            )
            Spacer(modifier = Modifier.padding(16.dp))
            // Password keyboard type, with an explicit trailing clear icon.
            TextField(
                titleText = "Enter password",
                modifier = Modifier.width(320.dp),
                trailingIcon = {
                    Icon(imageVector = Icons.Filled.Clear, contentDescription = null, tint = Colors.gray370)
                },
                placeholder = "Enter password",
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password
                )
            )
        }
    }
}

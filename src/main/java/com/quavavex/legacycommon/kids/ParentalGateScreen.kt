/*
 * Runs a parental gate: a random three-digit code is shown as uppercase words, and the user must
 * type it into three single-digit fields. The entered digits live in one list state shared by
 * every field. Typing a digit moves focus forward, and backspace on an empty field clears the
 * previous field and moves focus there. Once all fields hold a digit, onResult receives whether
 * they match the code; a mismatch clears the fields, shakes the row and refocuses the first field,
 * while a match leaves the digits in place.
 */
package com.quavavex.legacycommon.kids

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quavavex.common.R
import com.quavavex.legacycommon.utils.digitToWord
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import java.util.Locale
import kotlin.math.roundToInt
import kotlin.random.Random
import kotlinx.coroutines.launch

/**
 * Sets the code length, the number of fields and focus requesters, and the length that counts as a
 * full entry.
 */
private const val CODE_LENGTH = 3

@Composable
fun ParentalGateScreen(
    onDismiss: () -> Unit,
    onResult: (Boolean) -> Unit,
) {
    // Each digit is drawn independently from 0 to 9, so repeats and a leading zero such as "072"
    // can occur; remember keeps the code fixed while the user types.
    val code = remember { buildString { repeat(CODE_LENGTH) { append(Random.nextInt(10)) } } }
    // Holds one string per field, with "" meaning empty; edits build a new list and assign it,
    // because the state only notices reassignment.
    val digits = remember { mutableStateOf(List(CODE_LENGTH) { "" }) }
    val focusRequesters = remember { List(CODE_LENGTH) { FocusRequester() } }
    // Horizontal shift in pixels for the wrong-code shake, read by the row's offset.
    val shakeOffset = remember { Animatable(0f) }
    val scope = rememberCoroutineScope()

    // The Unit key runs this once on entering composition, so the first field has focus from the
    // start.
    LaunchedEffect(Unit) {
        focusRequesters[0].requestFocus()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = Spacing.spacing600),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(Spacing.spacing400))
        IconButton(onClick = onDismiss) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Colors.black)
        }

        Spacer(Modifier.height(Spacing.spacing400))
        Text(
            text = stringResource(R.string.parents_only),
            fontSize = 22.sp,
            color = Colors.black,
        )

        Spacer(Modifier.height(Spacing.spacing700))
        Text(
            text = stringResource(R.string.enter_numbers_below),
            fontSize = 16.sp,
            color = Colors.parentalGateGray,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(),
        )

        Spacer(Modifier.height(Spacing.spacing700))
        // Each code character is turned back into an Int for digitToWord, and the words are joined
        // with spaces and uppercased in the device locale.
        Text(
            text = code.map { digitToWord(it.digitToInt()) }.joinToString(" ").uppercase(Locale.getDefault()),
            fontSize = 22.sp,
            color = Colors.parentalGateTeal,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(),
        )

        Spacer(Modifier.height(Spacing.spacing800))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .offset { IntOffset(shakeOffset.value.roundToInt(), 0) },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            repeat(CODE_LENGTH) { index ->
                CodeDigitField(
                    value = digits.value[index],
                    focusRequester = focusRequesters[index],
                    onValueChange = { newValue ->
                        if (newValue.length <= 1 && newValue.all { it.isDigit() }) {
                            // Reached only for input of at most one character, all digits: pasting
                            // "12" is ignored entirely, while clearing a field to "" is accepted.
                            val updated = digits.value.toMutableList()
                            updated[index] = newValue
                            digits.value = updated

                            // Empty fields add nothing to the join, so the length equals
                            // CODE_LENGTH only when every field holds a digit; for example
                            // ["4","","7"] joins to "47", which has length 2.
                            val enteredCode = digits.value.joinToString("")
                            if (enteredCode.length == CODE_LENGTH) {
                                val isCorrect = enteredCode == code
                                // Called on every full entry, right or wrong.
                                onResult(isCorrect)
                                if (!isCorrect) {
                                    // Cleared before the shake starts, so the row shakes with
                                    // empty fields.
                                    digits.value = List(CODE_LENGTH) { "" }
                                    // Shake the digit row to signal a wrong code
                                    scope.launch {
                                        // Ten steps of 66 ms each, about 660 ms in all, swinging
                                        // from ±8 px and shrinking to rest at 0.
                                        for (target in listOf(-8f, 8f, -8f, 8f, -6f, 4f, -3f, 2f, -1f, 0f)) {
                                            shakeOffset.animateTo(target, animationSpec = tween(66))
                                        }
                                    }
                                    // Runs right away rather than after the shake, since launch
                                    // returns without waiting for the animation.
                                    focusRequesters[0].requestFocus()
                                }
                            } else if (newValue.isNotEmpty() && index < CODE_LENGTH - 1) {
                                // Focus only moves ahead on a new digit outside the last field;
                                // clearing a field leaves focus where it is.
                                focusRequesters[index + 1].requestFocus()
                            }
                        }
                    },
                    onBackspace = {
                        if (digits.value[index].isEmpty() && index > 0) {
                            // Acts only when this field is already empty and is not the first: at
                            // index 2 with ["4","7",""], the list becomes ["4","",""] and focus
                            // moves to index 1.
                            val updated = digits.value.toMutableList()
                            updated[index - 1] = ""
                            digits.value = updated
                            focusRequesters[index - 1].requestFocus()
                        }
                    },
                )
                // Spacers go only between fields, not after the last one.
                if (index < CODE_LENGTH - 1) {
                    Spacer(Modifier.width(Spacing.spacing400))
                }
            }
        }
    }
}

/**
 * Draws one 42 dp numeric field above a matching underline, holding no state of its own: its value
 * and changes pass through the parent. Backspace key-down events go to onBackspace and are marked
 * handled, while all other key events are passed on.
 */
@Composable
private fun CodeDigitField(
    value: String,
    focusRequester: FocusRequester,
    onValueChange: (String) -> Unit,
    onBackspace: () -> Unit,
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            textStyle = TextStyle(
                fontSize = 22.sp,
                color = Colors.black,
                textAlign = TextAlign.Center,
            ),
            modifier = Modifier
                .width(42.dp)
                .focusRequester(focusRequester)
                .onKeyEvent { event ->
                    if (event.key == Key.Backspace && event.type == KeyEventType.KeyDown) {
                        onBackspace()
                        true
                    } else {
                        false
                    }
                },
        )
        Spacer(Modifier.height(Spacing.spacing100))
        HorizontalDivider(
            modifier = Modifier.width(42.dp),
            thickness = 1.dp,
            color = Colors.gray300,
        )
    }
}

/**
 * Renders the gate with no-op callbacks for the design preview.
 */
@Preview
@Composable
private fun ParentalGateScreenPreview() {
    ParentalGateScreen(
        onDismiss = {},
        onResult = { _ -> },
    )
}

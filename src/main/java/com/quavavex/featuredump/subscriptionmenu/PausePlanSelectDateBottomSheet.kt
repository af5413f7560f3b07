/*
 * Shows a bottom sheet where the user picks a start date and a duration in days for pausing a
 * plan, then hands both to the ui state's primary click callback. The sheet content keeps the
 * chosen date, the chosen duration, the dropdown's open flag, the picker's visibility and the
 * error state in remembered Compose state. Tapping the date field sets a flag that shows a
 * Material 3 date picker dialog. Its selectable days run from the earliest start to the plan end,
 * and for B2B plans only Mondays are selectable. The picked day becomes a local-midnight Instant,
 * is checked against the plan end, and an error disables the primary button.
 */
package com.quavavex.featuredump.subscriptionmenu

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.common.R
import com.quavavex.featuredump.viewmodel.PausePlanSelectDateBottomSheetUiState
import com.quavavex.legacycommon.utils.toLocalizedMediumDate
import com.quavavex.syntax.components.ButtonGroup
import com.quavavex.syntax.components.ButtonGroupLayout
import com.quavavex.syntax.components.TextField
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.QuavavexModalBottomSheetCompat
import com.quavavex.utils.time.toZonedDateTime
import java.time.DayOfWeek
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlinx.collections.immutable.persistentListOf

/**
 * Wraps the sheet content in QuavavexModalBottomSheetCompat and forwards onDismiss as its dismiss
 * request, so closing the sheet is left to the caller.
 */
@Composable
fun PausePlanSelectDateBottomSheet(
    uiState: PausePlanSelectDateBottomSheetUiState,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
) {
    QuavavexModalBottomSheetCompat(
        true,
        onDismissRequest = onDismiss,
        modifier = modifier,
        containerColor = Colors.gray100,
        sheetContent = {
            PausePlanSelectDateSheetContent(
                uiState,
                modifier,
            )
        },
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PausePlanSelectDateSheetContent(
    uiState: PausePlanSelectDateBottomSheetUiState,
    modifier: Modifier = Modifier,
) {
    // Starts at the earliest allowed date; remember has no key, so a later uiState with a
    // different dateSnoozeAvailable does not reset a date the user already chose.
    var selectedDate by remember { mutableStateOf(uiState.dateSnoozeAvailable) }
    var showDatePicker by remember { mutableStateOf(false) }

    var expanded by remember { mutableStateOf(false) }
    // first() throws NoSuchElementException on an empty list, so durationOptions must hold at
    // least one value.
    var selectedDuration by remember { mutableLongStateOf(uiState.durationOptions.first()) }

    // Both start with no error and change only inside the picker's onDateSelected callback.
    var dateError by remember { mutableStateOf(false) }
    var dateErrorMessage by remember { mutableStateOf("") }
    val focusManager = LocalFocusManager.current

    Column(
        modifier = modifier
            .padding(horizontal = Spacing.spacing600)
            .wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing600),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = uiState.headerText,
            style = Typography.Heading500.medium(),
            color = Colors.black,
        )
        Text(
            text = uiState.bodyText,
            color = Colors.black,
        )

        TextField(
            titleText = "",
            // The field is read-only; a completed tap opens the date picker.
            modifier = Modifier.fillMaxWidth().pointerInput(selectedDate) {
                // Each gesture is read on the Initial pass, so this handler sees the touch before
                // the read-only field's own handling. A null result means the gesture was
                // cancelled, for example by a scroll, and then the picker stays closed. The
                // pointerInput key restarts this handler whenever selectedDate changes.
                awaitEachGesture {
                    awaitFirstDown(pass = PointerEventPass.Initial)
                    val resultChange = waitForUpOrCancellation(PointerEventPass.Initial)
                    if (resultChange != null) {
                        showDatePicker = true
                    }
                }
            },
            text = selectedDate.format(),
            isError = dateError,
            helperText = dateErrorMessage,
            readOnly = true,
            trailingIcon = {
                Icon(
                    painter = painterResource(R.drawable.ic_calendar),
                    contentDescription = null,
                    tint = Color.Black,
                    modifier = Modifier.size(Spacing.spacing1000),
                )
            },
        )

        // The box flips expanded when the anchor field is tapped; menuAnchor with
        // PrimaryNotEditable ties the field to the menu without making it editable.
        ExposedDropdownMenuBox(expanded = expanded, onExpandedChange = { expanded = it }) {
            TextField(
                titleText = stringResource(R.string.duration),
                text = selectedDuration.durationText(),
                readOnly = true,
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
                modifier = Modifier.menuAnchor(
                    type = MenuAnchorType.PrimaryNotEditable,
                ),
            )
            ExposedDropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                // Each option becomes one menu item; the remember key of option and focusManager
                // keeps the same click lambda across recompositions.
                uiState.durationOptions.forEach { selectedOption ->
                    val onClick = remember(selectedOption, focusManager) {
                        {
                            selectedDuration = selectedOption
                            expanded = false
                            // Drops focus from the anchor field once a duration is chosen.
                            focusManager.clearFocus()
                        }
                    }
                    DropdownMenuItem(
                        text = {
                            Text(selectedOption.durationText())
                        },
                        onClick = onClick,
                        contentPadding = ExposedDropdownMenuDefaults.ItemContentPadding,
                    )
                }
            }
        }

        // The message is built here during composition because stringResource is composable and
        // cannot be called inside the picker's callback. It stays empty when planUntil is null,
        // and then dateError can never be true.
        val planUntil: Instant? = uiState.planUntil
        val maxDateErrorMessage: String = planUntil?.let { date ->
            stringResource(
                R.string.invalid_date_error,
                date.toLocalizedMediumDate(),
            )
        } ?: ""

        if (showDatePicker) {
            DatePickerModal(
                uiState.dateSnoozeAvailable,
                uiState.planUntil,
                uiState.isB2b,
                onDateSelected = { selectedDateMillis ->
                    when {
                        // A null value, which is what OK returns when nothing is picked, leaves
                        // selectedDate unchanged, but the plan-end check below still runs. For
                        // example, a picked 2024-03-04T00:00Z in a UTC-5 zone becomes
                        // 2024-03-04T05:00Z, the local midnight of that day.
                        selectedDateMillis != null -> {
                            // The picked day's local midnight, but never before the earliest start.
                            selectedDate = maxOf(Instant.ofEpochMilli(selectedDateMillis).atZone(ZoneOffset.UTC)
                                .toLocalDate().atStartOfDay(ZoneId.systemDefault()).toInstant(), uiState.dateSnoozeAvailable)
                        }
                    }

                    val planUntil = uiState.planUntil
                    dateError = planUntil != null && selectedDate.atZone(ZoneId.systemDefault())
                        .toLocalDate().atStartOfDay(ZoneOffset.UTC).toInstant().isAfter(planUntil)
                    dateErrorMessage = when {
                        !dateError -> ""
                        else -> maxDateErrorMessage
                    }
                },
                {
                    // Closes the dialog. It runs on Cancel, on an outside dismiss, and after OK
                    // has delivered its date.
                    showDatePicker = false
                })
        }

        // The primary button stays disabled while the chosen date is past the plan end.
        ButtonGroup(
            modifier = Modifier.padding(bottom = Spacing.spacing600),
            buttonGroupLayout = ButtonGroupLayout.Vertical,
            primaryEnabled = !dateError,
            primaryText = uiState.primaryButtonText,
            secondaryText = uiState.secondaryButtonText,
            onPrimaryClick = remember(uiState) {
                {
                    // The lambda is rebuilt only when uiState changes. It still passes the latest
                    // date and duration because the delegated state is read when the click
                    // happens, not when the lambda is made.
                    uiState.onPrimaryClick(selectedDate, selectedDuration)
                }
            },
            onSecondaryClick = uiState.onSecondaryClick,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerModal(
    initialDate: Instant,
    planUntil: Instant?,
    isB2b: Boolean,
    onDateSelected: (Long?) -> Unit,
    onDismiss: () -> Unit,
) {
    val datePickerState = rememberDatePickerState(
        initialDisplayMode = DisplayMode.Picker,
        selectableDates = object : SelectableDates {
            // Both ends of the range are inclusive. For example, an initialDate of 2024-03-04
            // 09:00 at +02:00 gives a start of 2024-03-04T00:00Z, so that day is selectable. The
            // end is planUntil itself, not truncated to a day, so any day whose UTC midnight is
            // not after it can be picked.
            override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                // utcTimeMillis is a day's UTC-midnight value, so initialDate's local day is
                // compared by its UTC-midnight value too.
                val startDateMillis = initialDate.atZone(ZoneId.systemDefault()).toLocalDate()
                    .atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
                // With no plan end, Long.MAX_VALUE removes the upper bound.
                val endDateMillis = planUntil?.toEpochMilli() ?: Long.MAX_VALUE
                val isBetweenStartAndEndPlan =
                    startDateMillis <= utcTimeMillis && utcTimeMillis <= endDateMillis
                // For B2B plans only Mondays are selectable.
                val isB2BDateAllowed = if (isB2b) {
                    // The weekday is read from the day's UTC-midnight millis through
                    // toZonedDateTime.
                    val isMonday =
                        Instant.ofEpochMilli(utcTimeMillis).toZonedDateTime().dayOfWeek == DayOfWeek.MONDAY
                    isBetweenStartAndEndPlan && isMonday
                } else {
                    true
                }
                return isBetweenStartAndEndPlan && isB2BDateAllowed
            }
        },
    )

    // OK passes the state's selectedDateMillis, which may be null, and then dismisses; Cancel only
    // dismisses and never calls onDateSelected.
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                onDateSelected(datePickerState.selectedDateMillis)
                onDismiss()
            }) {
                Text("OK")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("Cancel")
            }
        },
    ) {
        DatePicker(state = datePickerState)
    }
}

/**
 * Fills the n_days string with this count; it is composable only because it reads LocalContext.
 */
@Composable
fun Long.durationText() = LocalContext.current.getString(R.string.n_days, this)

/**
 * Formats the instant in the given zone, the system default unless passed. With an English locale,
 * 2024-03-04 comes out as "Mon, Mar 04, 2024".
 */
private fun Instant.format(
    zoneId: ZoneId = ZoneId.systemDefault(),
): String {
    val zonedDateTime = ZonedDateTime.ofInstant(this, zoneId)
    val formatter = DateTimeFormatter.ofPattern("E, MMM dd, yyyy", Locale.getDefault())
    return zonedDateTime.format(formatter)
}

/**
 * Renders the content alone with sample data. Its plan end is 30 * 24 * 60 * 60 = 2,592,000
 * seconds after now, so the picker offers about a month of days.
 */
@Preview
@Composable
fun PausePlanSelectDateBottomSheetPreview() {
    PausePlanSelectDateSheetContent(
        uiState = PausePlanSelectDateBottomSheetUiState(
            headerText = "Pause you plan",
            bodyText = AnnotatedString("During the pause, you will not be charged. You can resume your plan at any time."),
            primaryButtonText = "Done",
            secondaryButtonText = "Back",
            onPrimaryClick = { _, _ -> },
            onSecondaryClick = {},
            durationOptions = persistentListOf(7L, 14L, 21L, 28L),
            dateSnoozeAvailable = Instant.now(),
            planUntil = Instant.now().plusSeconds(30 * 24 * 60 * 60),
            isB2b = false,
        ),
        modifier = Modifier.background(Colors.gray100),
    )
}

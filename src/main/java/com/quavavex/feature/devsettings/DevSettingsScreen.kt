/*
 * Draws a developer settings screen entirely from one DebugUiState: tappable rows, switch rows, a
 * restart button, and three modal bottom sheets for server environment, consent preview and device
 * info. The composables keep no state of their own apart from scroll position. Every user action
 * goes up through a callback or through a handler stored on a list item, so anything shown changes
 * only when the caller supplies a new uiState. The environment sheet opens from a boolean flag.
 * The consent and device info sheets are open exactly while their state field is non-null.
 */
package com.quavavex.feature.devsettings

import android.os.Build
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.environment.ServerEnvironment
import com.quavavex.legacycommon.utils.copy
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.components.RadioButtonRow
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.AppBar
import com.quavavex.uicomponent.QuavavexModalBottomSheet
import kotlinx.collections.immutable.persistentListOf

/**
 * Stateless entry point. Every callback defaults to a no-op, so a preview can pass only uiState
 * and still render.
 */
@Composable
fun DevSettingsScreen(
    uiState: DebugUiState,
    onBack: () -> Unit = {},
    onEnvironmentDismiss: () -> Unit = {},
    onEnvironmentSelected: (ServerEnvironment) -> Unit = {},
    onCustomUrlChanged: (String) -> Unit = {},
    onEnvironmentApply: () -> Unit = {},
    onConsentDismiss: () -> Unit = {},
    onConsentCountrySelected: (String?) -> Unit = {},
    onConsentForceChanged: (Boolean) -> Unit = {},
    onConsentApply: () -> Unit = {},
    onRestartApp: () -> Unit = {},
    onDeviceInfoDismiss: () -> Unit = {},
) {
    Scaffold(
        topBar = { AppBar(title = "Dev Settings", onNavIconClick = onBack) },
    ) { paddingValues ->
        LazyColumn(modifier = Modifier.padding(paddingValues)) {
            // Each DebugItem carries its own onClick, so these rows never use the screen-level
            // callbacks. Click rows come first, then switch rows, then the restart button.
            items(uiState.clickItems) { item ->
                ClickItemView(title = item.title, onClick = item.onClick)
            }
            // The switch position comes from item.checked. A toggle only calls the item's handler,
            // so the switch moves only after the caller changes the state.
            items(uiState.switchItems) { item ->
                SwitchItemView(checked = item.checked, title = item.title, onCheckedChange = item.onCheckedChange)
            }
            item {
                Button(
                    text = "Restart app",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Spacing.spacing400),
                    onClick = onRestartApp,
                )
            }
        }
    }

    // This is the only sheet driven by a boolean; the other two derive visibility from whether
    // their state is null.
    EnvironmentBottomSheet(
        show = uiState.showEnvironmentSheet,
        environments = uiState.availableEnvironments,
        environment = uiState.selectedEnvironment,
        customUrl = uiState.selectedCustomUrl,
        onDismiss = onEnvironmentDismiss,
        onEnvironmentSelected = onEnvironmentSelected,
        onCustomUrlChanged = onCustomUrlChanged,
        onApply = onEnvironmentApply,
    )

    // The sheet is open for as long as consentPreviewSheet is non-null.
    ConsentPreviewBottomSheet(
        state = uiState.consentPreviewSheet,
        onDismiss = onConsentDismiss,
        onCountrySelected = onConsentCountrySelected,
        onForceChanged = onConsentForceChanged,
        onApply = onConsentApply,
    )

    // Same rule here: a non-null deviceInfoSheet list opens the sheet.
    DeviceInfoBottomSheet(
        items = uiState.deviceInfoSheet,
        onDismiss = onDeviceInfoDismiss,
    )
}

/**
 * Bottom sheet listing device values; tapping a value copies it to the clipboard.
 */
@Composable
private fun DeviceInfoBottomSheet(
    items: List<CopyItem>?,
    onDismiss: () -> Unit,
) {
    // The context is read during composition because the click lambda below runs outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current

    // Visibility is items != null, so an empty list still opens the sheet, showing only the
    // heading and hint.
    QuavavexModalBottomSheet(items != null, false, onDismiss, onDismiss) {
        // Returning early leaves the body empty whenever items is null and lets the code below
        // treat items as non-null.
        if (items == null) return@QuavavexModalBottomSheet

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = Spacing.spacing400)
                .padding(bottom = Spacing.spacing600),
        ) {
            Text(text = "Device info", style = Typography.Size300.bold())
            Text(
                text = "Tap a value to copy it.",
                modifier = Modifier.padding(top = Spacing.spacing100, bottom = Spacing.spacing300),
                color = SyntaxTheme.colors.textSecondary,
                style = Typography.Size100.paragraph(),
            )
            // A divider goes before every row except the first, so three items produce two
            // dividers and none sit at the edges.
            items.forEachIndexed { index, item ->
                if (index > 0) Divider()
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        // Rows without a value stay visible but can't be tapped.
                        .clickable(enabled = item.value != null) {
                            // Being disabled already blocks clicks on rows with a null value. The
                            // elvis still yields a non-null String to pass to copy.
                            val value = item.value ?: return@clickable
                            // The item title is passed alongside the value and also names the
                            // value in the toast.
                            context.copy(item.title, value)

                            // Android 13+ shows its own clipboard confirmation; older versions get a toast.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                                Toast.makeText(context, "${item.title} copied", Toast.LENGTH_SHORT).show()
                            }
                        }
                        .padding(vertical = Spacing.spacing300),
                ) {
                    SheetSectionLabel(text = item.title)
                    // A null value shows placeholder text in the secondary color instead of
                    // leaving the row blank.
                    Text(
                        text = item.value ?: "Not available",
                        modifier = Modifier.padding(top = Spacing.spacing100),
                        color = if (item.value != null) SyntaxTheme.colors.textPrimary else SyntaxTheme.colors.textSecondary,
                        style = Typography.Size200.regular(),
                    )
                }
            }
        }
    }
}

/**
 * Bottom sheet for previewing the consent screen with a chosen country and an optional force switch.
 */
@Composable
private fun ConsentPreviewBottomSheet(
    state: ConsentPreviewSheetState?,
    onDismiss: () -> Unit,
    onCountrySelected: (String?) -> Unit,
    onForceChanged: (Boolean) -> Unit,
    onApply: () -> Unit,
) {
    // As with device info, the sheet is visible exactly while state is non-null.
    QuavavexModalBottomSheet(state != null, false, onDismiss, onDismiss) {
        if (state == null) return@QuavavexModalBottomSheet

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = Spacing.spacing400)
                .padding(bottom = Spacing.spacing400),
        ) {
            Text(
                text = "Consent screen preview",
                style = Typography.Size300.bold(),
            )
            Text(
                text = "Non-production servers only. Applies the next time the app comes to the " +
                    "foreground. A country on its own still needs the " +
                    "cet765_legal_consent_screen flag and an unanswered item; " +
                    "Force skips both.",
                modifier = Modifier.padding(top = Spacing.spacing100),
                color = SyntaxTheme.colors.textSecondary,
                style = Typography.Size100.paragraph(),
            )

            SheetSectionLabel(
                text = "Country",
                modifier = Modifier.padding(top = Spacing.spacing600),
            )

            Column(
                modifier = Modifier.padding(top = Spacing.spacing200),
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing300),
            ) {
                // A row is selected when state.country equals its preset. If state.country matches
                // no preset, no row appears selected.
                for (preset in ConsentPreviewSheetState.COUNTRIES) {
                    // Tapping a row only reports the preset; the radio selection changes once the
                    // caller updates state.country.
                    RadioButtonRow(
                        text = consentPreviewCountryLabel(preset),
                        selected = state.country == preset,
                        onClick = { onCountrySelected(preset) },
                    )
                }
            }

            Divider(modifier = Modifier.padding(vertical = Spacing.spacing500))

            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f).padding(end = Spacing.spacing400)) {
                    SheetSectionLabel(text = "Force")
                    Text(
                        text = "Show the screen even when nothing is owed. Answers are still recorded.",
                        modifier = Modifier.padding(top = Spacing.spacing100),
                        color = SyntaxTheme.colors.textSecondary,
                        style = Typography.Size100.paragraph(),
                    )
                }
                // The switch shows state.force, and onForceChanged receives the requested new
                // value.
                Switch(checked = state.force, onCheckedChange = onForceChanged)
            }

            // Apply passes no arguments, so it acts on whatever country and force the caller
            // already holds from the earlier callbacks.
            Button(
                text = "Apply",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.spacing700),
                onClick = onApply,
            )
        }
    }
}

@Composable
private fun SheetSectionLabel(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        color = SyntaxTheme.colors.textPrimary,
        style = Typography.Size200.semiBold(),
    )
}

/**
 * Null reads as "Off", and three codes get a country name. Any other string falls through to the
 * global label, so "DE" becomes "DE (global screen)".
 */
private fun consentPreviewCountryLabel(country: String?): String = when (country) {
    null -> "Off (account's real country)"
    "TR" -> "TR (Turkey)"
    "KR" -> "KR (Korea)"
    "BR" -> "BR (Brazil)"
    else -> "$country (global screen)"
}

@Composable
private fun EnvironmentBottomSheet(
    show: Boolean,
    environments: List<ServerEnvironment>,
    environment: ServerEnvironment,
    customUrl: String,
    onDismiss: () -> Unit,
    onEnvironmentSelected: (ServerEnvironment) -> Unit,
    onCustomUrlChanged: (String) -> Unit,
    onApply: () -> Unit,
) {
    // No null guard is needed here because every input is non-null and visibility comes straight
    // from show.
    QuavavexModalBottomSheet(show, false, onDismiss, onDismiss) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing400)
                .padding(bottom = Spacing.spacing400),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
        ) {
            Text(
                text = "Server Environment",
                style = Typography.Size300.bold(),
                modifier = Modifier.padding(bottom = Spacing.spacing200)
            )

            // Selection compares keys, not instances, so any environment whose key equals the
            // selected one's key shows as selected.
            environments.forEach { env ->
                RadioButtonRow(
                    text = env.label,
                    selected = environment.key == env.key,
                    onClick = { onEnvironmentSelected(env) },
                )
            }

            // The URL field appears only while the custom environment is selected. customUrl
            // itself stays untouched when another environment is chosen.
            if (environment.key == ServerEnvironment.CUSTOM.key) {
                OutlinedTextField(
                    value = customUrl,
                    onValueChange = onCustomUrlChanged,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Spacing.spacing100),
                    label = { Text("Custom URL") },
                    placeholder = { Text("https://") },
                    singleLine = true,
                )
            }

            val canApply = environment.key != ServerEnvironment.CUSTOM.key ||
                customUrl.startsWith("https://")
            Button(
                text = "Apply & Restart",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.spacing300),
                enabled = canApply,
                onClick = onApply,
            )
        }
    }
}

// Text button row with a title and an optional trailing detail, followed by a divider.
@Composable
fun ClickItemView(
    title: String,
    detail: String? = null,
    onClick: () -> Unit,
) {
    // DevSettingsScreen never passes detail, so on this screen these rows show only a title.
    TextButton(
        onClick = onClick,
        contentPadding = PaddingValues(Spacing.spacing400),
    ) {
        // Weight 1f makes the title take the remaining width, pushing any detail text to the
        // trailing edge.
        Text(
            title,
            modifier = Modifier.weight(1f),
            color = SyntaxTheme.colors.textPrimary,
            style = Typography.Size200.regular(),
        )
        if (detail != null) {
            Text(
                text = detail,
                color = SyntaxTheme.colors.textSecondary,
                style = Typography.Size200.regular(),
            )
        }
    }
    // The divider sits outside the TextButton, so it is not part of the clickable area.
    Divider()
}

// Row with a title and a trailing switch, followed by a divider.
@Composable
fun SwitchItemView(
    checked: Boolean,
    title: String,
    onCheckedChange: ((Boolean) -> Unit)?,
) {
    Row(
        modifier = Modifier
            .padding(horizontal = Spacing.spacing400, vertical = Spacing.spacing100),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            title,
            modifier = Modifier.weight(1f),
            style = Typography.Size200.regular(),
        )
        // When onCheckedChange is null, the Material Switch shows its checked state but cannot be
        // toggled.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
        )
    }
    Divider()
}

@Preview
@Composable
private fun DevSettingsPreview() {
    // The preview fills only the two lists, leaving every sheet field at the DebugUiState
    // defaults.
    DevSettingsScreen(
        uiState = DebugUiState(
            clickItems = persistentListOf(
                DebugItem(title = "Experiment", onClick = {}),
                DebugItem(title = "Preview promo campaigns", onClick = {}),
                DebugItem(title = "After Lesson Dev", onClick = {}),
            ),
            switchItems = persistentListOf(
                SwitchItem(title = "Http logging (Restart app required)", checked = true, onCheckedChange = {}),
                SwitchItem(title = "Error toast (Restart app required)", checked = true, onCheckedChange = {}),
            ),
        ),
    )
}

/*
 * Renders a consent form described by the server as a Compose screen. It shows a loading spinner
 * until the UI state holds a screen. After that it shows an optional sign-out button, the title,
 * body, notice, checkbox items and notes, with a stack of action buttons at the bottom. Item
 * labels and notes arrive as lists of rich-text segments, which toAnnotatedString turns into text
 * with underlined clickable links that report their URL through onLinkClick. Style strings from
 * the server decide both each button's color (buttonColor) and the order of the bottom buttons
 * (styleRank). The screen keeps no consent state of its own: checks, the submitting flag, the
 * pending button and the error flag all come from LegalConsentUiState, and every user action is
 * passed out through a callback.
 */
package com.quavavex.feature.legalconsent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.LayoutDirection
import com.quavavex.common.R
import com.quavavex.service.legalconsent.LegalConsentButton
import com.quavavex.service.legalconsent.LegalConsentButtons
import com.quavavex.service.legalconsent.LegalConsentItem
import com.quavavex.service.legalconsent.LegalConsentScreen
import com.quavavex.service.legalconsent.LegalConsentSelectAllButton
import com.quavavex.service.legalconsent.RichTextSegment
import com.quavavex.syntax.components.Alert
import com.quavavex.syntax.components.Badge
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.Checkbox
import com.quavavex.syntax.components.Loading
import com.quavavex.syntax.components.Purpose
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography

/**
 * Sample screen for the previews below. Its buttons mix primary, secondary and text styles, so
 * ordering and coloring show up. Its second item has both a badge and a details link, so the extra
 * row under the label is drawn.
 */
internal val previewKorea =
  LegalConsentScreen(
    id = "lcs1-exampleapp-adults-kr",
    formatVersion = 1,
    title = "We've updated our terms and Privacy Policy",
    body = "Please review and accept the updated terms to keep using ExampleApp.",
    items =
      listOf(
        LegalConsentItem(
          id = "user_agreement",
          type = "checkbox",
          required = true,
          label =
            listOf(
              RichTextSegment("I've read and agree to the "),
              RichTextSegment("User Agreement", "https://legal.example/user_agreement"),
            ),
          badge = "Required",
        ),
        LegalConsentItem(
          id = "kr_ai_training",
          type = "checkbox",
          required = false,
          label =
            listOf(
              RichTextSegment(
                "I agree to ExampleApp using my data, including lesson recordings, for AI training, including transfer overseas"
              )
            ),
          badge = "Optional",
          detailsLabel = "Full disclosure",
          detailsUrl = "https://legal.example/kr_ai_training_consent",
        ),
      ),
    notes =
      listOf(
        listOf(
          RichTextSegment(
            "If you choose Reject, your account will be paused until you agree. Privacy opt-outs you've already made stay in place."
          )
        )
      ),
    buttons =
      LegalConsentButtons(
        agree = LegalConsentButton("Agree", "secondary"),
        reject = LegalConsentButton("Reject", "text"),
        selectAll =
          LegalConsentSelectAllButton("Select & agree to all", "primary", true),
        signOut = LegalConsentButton("Sign out", "text"),
      ),
  )

/**
 * Sort key for the bottom buttons, with three tiers: primary first, text last, and every other
 * style (unknown ones too) in between. sortedBy is stable, so equal ranks keep the listing order
 * Agree, SelectAll, Later, Reject. With the preview data, SelectAll (0), Agree (1) and Reject (2)
 * come out in that order.
 */
private fun styleRank(style: String): Int =
  when (style) {
    "primary" -> 0
    "text" -> 2
    else -> 1
  }

/**
 * Builds the details link only when both the label and the URL are set. If either is null, no link
 * is shown.
 */
private fun getDetailsLink(item: LegalConsentItem): RichTextSegment? {
  val label = item.detailsLabel ?: return null
  val url = item.detailsUrl ?: return null
  return RichTextSegment(label, url)
}

/**
 * Stateless entry point. Everything it draws is read from state, and every tap, check change and
 * link click goes to the matching callback for the caller to handle.
 */
@Composable
fun LegalConsentScreen(
  state: LegalConsentUiState,
  onItemCheckedChange: (itemId: String, checked: Boolean) -> Unit,
  onAgreeClick: () -> Unit,
  onSelectAllClick: () -> Unit,
  onRejectClick: () -> Unit,
  onLaterClick: () -> Unit,
  onSignOutClick: () -> Unit,
  onLinkClick: (url: String) -> Unit,
  modifier: Modifier = Modifier,
) {
  val screen = state.screen
  Column(
    modifier =
      modifier
        .fillMaxSize()
        .background(SyntaxTheme.colors.pageBackgroundPrimary)
        .systemBarsPadding()
        .verticalScroll(rememberScrollState()),
  ) {
    // A null screen means the content has not loaded yet. Only the spinner is drawn, so no other
    // callback can fire.
    if (screen == null) {
      Box(modifier = Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.Center) {
        Loading()
      }
    } else {
      // Sign out is shown only when the server supplies it, and it is disabled while a submission
      // is in flight, just like the checkboxes.
      screen.buttons.signOut?.let {
        // Sign-out button sits at the top end of the screen.
        Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.End,
          verticalAlignment = Alignment.Top,
        ) {
          ServerButton(button = it, enabled = !state.submitting, onClick = onSignOutClick)
        }
      }

      Column(
        modifier = Modifier.padding(horizontal = Spacing.spacing400),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing300),
      ) {
        Text(
          text = screen.title,
          style = Typography.Heading400.bold(),
          color = SyntaxTheme.colors.textPrimary,
        )
        screen.body?.let {
          Text(
            text = it,
            style = Typography.Size200.regular(),
            color = SyntaxTheme.colors.textPrimary,
          )
        }
        // The notice is shown as a danger alert above the items, for example the paused-account
        // message in the rejected preview.
        screen.notice?.let { Alert(description = it, modifier = Modifier.fillMaxWidth(), purpose = Purpose.DANGER) }

        // An id missing from the checked map counts as unchecked, because `== true` turns the
        // nullable lookup into a plain Boolean. Each item's lambda captures its own id, so the
        // caller receives both the id and the new value.
        screen.items.forEach { item ->
          ConsentItem(
            item = item,
            checked = state.checked[item.id] == true,
            enabled = !state.submitting,
            onCheckedChange = { onItemCheckedChange(item.id, it) },
            onLinkClick = onLinkClick,
          )
        }

        // Each note is its own segment list and becomes one paragraph of smaller secondary text.
        // Links inside notes go to the same onLinkClick as item links.
        screen.notes.forEach { note ->
          Text(
            text = note.toAnnotatedString(onLinkClick),
            style = Typography.Size100.regular(),
            color = SyntaxTheme.colors.textSecondary,
          )
        }
      }

      Spacer(Modifier.weight(1f))

      ConsentButtons(
        state = state,
        buttons = screen.buttons,
        onAgreeClick = onAgreeClick,
        onSelectAllClick = onSelectAllClick,
        onRejectClick = onRejectClick,
        onLaterClick = onLaterClick,
      )
    }
  }
}

@Composable
private fun ConsentItem(
  item: LegalConsentItem,
  checked: Boolean,
  enabled: Boolean,
  onCheckedChange: (Boolean) -> Unit,
  onLinkClick: (String) -> Unit,
) {
  // The toggleable modifier makes the whole row, label included, the tap target and the single
  // accessibility checkbox node.
  Row(
    modifier =
      Modifier.fillMaxWidth().toggleable(
        value = checked,
        enabled = enabled,
        role = Role.Checkbox,
        onValueChange = onCheckedChange,
      ),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
  ) {
    // Clear the checkbox's own semantics and let the Row's toggleable define the single
    // checkbox node.
    Checkbox(
      checked = checked,
      onCheckedChange = onCheckedChange,
      modifier = Modifier.clearAndSetSemantics {},
      enabled = enabled,
    )
    Spacer(Modifier.width(Spacing.spacing200))
    Column(verticalArrangement = Arrangement.spacedBy(Spacing.spacing100)) {
      Text(
        text = item.label.toAnnotatedString(onLinkClick),
        style = Typography.Size200.regular(),
        color = SyntaxTheme.colors.textPrimary,
      )
      val detailsLink = getDetailsLink(item)
      // The badge and details row is built only when at least one of the two exists, so an item
      // with neither gets no empty FlowRow.
      if (item.badge != null || detailsLink != null) {
        FlowRow(
          horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
          verticalArrangement = Arrangement.Center,
        ) {
          item.badge?.let { Badge(it) }
          detailsLink?.let {
            // Wrapping the single segment in a list reuses toAnnotatedString, so the details link
            // gets the same underline and click routing as links in labels.
            Text(
              text = listOf(it).toAnnotatedString(onLinkClick),
              style = Typography.Size100.regular(),
              color = SyntaxTheme.colors.textPrimary,
            )
          }
        }
      }
    }
  }
}

@Composable
private fun ConsentButtons(
  state: LegalConsentUiState,
  buttons: LegalConsentButtons,
  onAgreeClick: () -> Unit,
  onSelectAllClick: () -> Unit,
  onRejectClick: () -> Unit,
  onLaterClick: () -> Unit,
) {
  // Every button except Agree takes this flag. Agree takes state.agreeEnabled, so whether it is
  // enabled can depend on more than the submitting flag.
  val enabled = !state.submitting
  // Agree is always listed. Select-all, later and reject appear only when the server sends them,
  // and listOfNotNull drops the missing ones before sorting.
  val shown =
    listOfNotNull(
        ShownButton(
          ConsentButtonId.Agree,
          buttons.agree.label,
          buttons.agree.style,
          state.agreeEnabled,
          onAgreeClick,
        ),
        buttons.selectAll?.let {
          ShownButton(ConsentButtonId.SelectAll, it.label, it.style, enabled, onSelectAllClick)
        },
        buttons.later?.let {
          ShownButton(ConsentButtonId.Later, it.label, it.style, enabled, onLaterClick)
        },
        buttons.reject?.let {
          ShownButton(ConsentButtonId.Reject, it.label, it.style, enabled, onRejectClick)
        },
      )
      .sortedBy { styleRank(it.style) }

  Column(
    modifier = Modifier.fillMaxWidth().padding(Spacing.spacing400),
    verticalArrangement = Arrangement.spacedBy(Spacing.spacing200),
  ) {
    // The submit error uses local string resources rather than server text, and it sits directly
    // above the buttons.
    if (state.showSubmitError) {
      val title = stringResource(R.string.something_went_wrong)
      val message = stringResource(R.string.try_again)
      Alert(description = message, modifier = Modifier.fillMaxWidth(), title = title, purpose = Purpose.DANGER)
    }
    // Destructures ShownButton by position as id, label, style, enabled and click. Only the button
    // whose id matches pendingButton shows its loading state.
    shown.forEach { (id, label, style, isEnabled, onClick) ->
      Button(
        text = label,
        modifier = Modifier.fillMaxWidth(),
        color = buttonColor(style),
        enabled = isEnabled,
        loading = state.pendingButton == id,
        onClick = onClick,
      )
    }
  }
}

/**
 * Used only for sign-out. Unlike the bottom buttons, it is not stretched to full width and has no
 * loading state.
 */
@Composable
private fun ServerButton(button: LegalConsentButton, enabled: Boolean, onClick: () -> Unit) {
  Button(
    text = button.label,
    color = buttonColor(button.style),
    enabled = enabled,
    onClick = onClick,
  )
}

/**
 * Maps server styles to button colors: "primary" becomes Primary, "text" becomes Tertiary, and
 * anything else, such as "secondary" or an unknown value, becomes Secondary. These match the three
 * tiers in styleRank.
 */
private fun buttonColor(style: String): ButtonColor =
  when (style) {
    "primary" -> ButtonColor.Primary
    "text" -> ButtonColor.Tertiary
    else -> ButtonColor.Secondary
  }

private fun List<RichTextSegment>.toAnnotatedString(onLinkClick: (String) -> Unit): AnnotatedString =
  buildAnnotatedString {
    forEach { segment ->
      val url = segment.url
      if (url == null) {
        append(segment.text)
      } else {
        withLink(
          LinkAnnotation.Clickable(
            tag = url,
            styles =
              TextLinkStyles(
                style = SpanStyle(textDecoration = TextDecoration.Underline)
              ),
            linkInteractionListener = { onLinkClick(url) },
          )
        ) {
          append(segment.text)
        }
      }
    }
  }

@AllDevicesPreview
@Composable
private fun LegalConsentScreenKoreaPreview() {
  // Only the screen is set, so the checked map, error flag and pending button keep the UiState
  // defaults.
  PreviewScreen(state = LegalConsentUiState(screen = previewKorea))
}

@AllDevicesPreview
@Composable
private fun LegalConsentScreenRejectedPreview() {
  // With a button pending, this preview shows every checkbox, Sign out and the optional buttons
  // disabled; Agree follows agreeEnabled instead.
  PreviewScreen(
    state =
      LegalConsentUiState(
        screen =
          previewKorea.copy(
            notice = "You chose Reject. Your account is paused until you agree."
          ),
        checked = mapOf("user_agreement" to true),
        pendingButton = ConsentButtonId.Reject,
      )
  )
}

@AllDevicesPreview
@Composable
private fun LegalConsentScreenRtlPreview() {
  // Forces right-to-left layout to check mirroring. For example, the sign-out Row's
  // Arrangement.End then places the button at the left edge.
  CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
    LegalConsentScreenKoreaPreview()
  }
}

@Composable
private fun PreviewScreen(state: LegalConsentUiState) {
  // The theme wrapper is needed because the screen reads SyntaxTheme.colors for its background and
  // text.
  SyntaxTheme {
    LegalConsentScreen(
      state = state,
      onItemCheckedChange = { _, _ -> },
      onAgreeClick = {},
      onSelectAllClick = {},
      onRejectClick = {},
      onLaterClick = {},
      onSignOutClick = {},
      onLinkClick = {},
    )
  }
}

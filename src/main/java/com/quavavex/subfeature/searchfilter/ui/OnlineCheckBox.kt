/*
 * Shows a medium checkbox labelled with the available-now-only string, while the caller holds the
 * checked state and receives every toggle.
 */
package com.quavavex.subfeature.searchfilter.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.common.R
import com.quavavex.syntax.components.CheckBoxSize
import com.quavavex.syntax.components.Checkbox

@Composable
fun OnlineCheckBox(
    checked: Boolean,
    modifier: Modifier = Modifier,
    onExpandClicked: (isChecked: Boolean) -> Unit,
) {
    // Nothing changes on screen until the caller feeds the value passed to onExpandClicked back in
    // as checked.
    Checkbox(
        modifier = modifier,
        checked = checked,
        onCheckedChange = onExpandClicked,
        text = stringResource(R.string.available_now_only),
        checkBoxSize = CheckBoxSize.Medium
    )
}

@Preview
@Composable
private fun OnlineCheckBoxPreview() {
    OnlineCheckBox(
        checked = true,
        onExpandClicked = {},
    )
}

package com.quavavex.uicomponent

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.theme.Colors

/**
 * Compat variant of [QuavavexModalBottomSheet]: passes `false` as its second argument and a
 * no-op callback as its fourth argument.
 */
@Composable
fun QuavavexModalBottomSheetCompat(
    isVisible: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color = Colors.gray100,
    content: @Composable () -> Unit = {},
    sheetContent: @Composable () -> Unit,
) {
    // Arguments are positional, so they must follow QuavavexModalBottomSheet's parameter order;
    // onDismissRequest and the no-op are both () -> Unit, so a reordering there would swap them
    // without a compile error.
    QuavavexModalBottomSheet(
        isVisible,
        false,
        onDismissRequest,
        {},
        modifier,
        containerColor,
        content,
        sheetContent,
    )
}

/**
 * Preview: the first button shows the sheet, the button inside the sheet hides it again.
 */
@Preview
@Composable
private fun QuavavexModalBottomSheetCompatPreview() {
    // remember keeps the flag across recompositions; without it every recomposition would reset it
    // to false.
    var showBottomSheet by remember { mutableStateOf(false) }
    // One lambda serves both the in-sheet button and onDismissRequest, so either path clears the
    // same flag.
    val dismissSheet = { showBottomSheet = false }
    Column {
        Button(text = "Show bottom sheet compat", onClick = { showBottomSheet = true })
        QuavavexModalBottomSheetCompat(
            isVisible = showBottomSheet,
            sheetContent = {
                Column(modifier = Modifier.fillMaxSize()) {
                    Button(text = "Hide me", onClick = dismissSheet)
                }
            },
            onDismissRequest = dismissSheet,
        )
    }
}

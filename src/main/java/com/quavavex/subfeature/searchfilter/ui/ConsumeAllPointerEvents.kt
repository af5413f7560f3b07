package com.quavavex.subfeature.searchfilter.ui

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

// Consumes every pointer event in the initial pass so no gesture reaches the content below.
private suspend fun AwaitPointerEventScope.consumeAllPointerEvents() {
    // Never returns on its own; it ends only when the surrounding pointer-input coroutine is
    // cancelled.
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Initial)
        event.changes.forEach { it.consume() }
    }
}

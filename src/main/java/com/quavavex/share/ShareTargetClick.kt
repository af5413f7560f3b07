/*
 * Zero-argument click handler that calls onShareTargetClick with the target captured at
 * construction.
 */
package com.quavavex.share

private class ShareTargetClick(
    private val onShareTargetClick: (target: ShareTarget) -> Unit,
    private val target: ShareTarget
) : Function0<Unit> {

    override fun invoke() {
        onShareTargetClick(target)
    }
}

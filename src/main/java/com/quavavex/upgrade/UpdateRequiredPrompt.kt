/*
 * Contract for showing, checking and dismissing an update-required prompt.
 */
package com.quavavex.upgrade

interface UpdateRequiredPrompt {
    fun isShowing(): Boolean
    fun dismiss()
    fun show(onUpdateClick: () -> Unit)
}

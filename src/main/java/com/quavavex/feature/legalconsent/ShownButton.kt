package com.quavavex.feature.legalconsent

/** A button shown on the consent screen together with its click handler. */
internal data class ShownButton(
    val id: ConsentButtonId,
    val label: String,
    val style: String,
    val enabled: Boolean,
    val onClick: () -> Unit,
)

/*
 * Groups one ButtonColorSpec per button variant, so a theme passes every variant's fill, content,
 * optional border and disabled colors together as a single value.
 */
package com.quavavex.syntax.theme

data class ButtonColors(
    val primary: ButtonColorSpec,
    val secondary: ButtonColorSpec,
    val tertiary: ButtonColorSpec,
    val destructivePrimary: ButtonColorSpec,
    val destructiveSecondary: ButtonColorSpec,
    val destructiveTertiary: ButtonColorSpec,
    val branded: ButtonColorSpec,
    val successPrimary: ButtonColorSpec,
    val success300: ButtonColorSpec,
    val successSecondary: ButtonColorSpec,
    val successTertiary: ButtonColorSpec,
    val call: ButtonColorSpec,
)

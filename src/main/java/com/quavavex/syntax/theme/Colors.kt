package com.quavavex.syntax.theme

import androidx.compose.ui.graphics.Color

/**
 * The Syntax palette. Each ramp runs from a light tint (100) to a dark shade (900); the 370, 770 and
 * 870 steps sit just past 300, 700 and 800. In the gray, destructive and success ramps, text in a 700
 * or darker step stays readable on white and on the 100 and 200 tints, and white text stays readable
 * on those steps. yellow700 is a bright accent: it reads on black and carries black text. orange,
 * tan, cream, lilac, thistle, pink, sky and teal are light fills for black text; purple, red and navy
 * carry white text.
 */
object Colors {
    val black: Color = Color(0xFF000000)
    val white: Color = Color(0xFFFFFFFF)
    val transparent: Color = Color(0x00000000)

    /**
     * Black at half opacity.
     */
    val black500: Color = Color(0x80000000)

    /**
     * White at 70% opacity.
     */
    val white_0d7: Color = Color(0xB3FFFFFF)

    val gray: Color = Color(0xFF8C8C88)
    val gray100: Color = Color(0xFFF5F5F3)
    val gray200: Color = Color(0xFFEBEBE8)
    val gray300: Color = Color(0xFFDADAD6)
    val gray370: Color = Color(0xFFC8C8C3)
    val gray400: Color = Color(0xFFB0B0AB)
    val gray600: Color = Color(0xFF80807B)
    val gray630: Color = Color(0xFF72726D)
    val gray700: Color = Color(0xFF5E5E5A)
    val gray770: Color = Color(0xFF4E4E4A)
    val gray800: Color = Color(0xFF3D3D3A)
    val gray870: Color = Color(0xFF2E2E2C)
    val gray900: Color = Color(0xFF1E1E1D)

    val destructive100: Color = Color(0xFFFDECEA)
    val destructive300: Color = Color(0xFFF28B82)
    val destructive370: Color = Color(0xFFE5675D)
    val destructive700: Color = Color(0xFFB3261E)
    val destructive770: Color = Color(0xFF9A1F18)
    val destructive900: Color = Color(0xFF5C100C)

    /**
     * Icons and text drawn on a destructive300 or darker fill.
     */
    val destructiveForeground: Color = white

    val success100: Color = Color(0xFFE6F4EA)
    val success300: Color = Color(0xFF81C995)
    val success370: Color = Color(0xFF5BB974)
    val success700: Color = Color(0xFF1E7B3A)
    val success770: Color = Color(0xFF17672F)
    val success900: Color = Color(0xFF0B3B1A)

    val green200: Color = Color(0xFFCEEAD6)
    val green500: Color = Color(0xFF34A853)
    val green900: Color = Color(0xFF0D4A20)

    val yellow200: Color = Color(0xFFFEEFC3)
    val yellow700: Color = Color(0xFFF2B705)
    val yellow900: Color = Color(0xFF7A5800)

    val orange: Color = Color(0xFFFFB37C)
    val tan: Color = Color(0xFFEBD9C1)
    val cream: Color = Color(0xFFFFF4D6)
    val lilac: Color = Color(0xFFD9CCF5)
    val thistle: Color = Color(0xFFE8D3E8)
    val pink: Color = Color(0xFFFFCFE0)
    val purple: Color = Color(0xFF7A5AF8)
    val red: Color = Color(0xFFE8453C)
    val navy: Color = Color(0xFF1B2A4A)
    val sky: Color = Color(0xFFBFE3FA)
    val teal: Color = Color(0xFF9FE0D6)

    /**
     * Sky and teal at 70% opacity.
     */
    val sky_0d7: Color = Color(0xB3BFE3FA)
    val teal_0d7: Color = Color(0xB39FE0D6)

    val mutedText: Color = gray600
    val nextAvailableCardCyan: Color = Color(0xFFD4F3F7)
    val parentalGateGray: Color = gray700
    val parentalGateTeal: Color = Color(0xFF1C7C74)
    val transcriptSelectedSegmentPeach: Color = Color(0xFFFFE0CC)
}

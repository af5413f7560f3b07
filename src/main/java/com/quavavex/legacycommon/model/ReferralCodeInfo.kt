/*
 * Pairs a referral code with its type, both non-null strings.
 */
package com.quavavex.legacycommon.model

data class ReferralCodeInfo (
    val code:  String,
    val type:  String
)

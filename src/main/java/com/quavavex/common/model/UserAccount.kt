/*
 * Wraps an optional student record as the account's only field.
 */
package com.quavavex.common.model

data class UserAccount(
    val student: UserStudent?,
)

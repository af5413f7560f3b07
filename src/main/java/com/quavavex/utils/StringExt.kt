package com.quavavex.utils

import java.util.Locale

/**
 * Upper case by the rules of the user's language.
 */
fun String.uppercase(): String = uppercase(Locale.getDefault())

/**
 * Only checks for "@" and a length of at least 3, so "a@b" passes; the server checks the rest.
 */
fun String.isUsingValidEmailFormat(): Boolean = contains("@") && length >= 3

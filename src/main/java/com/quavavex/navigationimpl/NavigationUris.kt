package com.quavavex.navigationimpl

/**
 * The placeholder that a deep link pattern holds for the argument [name]: "tutorId" becomes
 * "{tutorId}", which a request's value for that parameter fills.
 */
fun asPlaceholderName(name: String): String = "{$name}"

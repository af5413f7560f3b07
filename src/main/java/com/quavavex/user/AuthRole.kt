package com.quavavex.user

/**
 * Whom the app acts as towards the server. The name (toString) is what requests send as viewAs.
 */
enum class AuthRole(private val value: String) {
    Student("student"),
    Parent("parent"),
    NoAuth(""),
    ;

    override fun toString(): String = value
}

package com.quavavex.user

/**
 * The current [AuthRole], in the form requests send it.
 */
interface AuthRoleProvider {
    fun provide(): String
}

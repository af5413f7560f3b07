package com.quavavex.legacycommon

import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.user.AuthRole
import com.quavavex.user.AuthRoleProvider
import javax.inject.Inject

/**
 * The role requests are made in: parents use the Kids app, students the Classic one.
 */
class AuthRoleProviderImpl @Inject constructor(
    private val environment: Environment,
) : AuthRoleProvider {
    override fun provide(): String =
        (if (environment.platform == Platform.Kids) AuthRole.Parent else AuthRole.Student).toString()
}

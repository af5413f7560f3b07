package com.quavavex.utils

/**
 * The app lacks the permission the work needs.
 */
class PermissionException : Exception()

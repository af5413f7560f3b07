package com.quavavex.feature.home.topaction

/**
 * The kinds of subscriber whose top actions differ.
 */
enum class UserType {
    GROUPS_USER,
    IELTS_USER,
    PRIVATE_PLAN_USER,
}

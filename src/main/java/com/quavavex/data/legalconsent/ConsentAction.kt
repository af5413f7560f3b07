package com.quavavex.data.legalconsent

/** Consent response, with the value sent to the server. */
enum class ConsentAction(val wireValue: String) {
    /**
     * The server receives wireValue, not the constant name, so keep these strings fixed.
     */
    Agree("agree"),
    Reject("reject"),
    Later("later"),
}

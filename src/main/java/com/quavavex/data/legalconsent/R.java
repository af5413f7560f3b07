package com.quavavex.data.legalconsent;

public final class R {
    private R() {
    }
}

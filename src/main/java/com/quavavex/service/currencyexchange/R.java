package com.quavavex.service.currencyexchange;

public final class R {
    private R() {
    }
}

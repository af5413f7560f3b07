package com.quavavex.logevent.china;

public final class R {

  private R() {
  }

}

package com.quavavex.review.chinainapp;

public final class R {
  private R() {}
}

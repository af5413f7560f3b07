// Stand-in for TalkingData's order record (see TalkingDataSDK).
package com.tendcloud.tenddata;

public class TalkingDataOrder {
  final String orderId;
  final int amount;
  final String currency;

  private TalkingDataOrder(String orderId, int amount, String currency) {
    this.orderId = orderId;
    this.amount = amount;
    this.currency = currency;
  }

  public static TalkingDataOrder createOrder(String orderId, int amount, String currency) {
    return new TalkingDataOrder(orderId, amount, currency);
  }
}

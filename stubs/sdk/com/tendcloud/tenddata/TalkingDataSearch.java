// Stand-in for TalkingData's search record (see TalkingDataSDK).
package com.tendcloud.tenddata;

public class TalkingDataSearch {
  String category;

  public static TalkingDataSearch createSearch() {
    return new TalkingDataSearch();
  }

  public TalkingDataSearch setCategory(String category) {
    this.category = category;
    return this;
  }
}

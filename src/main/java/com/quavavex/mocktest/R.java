package com.quavavex.mocktest;

public final class R {
  private R() {
  }

  public static final class id {
    public static int graph_mock_test_detail = 2131362485;

    public static int mockTestDetailDialogFragment = 2131362746;

    private id() {
    }
  }

  public static final class navigation {
    public static int graph_mock_test_detail = 2131820573;

    private navigation() {
    }
  }
}

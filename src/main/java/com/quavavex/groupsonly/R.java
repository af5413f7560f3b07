package com.quavavex.groupsonly;

public final class R {
  private R() { }

  public static final class drawable {
    public static int groups_only_blocked = 0x7f08027b;

    public static int groups_only_update = 0x7f08027c;

    public static int groups_upgrade = 0x7f08027d;

    public static int ic_open_new_window = 0x7f08035f;

    public static int ic_update = 0x7f0803b2;

    private drawable() { }
  }
}

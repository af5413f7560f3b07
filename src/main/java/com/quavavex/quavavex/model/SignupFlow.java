/*
 * Data shape for a signup flow: an ordered array of steps, each optionally offering selectable
 * items.
 */
package com.quavavex.quavavex.model;

public class SignupFlow {
  public Step[] steps;

  public static class Step {
    public String id;
    public String type;
    public String message;
    public String question;
    public Item[] items;
    public static class Item {
      public String id;
      public String message;
    }
  }
}

/*
 * Immutable record of one tag placed at a time offset in a video, carrying its chat, language,
 * tutor, student, comment and a category id. The id is matched against a caller-supplied list of
 * Category entries to reach that category's label and color.
 */
package com.quavavex.common.model;

import java.util.List;

public class VideoTag {

  private final String tag;
  private final String chat;
  private final String language;
  private final float seconds;
  private final String tutor;
  private final String student;
  private final String comment;
  private final String category;

  public VideoTag(String tag, String chat, String language, float seconds, String tutor,
      String student, String comment, String category) {
    this.tag = tag;
    this.chat = chat;
    this.language = language;
    this.seconds = seconds;
    this.tutor = tutor;
    this.student = student;
    this.comment = comment;
    this.category = category;
  }

  public String getComment() {
    return comment;
  }

  /**
   * Scans the list in order and returns the first Category whose id equals this tag's category id.
   * A null or empty list, or no match, gives null, so callers must handle a missing category.
   */
  public Category getCategory(List<Category> categories){
    if(categories == null || categories.size() == 0){
      return null;
    }
    for(Category cat:categories){
      if(cat.id.equals(this.category)){
        return cat;
      }
    }
    return null;
  }

  public int getSeconds(){
    // Rounds the stored float offset to the nearest whole second, with halves rounding up: 12.5
    // gives 13, 12.4 gives 12.
    return Math.round(seconds);
  }

  public static class Category {

    private final String label;
    private final String id;
    private final String color;

    public Category(String label, String id, String color) {
      this.label = label;
      this.id = id;
      this.color = color;
    }

    public String getLabel() {
      return label;
    }

    public String getId() {
      return id;
    }

    public String getColor() {
      return color;
    }
  }
}

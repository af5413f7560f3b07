/*
 * Holds one tag placed at a point in a video and resolves its category id against a list of
 * categories the caller supplies.
 */
package com.quavavex.quavavex.model;

import java.util.List;

public class VideoTag {
    private String tag;
    private String chat;
    private String language;
    private float seconds;
    private String tutor;
    private String student;
    private String comment;
    private String category;

    public VideoTag(String tag, String chat, String language, float seconds, String tutor, String student,
            String comment, String category) {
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
     * Linear search by id that returns the first match when ids repeat; returns null for a null or
     * empty list or when no id matches.
     */
    public Category getCategory(List<Category> categories) {
        if (categories == null || categories.size() == 0) {
            return null;
        }

        for (Category category : categories) {
            if (category.id.equals(this.category)) {
                return category;
            }
        }

        return null;
    }

    /**
     * Rounds to the nearest whole second, so 12.5 becomes 13 and 12.4 becomes 12.
     */
    public int getSeconds() {
        return Math.round(seconds);
    }

    /**
     * A category's label, id and color; tags find their category by comparing their category id
     * with this id.
     */
    public static class Category {
        private String label;
        private String id;
        private String color;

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

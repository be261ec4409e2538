/*
 * Immutable page data: an image resource id, which WalkthroughAdapter passes to setImageResource,
 * plus the title and description texts.
 */
package com.example.kapricornbiotech;

/**
 * One walkthrough page: its picture, title and description.
 */
public class Walkthrough_Item {
    private final int imageRes;
    private final String title;
    private final String description;

    public Walkthrough_Item(int imageRes, String title, String description) {
        this.imageRes = imageRes;
        this.title = title;
        this.description = description;
    }

    public int getImageRes() { return imageRes; }
    public String getTitle() { return title; }
    public String getDescription() { return description; }
}

/*
 * Holds a title and a content string, both fixed at construction and stored as given, null
 * included.
 */
package com.ixtelor.digitoll.models;

public class TitleContentItem {
    private final String title;
    private final String content;

    public TitleContentItem(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}

// Stand-in for Umeng push's UMessage: a pushed message; content is its custom payload.
package com.umeng.message.entity;

public class UMessage {
    public String content;
    public String title;
    public String text;
    public String display_type;

    public UMessage(String displayType, String title, String text, String content) {
        this.display_type = displayType;
        this.title = title;
        this.text = text;
        this.content = content;
    }
}

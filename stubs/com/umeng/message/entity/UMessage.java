// Stand-in for Umeng push's UMessage: a pushed message. Parses the push JSON shape
// {"display_type": "...", "body": {"title", "text", "custom"}}; content is the custom payload,
// or the text when there is none.
package com.umeng.message.entity;

import org.json.JSONObject;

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

    public UMessage(JSONObject json) {
        JSONObject body = json.optJSONObject("body");
        if (body == null) body = json;
        display_type = json.optString("display_type", "notification");
        title = body.optString("title", "");
        text = body.optString("text", "");
        content = body.has("custom") ? body.optString("custom") : text;
    }
}

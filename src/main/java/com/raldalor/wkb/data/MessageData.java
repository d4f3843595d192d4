package com.raldalor.wkb.data;

/**
 * An EventBus message: its type says what happened ("error", "pen_link_draw", ...), its text
 * carries what is shown or passed on.
 */
public class MessageData {
    private String type;
    private String text;

    /**
     * Both fields are fixed at construction, so a receiver of the posted message cannot change it.
     */
    public MessageData(String type, String text) {
        this.type = type;
        this.text = text;
    }

    public String getType() {
        return type;
    }

    public String getText() {
        return text;
    }
}

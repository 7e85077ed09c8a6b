package com.lanvevan.alu.model.model.controller.message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the messages config: callers read the strings from the first entry.
 */
public class Message {

    @SerializedName("messages")
    @Expose
    private List<MessageResponse> messages;

    public List<MessageResponse> getMessages() {
        return messages;
    }
}

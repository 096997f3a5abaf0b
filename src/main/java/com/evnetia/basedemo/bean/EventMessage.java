/*
 * Message object for event posting that carries only a string key.
 */
package com.evnetia.basedemo.bean;

/**
 * EventBus 消息
 */
public class EventMessage {
    private String key;

    public EventMessage(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}

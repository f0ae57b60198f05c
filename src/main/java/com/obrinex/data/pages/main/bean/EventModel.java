/*
 * Event carrier whose getName turns a null name into "", so receivers can compare names without a
 * null check. obj is untyped and must be cast by the receiver.
 */
package com.obrinex.data.pages.main.bean;

/**
 * EventBus 事件：name 区分事件，obj 为内容
 */
public class EventModel {
    private String name;
    private Object obj;

    public EventModel() {
    }

    public String getName() {
        if (name == null) name = "";
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }
}

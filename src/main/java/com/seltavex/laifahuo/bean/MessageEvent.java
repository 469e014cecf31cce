package com.seltavex.laifahuo.bean;

/**
 * EventBus 消息
 */
public class MessageEvent {

    private int status;
    private String message;

    public MessageEvent(int status, String message) {
        this.status = status;
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "MessageEvent{" +
                "status=" + status +
                ", message='" + message + '\'' +
                '}';
    }
}

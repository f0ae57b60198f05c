/*
 * Both callbacks take the sending reader and an EventArgs, which carries no data of its own.
 */
package ixrivan.javaapi.handle;

/**
 * 消息执行事件：发送前 executing，收到回复后 executed
 */
public interface IEventHandle {
    /**
     * @param sender 发送该消息的读写器（BaseReader）
     */
    void eventHandle_executing(Object sender, EventArgs e);

    void eventHandle_executed(Object sender, EventArgs e);
}

/*
 * Holds the reader name and fans out pushed messages to every registered receiver. Subclasses
 * supply connect, disConnect and isConnected, and call notifyMessage for each incoming message.
 */
package ixrivan.javaapi.core;

import ixrivan.javaapi.handle.IMessageNotificationReceivedHandle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 读写器基类：名称、连接，以及主动上传消息的接收者列表。
 * 接收者在接收线程中被依次调用，一个接收者抛出的异常不影响其它接收者。
 */
public abstract class BaseReader {
    protected String readerName;

    /**
     * 主动上传消息的接收者，连接成功后 add 进来
     */
    public final List<IMessageNotificationReceivedHandle> onMessageNotificationReceived =
            new CopyOnWriteArrayList<IMessageNotificationReceivedHandle>();

    protected BaseReader(String readerName) {
        this.readerName = readerName;
    }

    public String getReaderName() {
        return readerName;
    }

    public abstract boolean connect();

    public abstract void disConnect();

    public abstract boolean isConnected();

    protected void notifyMessage(IMessageNotification msg) {
        // The copy-on-write list iterates a snapshot, so receivers may be added or removed during
        // delivery without breaking the loop; one removed mid-loop may still get the current
        // message.
        for (IMessageNotificationReceivedHandle h : onMessageNotificationReceived) {
            try {
                h.messageNotificationReceivedHandle(this, msg);
            } catch (Exception e) {
                // A failing receiver must not stop the receive thread.
            }
        }
    }
}

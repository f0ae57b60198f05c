/*
 * Implementations are added to BaseReader.onMessageNotificationReceived; notifyMessage swallows
 * exceptions they throw, so throwing reports nothing.
 */
package ixrivan.javaapi.handle;

import ixrivan.javaapi.core.BaseReader;
import ixrivan.javaapi.core.IMessageNotification;

/**
 * 读写器主动上传消息（如标签数据 RXD_TagData）的接收者，在读写器的接收线程中被调用
 */
public interface IMessageNotificationReceivedHandle {
    void messageNotificationReceivedHandle(BaseReader reader, IMessageNotification msg);
}

package ixrivan.javaapi.core;

/**
 * 读写器主动上传的消息
 */
public interface IMessageNotification {
    /**
     * @return 消息体的解析对象
     */
    ReceivedInfo getReceivedMessage();
}

/*
 * A SYSTEM-type message built directly from a body and createdAt, with no source message to split.
 */
package com.helpshift.conversation.activeconversation.message;

/**
 * A message from the system, such as a notice in the conversation.
 */
public class SystemMessageDM extends MessageDM {
    public SystemMessageDM(String body, String createdAt) {
        super(body, createdAt, MessageType.SYSTEM);
    }
}

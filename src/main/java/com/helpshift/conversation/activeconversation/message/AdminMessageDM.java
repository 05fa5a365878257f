/*
 * Derives a plain ADMIN_TEXT message from an option-input admin message by copying only its body
 * and createdAt.
 */
package com.helpshift.conversation.activeconversation.message;

/**
 * The text part of an admin message, without options.
 */
public class AdminMessageDM extends MessageDM {
    public AdminMessageDM(AdminMessageWithOptionInputDM messageDM) {
        super(messageDM.body, messageDM.createdAt, MessageType.ADMIN_TEXT);
    }
}

/*
 * Names each kind of message; every MessageDM subclass passes exactly one to the base constructor.
 */
package com.helpshift.conversation.activeconversation.message;

public enum MessageType {
    ADMIN_TEXT,
    ADMIN_TEXT_WITH_OPTION_INPUT,
    FAQ_LIST,
    FAQ_LIST_WITH_OPTION_INPUT,
    OPTION_INPUT,
    SYSTEM
}

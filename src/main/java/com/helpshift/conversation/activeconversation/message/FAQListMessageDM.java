/*
 * Derives a FAQ_LIST message from an option-input FAQ list message, copying its body and createdAt
 * and sharing the same faqs list reference, while the options are left behind.
 */
package com.helpshift.conversation.activeconversation.message;

import java.util.List;

/**
 * The text and FAQs of an FAQ list message, without options.
 */
public class FAQListMessageDM extends MessageDM {
    public final List<String> faqs;

    public FAQListMessageDM(FAQListMessageWithOptionInputDM messageDM) {
        super(messageDM.body, messageDM.createdAt, MessageType.FAQ_LIST);
        this.faqs = messageDM.faqs;
    }
}

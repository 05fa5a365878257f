/*
 * Holds an FAQ list text with both its FAQs and its options, stored as the references given;
 * FAQListMessageDM takes the FAQs and OptionInputMessageDM takes the options, each sharing the
 * list kept here.
 */
package com.helpshift.conversation.activeconversation.message;

import java.util.List;

/**
 * An admin text listing FAQs that asks the user to pick one of its options.
 */
public class FAQListMessageWithOptionInputDM extends MessageDM {
    final List<String> faqs;
    final List<String> options;

    public FAQListMessageWithOptionInputDM(String body, String createdAt, List<String> faqs, List<String> options) {
        super(body, createdAt, MessageType.FAQ_LIST_WITH_OPTION_INPUT);
        this.faqs = faqs;
        this.options = options;
    }
}

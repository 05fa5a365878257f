/*
 * Carries an admin text and its option list, stored as the same reference it was given; the list
 * is package-visible so AdminMessageDM and OptionInputMessageDM can each take their part.
 */
package com.helpshift.conversation.activeconversation.message;

import java.util.List;

/**
 * An admin text that asks the user to pick one of its options.
 */
public class AdminMessageWithOptionInputDM extends MessageDM {
    final List<String> options;

    public AdminMessageWithOptionInputDM(String body, String createdAt, List<String> options) {
        super(body, createdAt, MessageType.ADMIN_TEXT_WITH_OPTION_INPUT);
        this.options = options;
    }
}

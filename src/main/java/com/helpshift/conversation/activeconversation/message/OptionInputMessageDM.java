/*
 * Carries only the options split off an option-input admin or FAQ list message, taking the
 * source's createdAt and the same options list reference.
 */
package com.helpshift.conversation.activeconversation.message;

import java.util.List;

/**
 * The options of a message, which the reply box offers to the user.
 */
public class OptionInputMessageDM extends MessageDM {
    public final List<String> options;

    public OptionInputMessageDM(AdminMessageWithOptionInputDM messageDM) {
        this(messageDM.createdAt, messageDM.options);
    }

    public OptionInputMessageDM(FAQListMessageWithOptionInputDM messageDM) {
        this(messageDM.createdAt, messageDM.options);
    }

    /**
     * Both public constructors funnel here, so every instance gets a null body and the
     * OPTION_INPUT type.
     */
    private OptionInputMessageDM(String createdAt, List<String> options) {
        super(null, createdAt, MessageType.OPTION_INPUT);
        this.options = options;
    }
}

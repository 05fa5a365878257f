/*
 * Creates the conversational message list, handing itself to it, and works out the reply box from
 * that list's last UI message: an options message shows its options, and anything else shows the
 * plain text box.
 */
package com.helpshift.conversation.viewmodel;

import com.helpshift.common.domain.Domain;
import com.helpshift.common.platform.Platform;
import com.helpshift.conversation.activeconversation.message.MessageDM;
import com.helpshift.conversation.activeconversation.message.OptionInputMessageDM;

import java.util.List;

/** Joins the conversation's message list to its reply box. */
class ConversationalMediator {

    final ConversationalMessageListVM messageListVM;
    /** What the reply box shows: options, or null for the plain text reply box. */
    List<String> replyBoxOptions;

    ConversationalMediator(Domain domain, Platform platform) {
        messageListVM = new ConversationalMessageListVM(domain, platform, this);
    }

    void renderReplyBoxWidget() {
        MessageDM lastMessage = messageListVM.getLastUIMessage();
        // Only an OptionInputMessageDM in last place yields options, so a later message of any
        // other type, or an empty list, sets this back to null.
        replyBoxOptions = lastMessage instanceof OptionInputMessageDM ? ((OptionInputMessageDM) lastMessage).options : null;
    }
}

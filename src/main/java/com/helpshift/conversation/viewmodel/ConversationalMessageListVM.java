/*
 * Rewrites each batch of added conversation messages so that option inputs survive only on the
 * newest message. After the base class processes a batch, every message except the last loses its
 * options: standalone option input messages are dropped, and combined admin-text or FAQ-list
 * messages with options are replaced by their plain form. If the last message is combined, it is
 * split into its plain form followed by a separate option input message. That option message is
 * stamped one millisecond after its own creation time. Each UI list update also asks the mediator
 * to redraw the reply box.
 */
package com.helpshift.conversation.viewmodel;

import com.helpshift.common.domain.Domain;
import com.helpshift.common.platform.Platform;
import com.helpshift.common.util.HSDateFormatSpec;
import com.helpshift.conversation.activeconversation.message.AdminMessageDM;
import com.helpshift.conversation.activeconversation.message.AdminMessageWithOptionInputDM;
import com.helpshift.conversation.activeconversation.message.FAQListMessageDM;
import com.helpshift.conversation.activeconversation.message.FAQListMessageWithOptionInputDM;
import com.helpshift.conversation.activeconversation.message.MessageDM;
import com.helpshift.conversation.activeconversation.message.OptionInputMessageDM;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;

class ConversationalMessageListVM extends MessageListVM {

    /**
     * Receives a reply box redraw after each UI list update; it may be null, in which case no
     * redraw is requested.
     */
    final ConversationalMediator mediator;

    ConversationalMessageListVM(Domain domain, Platform platform, ConversationalMediator mediator) {
        super(platform, domain);
        this.mediator = mediator;
    }

    private MessageDM getLastMessageFromList(List<MessageDM> messages) {
        int messagesCount = messages.size();
        return messagesCount > 0 ? messages.get(messagesCount - 1) : null;
    }

    /**
     * Returns the final entry of the UI message list, or null when that list is empty.
     */
    MessageDM getLastUIMessage() {
        int messagesCount = uiMessageDMs.size();
        return messagesCount > 0 ? uiMessageDMs.get(messagesCount - 1) : null;
    }

    @Override
    protected List<MessageDM> processAddedMessages(Collection<? extends MessageDM> messageDMs) {
        // The list returned by the base class is changed in place, so the caller receives the
        // trimmed and split messages.
        List<MessageDM> processedMessages = super.processAddedMessages(messageDMs);
        processMessagesAfterSort(processedMessages);
        return processedMessages;
    }


    @Override
    protected void onUIMessageListUpdated() {
        super.onUIMessageListUpdated();
        if (mediator != null) {
            mediator.renderReplyBoxWidget();
        }
    }

    /**
     * A null or empty list is left alone. Whichever message sits last decides where options are
     * kept, so the list should already be in display order. processAllButLast runs first and never
     * touches the final element, which processLast then handles.
     */
    void processMessagesAfterSort(List<MessageDM> messageDMs) {
        if (messageDMs == null || messageDMs.size() == 0) {
            return;
        }
        processAllButLast(messageDMs);
        processLast(messageDMs);
    }

    private void processAllButLast(List<MessageDM> messageDMs) {
        // Removals and additions through the subList iterator write through to the backing list,
        // and the excluded final element stays last. Example: [A(admin+options), B(option input),
        // C(admin+options)] becomes [A', C] here, then [A', C', options of C] in processLast.
        ListIterator<MessageDM> messageListIterator = messageDMs.subList(0, messageDMs.size() - 1).listIterator();
        List<MessageDM> messagesToAdd;
        while (messageListIterator.hasNext()) {
            MessageDM messageDM = messageListIterator.next();
            switch (messageDM.messageType) {
                case OPTION_INPUT:
                    messageListIterator.remove();
                    break;
                case FAQ_LIST_WITH_OPTION_INPUT:
                case ADMIN_TEXT_WITH_OPTION_INPUT:
                    messageListIterator.remove();
                    // Passing false yields only the plain message. Inserting it with iterator.add
                    // puts it where the original stood and moves the cursor past it, so it is not
                    // visited again.
                    messagesToAdd = splitMessageDMs(messageDM, false);
                    if (messagesToAdd.size() > 0) {
                        for (MessageDM message : messagesToAdd) {
                            messageListIterator.add(message);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * containsOptions decides whether a separate option input message follows the plain one. Any
     * other message type yields an empty list.
     */
    private List<MessageDM> splitMessageDMs(MessageDM messageDM, boolean containsOptions) {
        switch (messageDM.messageType) {
            case FAQ_LIST_WITH_OPTION_INPUT:
                return splitFAQListWithOptionInput((FAQListMessageWithOptionInputDM) messageDM, containsOptions);
            case ADMIN_TEXT_WITH_OPTION_INPUT:
                return splitAdminTextWithOptionInput((AdminMessageWithOptionInputDM) messageDM, containsOptions);
            default:
                return new ArrayList<>();
        }
    }

    private List<MessageDM> splitAdminTextWithOptionInput(AdminMessageWithOptionInputDM messageDM, boolean containsOptions) {
        List<MessageDM> result = new ArrayList<>();
        result.add(new AdminMessageDM(messageDM));

        if (containsOptions) {
            result.add(new OptionInputMessageDM(messageDM));
        }

        setDependencies(incrementCreatedAt(result));
        return result;
    }

    private List<MessageDM> splitFAQListWithOptionInput(FAQListMessageWithOptionInputDM messageDM, boolean containsOptions) {
        List<MessageDM> result = new ArrayList<>();
        result.add(new FAQListMessageDM(messageDM));

        if (containsOptions) {
            result.add(new OptionInputMessageDM(messageDM));
        }

        setDependencies(incrementCreatedAt(result));

        return result;
    }

    /**
     * With one element the loop does nothing. With two, the option message at index 1 gets its own
     * epoch time plus 1 ms, for example 1000 becomes 1001.
     */
    private List<MessageDM> incrementCreatedAt(final List<MessageDM> messageDMs) {
        //Increment createdAt value of messageDM with optionInput
        //optionInputMessage will be messageDMs[1]
        for (int i = 1; i < messageDMs.size(); i++) {
            MessageDM messageDM = messageDMs.get(i);
            messageDM.setCreatedAt(HSDateFormatSpec.STORAGE_TIME_FORMAT.format(new Date(messageDM.getEpochCreatedAtTime() + i)));
        }

        return messageDMs;
    }

    private void processLast(List<MessageDM> messageDMs) {
        MessageDM messageDM = getLastMessageFromList(messageDMs);
        if (messageDM == null) {
            return;
        }
        switch (messageDM.messageType) {
            case FAQ_LIST_WITH_OPTION_INPUT:
            case ADMIN_TEXT_WITH_OPTION_INPUT:
                // The last message's position is looked up so its split parts are inserted where
                // it stood, which is the end of the list.
                int index = messageDMs.indexOf(messageDM);
                messageDMs.remove(index);
                List<MessageDM> messagesToAdd = splitMessageDMs(messageDM, true);
                if (messagesToAdd.size() > 0) {
                    messageDMs.addAll(index, messagesToAdd);
                }
                break;
        }
    }

    /**
     * Newly built split messages receive this view model's domain and platform before they are
     * returned.
     */
    private void setDependencies(List<MessageDM> messageDMs) {
        for (MessageDM messageDM : messageDMs) {
            messageDM.setDependencies(domain, platform);
        }
    }
}

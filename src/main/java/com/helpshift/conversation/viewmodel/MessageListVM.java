/*
 * Keeps the UI message list: each batch passed to addMessages goes through processAddedMessages,
 * is appended, and then onUIMessageListUpdated runs. Subclasses can reshape a batch by overriding
 * processAddedMessages and can react to the finished list through the empty hook.
 */
package com.helpshift.conversation.viewmodel;

import com.helpshift.common.domain.Domain;
import com.helpshift.common.platform.Platform;
import com.helpshift.conversation.activeconversation.message.MessageDM;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/** Keeps the conversation's UI message list. */
class MessageListVM {

    final Platform platform;
    final Domain domain;
    final List<MessageDM> uiMessageDMs = new ArrayList<>();

    MessageListVM(Platform platform, Domain domain) {
        this.platform = platform;
        this.domain = domain;
    }

    /** Appends a batch of new messages to the UI message list. */
    void addMessages(Collection<? extends MessageDM> messageDMs) {
        // Only the new batch is sorted; earlier messages are never re-sorted, so an older message
        // arriving in a later batch still lands after newer ones.
        uiMessageDMs.addAll(processAddedMessages(messageDMs));
        onUIMessageListUpdated();
    }

    /** Returns the batch as a new list, sorted by time. */
    protected List<MessageDM> processAddedMessages(Collection<? extends MessageDM> messageDMs) {
        List<MessageDM> sortedMessages = new ArrayList<>(messageDMs);
        // The sort is stable, so messages with equal createdAt keep their batch order; the admin
        // text and its options row at the same instant stay in the order given.
        sortedMessages.sort(Comparator.comparingLong(MessageDM::getEpochCreatedAtTime));
        return sortedMessages;
    }

    protected void onUIMessageListUpdated() {
    }
}

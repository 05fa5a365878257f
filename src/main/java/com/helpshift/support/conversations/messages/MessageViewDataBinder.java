/*
 * Base for binders that pair one message type M with a RecyclerView ViewHolder type VH:
 * createViewHolder builds a row for a parent, then bind fills that row from a message, using the
 * Context shared by subclasses.
 */
package com.helpshift.support.conversations.messages;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.helpshift.conversation.activeconversation.message.MessageDM;

/**
 * Creates and binds the row views of one kind of message.
 */
public abstract class MessageViewDataBinder<VH extends RecyclerView.ViewHolder, M extends MessageDM> {
    protected final Context context;

    public MessageViewDataBinder(Context context) {
        this.context = context;
    }

    public abstract VH createViewHolder(ViewGroup parent);

    public abstract void bind(VH viewHolder, M messageDM);
}

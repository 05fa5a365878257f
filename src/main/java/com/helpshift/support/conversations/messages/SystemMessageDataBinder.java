/*
 * Displays system messages in the conversation list as plain text rows. createViewHolder inflates
 * the system message layout and wraps it in a holder that looks up the text view once. bind later
 * writes the message body into that view, for fresh and recycled rows alike.
 */
package com.helpshift.support.conversations.messages;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.helpshift.R;
import com.helpshift.conversation.activeconversation.message.SystemMessageDM;

public class SystemMessageDataBinder extends MessageViewDataBinder<SystemMessageDataBinder.ViewHolder, SystemMessageDM> {
    public SystemMessageDataBinder(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.hs__msg_system_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bind(ViewHolder viewHolder, SystemMessageDM messageDM) {
        viewHolder.body.setText(messageDM.getBodyText());
    }

    /**
     * Holds the text view found at creation, so binding a recycled row needs no new view lookup.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView body;

        public ViewHolder(View itemView) {
            super(itemView);
            body = itemView.findViewById(R.id.system_message);
        }
    }
}

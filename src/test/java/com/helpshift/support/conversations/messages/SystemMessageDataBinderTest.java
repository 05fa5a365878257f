/*
 * Runs under Robolectric to check that SystemMessageDataBinder builds a row showing a system
 * message's body.
 */
package com.helpshift.support.conversations.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.helpshift.conversation.activeconversation.message.SystemMessageDM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SystemMessageDataBinderTest {
    @Test
    public void bindShowsTheBodyTextInANewUnattachedRow() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView parent = new RecyclerView(context);
        // A layout manager is set because RecyclerView needs one to produce layout params for rows
        // inflated against it.
        parent.setLayoutManager(new LinearLayoutManager(context));
        SystemMessageDataBinder binder = new SystemMessageDataBinder(context);

        SystemMessageDataBinder.ViewHolder viewHolder = binder.createViewHolder(parent);
        binder.bind(viewHolder, new SystemMessageDM("Conversation closed", "2026-12-16T10:00:00.000+0000"));

        // The row's itemView is itself the TextView holding the body.
        assertEquals("Conversation closed", ((TextView) viewHolder.itemView).getText().toString());
        // The row must not be attached to the parent, since RecyclerView attaches rows itself, yet
        // it must still carry RecyclerView.LayoutParams taken from that parent.
        assertNull(viewHolder.itemView.getParent());
        assertTrue(viewHolder.itemView.getLayoutParams() instanceof RecyclerView.LayoutParams);
    }
}

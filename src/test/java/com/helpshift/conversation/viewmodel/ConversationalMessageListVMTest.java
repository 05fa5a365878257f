/*
 * Checks how ConversationalMessageListVM splits option-input messages and how the mediator's reply
 * box follows the last UI message.
 */
package com.helpshift.conversation.viewmodel;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.helpshift.common.domain.Domain;
import com.helpshift.common.platform.Platform;
import com.helpshift.conversation.activeconversation.message.*;

import org.junit.Test;

import java.util.List;

public class ConversationalMessageListVMTest {
    private final Domain domain = new Domain();
    private final Platform platform = new Platform();
    private final ConversationalMediator mediator = new ConversationalMediator(domain, platform);
    /**
     * The list under test is the mediator's own, so the mediator sees every update made through
     * it.
     */
    private final ConversationalMessageListVM list = mediator.messageListVM;
    private final List<String> options = asList("Yes", "No");

    @Test
    public void onlyTheLastMessageKeepsItsOptionsAndTheReplyBoxShowsThem() {
        // The admin message is built first so that its own OptionInputMessageDM can go into the
        // same batch, which is given out of time order, with the FAQ list two seconds after the
        // admin.
        AdminMessageWithOptionInputDM admin = new AdminMessageWithOptionInputDM("Pick", "2026-12-16T10:00:00.000+0000", options);
        list.addMessages(asList(
                new FAQListMessageWithOptionInputDM("Read", "2026-12-16T10:00:02.000+0000", asList("FAQ"), options),
                new OptionInputMessageDM(admin), admin));

        List<MessageDM> ui = list.uiMessageDMs;
        // The expected result is that the admin becomes plain text, the separately given options
        // message is gone, and the FAQ list splits into a FAQ_LIST row followed by an options row.
        assertEquals(3, ui.size());
        assertEquals(MessageType.ADMIN_TEXT, ui.get(0).messageType);
        assertEquals("Pick", ui.get(0).getBodyText());
        FAQListMessageDM faqList = (FAQListMessageDM) ui.get(1);
        assertEquals(asList("FAQ"), faqList.faqs);
        OptionInputMessageDM optionInput = (OptionInputMessageDM) ui.get(2);
        assertEquals(options, optionInput.options);
        // The options row is expected one millisecond after its FAQ list, so the time order keeps
        // it last.
        assertEquals(faqList.getEpochCreatedAtTime() + 1, optionInput.getEpochCreatedAtTime());
        // Every UI message, including those made by splitting, must carry the list's Domain and
        // Platform.
        for (MessageDM messageDM : ui) {
            assertSame(domain, messageDM.domain);
            assertSame(platform, messageDM.platform);
        }
        // An options row in last place means the reply box shows those options.
        assertEquals(options, mediator.replyBoxOptions);

        // A system message one second later becomes the last row and clears the reply box back to
        // null.
        list.addMessages(singletonList(new SystemMessageDM("Closed", "2026-12-16T10:00:03.000+0000")));
        assertNull(mediator.replyBoxOptions);
    }

    @Test
    public void emptyBatchAndListWithoutMediator() {
        // An empty batch leaves the list empty, and the reply box stays null.
        list.addMessages(emptyList());
        assertTrue(list.uiMessageDMs.isEmpty());
        assertNull(mediator.replyBoxOptions);

        // With a null mediator, adding still works, and a lone option-input admin message still
        // ends with its options row last.
        ConversationalMessageListVM alone = new ConversationalMessageListVM(domain, platform, null);
        alone.addMessages(singletonList(new AdminMessageWithOptionInputDM("Hi", "2026-12-16T10:00:00.000+0000", options)));
        assertTrue(alone.getLastUIMessage() instanceof OptionInputMessageDM);
    }
}

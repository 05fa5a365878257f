/*
 * Base for every conversation message: the type and body are fixed at construction, createdAt can
 * be replaced later, and the Domain and Platform are attached afterwards through setDependencies.
 * Ordering code reads time through getEpochCreatedAtTime, which parses createdAt with the shared
 * storage format.
 */
package com.helpshift.conversation.activeconversation.message;

import com.helpshift.common.domain.Domain;
import com.helpshift.common.platform.Platform;
import com.helpshift.common.util.HSDateFormatSpec;

import java.text.ParseException;

public abstract class MessageDM {
    public final MessageType messageType;
    final String body;
    String createdAt;
    public Domain domain;
    public Platform platform;

    MessageDM(String body, String createdAt, MessageType messageType) {
        this.body = body;
        this.createdAt = createdAt;
        this.messageType = messageType;
    }

    public String getBodyText() {
        return body;
    }

    public long getEpochCreatedAtTime() {
        try {
            return HSDateFormatSpec.STORAGE_TIME_FORMAT.parse(createdAt).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDependencies(Domain domain, Platform platform) {
        this.domain = domain;
        this.platform = platform;
    }
}

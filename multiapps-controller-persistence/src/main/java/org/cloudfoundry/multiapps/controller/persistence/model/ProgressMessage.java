/*
 * Immutable, Jackson-mapped message of a process and task with a ProgressMessageType. The id and
 * timestamp take defaults when unset.
 */
package org.cloudfoundry.multiapps.controller.persistence.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Date;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableProgressMessage.class)
@JsonDeserialize(as = ImmutableProgressMessage.class)
public interface ProgressMessage {

    @Value.Default
    default long getId() {
        return 0;
    }

    String getProcessId();

    String getTaskId();

    ProgressMessageType getType();

    String getText();

    @Value.Default
    default Date getTimestamp() {
        return new Date();
    }

    enum ProgressMessageType {
        ERROR, WARNING, INFO
    }
}

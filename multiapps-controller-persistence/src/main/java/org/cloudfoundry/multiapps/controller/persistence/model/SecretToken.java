/*
 * Immutable, Jackson-mapped value holding content bytes for a variable of a process instance, with
 * defaults for id and timestamp.
 */
package org.cloudfoundry.multiapps.controller.persistence.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.time.LocalDateTime;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableSecretToken.class)
@JsonDeserialize(as = ImmutableSecretToken.class)
public interface SecretToken {

    @Value.Default
    default long getId() {
        return 0;
    }

    String getProcessInstanceId();

    String getVariableName();

    byte[] getContent();

    @Value.Default
    default LocalDateTime getTimestamp() {
        return LocalDateTime.now();
    }
}

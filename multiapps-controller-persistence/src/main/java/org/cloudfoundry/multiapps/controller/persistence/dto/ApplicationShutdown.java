/*
 * Immutable, Jackson-mapped record of one shutdown of an application instance. Every attribute but
 * status is mandatory in the builder.
 */
package org.cloudfoundry.multiapps.controller.persistence.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.time.LocalDateTime;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableApplicationShutdown.class)
@JsonDeserialize(as = ImmutableApplicationShutdown.class)
public interface ApplicationShutdown {

    String getId();

    String getApplicationId();

    int getApplicationInstanceIndex();

    LocalDateTime getStartedAt();

    /**
     * A built value always has a status, which is INITIAL if none was given.
     */
    @Value.Default
    default Status getStatus() {
        return Status.INITIAL;
    }

    enum Status {
        INITIAL, RUNNING, FINISHED
    }
}

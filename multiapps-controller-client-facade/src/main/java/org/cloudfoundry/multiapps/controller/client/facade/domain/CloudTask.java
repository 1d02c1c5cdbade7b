/*
 * Describes a task by command, limits, result and state. Its nested Result and Limits copies are
 * generated inside ImmutableCloudTask.
 */
package org.cloudfoundry.multiapps.controller.client.facade.domain;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.cloudfoundry.multiapps.controller.client.facade.Nullable;
import org.immutables.value.Value;

@Value.Enclosing
@Value.Immutable
@JsonSerialize(as = ImmutableCloudTask.class)
@JsonDeserialize(as = ImmutableCloudTask.class)
public abstract class CloudTask extends CloudEntity {

    @Nullable
    public abstract String getCommand();

    @Nullable
    public abstract Limits getLimits();

    @Nullable
    public abstract Result getResult();

    @Nullable
    public abstract State getState();

    public enum State {
        CANCELING, FAILED, PENDING, RUNNING, SUCCEEDED
    }

    /**
     * Holds only the failure reason, which ImmutableCloudTask.ImmutableResult.of takes as its
     * parameter.
     */
    @Value.Immutable
    @JsonSerialize(as = ImmutableCloudTask.ImmutableResult.class)
    @JsonDeserialize(as = ImmutableCloudTask.ImmutableResult.class)
    public interface Result {

        @Nullable
        @Value.Parameter
        String getFailureReason();

    }

    /**
     * Disk and memory limits, each of which may be null.
     */
    @Value.Immutable
    @JsonSerialize(as = ImmutableCloudTask.ImmutableLimits.class)
    @JsonDeserialize(as = ImmutableCloudTask.ImmutableLimits.class)
    public interface Limits {

        @Nullable
        Integer getDisk();

        @Nullable
        Integer getMemory();

    }

}

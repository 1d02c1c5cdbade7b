/*
 * Describes an asynchronous job by state, operation, warnings and errors. Jackson maps it through
 * ImmutableCloudAsyncJob.
 */
package org.cloudfoundry.multiapps.controller.client.facade.domain;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.cloudfoundry.client.v3.jobs.JobState;
import org.cloudfoundry.multiapps.controller.client.facade.Nullable;
import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableCloudAsyncJob.class)
@JsonDeserialize(as = ImmutableCloudAsyncJob.class)
public abstract class CloudAsyncJob extends CloudEntity {

    /**
     * This is the one required attribute. Building without a state fails, and the other attributes
     * may stay null.
     */
    public abstract JobState getState();

    @Nullable
    public abstract String getOperation();

    @Nullable
    public abstract String getWarnings();

    @Nullable
    public abstract String getErrors();

}

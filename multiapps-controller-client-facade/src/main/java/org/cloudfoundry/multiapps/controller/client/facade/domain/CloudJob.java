/*
 * Describes a job by status and error details, along with the CloudEntity fields. Jackson reads
 * and writes it as ImmutableCloudJob.
 */
package org.cloudfoundry.multiapps.controller.client.facade.domain;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.cloudfoundry.multiapps.controller.client.facade.Nullable;
import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableCloudJob.class)
@JsonDeserialize(as = ImmutableCloudJob.class)
public abstract class CloudJob extends CloudEntity {

    @Nullable
    public abstract Status getStatus();

    @Nullable
    public abstract ErrorDetails getErrorDetails();

    /**
     * Status names in JSON must match these four constants exactly.
     */
    public enum Status {
        QUEUED, RUNNING, FINISHED, FAILED
    }

}

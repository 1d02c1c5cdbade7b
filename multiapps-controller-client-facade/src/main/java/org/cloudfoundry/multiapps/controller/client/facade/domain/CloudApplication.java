/*
 * Describes an application with optional state, lifecycle and space, on top of the common entity
 * fields from CloudEntity. Jackson reads and writes it through ImmutableCloudApplication.
 */
package org.cloudfoundry.multiapps.controller.client.facade.domain;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.cloudfoundry.multiapps.controller.client.facade.Nullable;
import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableCloudApplication.class)
@JsonDeserialize(as = ImmutableCloudApplication.class)
public abstract class CloudApplication extends CloudEntity {

    @Nullable
    public abstract State getState();

    @Nullable
    public abstract Lifecycle getLifecycle();

    @Nullable
    public abstract CloudSpace getSpace();

    /**
     * Only two states exist here, so JSON holding any other name fails to read.
     */
    public enum State {
        STARTED, STOPPED
    }

}

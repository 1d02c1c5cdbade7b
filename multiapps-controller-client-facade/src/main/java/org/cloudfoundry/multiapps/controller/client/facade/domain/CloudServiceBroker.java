/*
 * Describes a service broker by credentials, URL and space guid. Jackson maps it through
 * ImmutableCloudServiceBroker.
 */
package org.cloudfoundry.multiapps.controller.client.facade.domain;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.cloudfoundry.multiapps.controller.client.facade.Nullable;
import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableCloudServiceBroker.class)
@JsonDeserialize(as = ImmutableCloudServiceBroker.class)
public abstract class CloudServiceBroker extends CloudEntity {

    @Nullable
    public abstract String getUsername();

    /**
     * The password is an ordinary attribute, so it appears in the generated toString and in
     * serialized JSON.
     */
    @Nullable
    public abstract String getPassword();

    @Nullable
    public abstract String getUrl();

    @Nullable
    public abstract String getSpaceGuid();

}

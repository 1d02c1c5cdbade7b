/*
 * Describes a service binding by application guid, service instance guid and last operation, along
 * with the CloudEntity fields.
 */
package org.cloudfoundry.multiapps.controller.client.facade.domain;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.UUID;

import org.cloudfoundry.Nullable;
import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableCloudServiceBinding.class)
@JsonDeserialize(as = ImmutableCloudServiceBinding.class)
public abstract class CloudServiceBinding extends CloudEntity {

    @Nullable
    public abstract UUID getApplicationGuid();

    /**
     * The service instance guid is required, while the application guid may be null.
     */
    public abstract UUID getServiceInstanceGuid();

    @Nullable
    public abstract ServiceCredentialBindingOperation getServiceBindingOperation();

}

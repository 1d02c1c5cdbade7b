/*
 * Describes a space through the CloudEntity fields plus an optional owning organization.
 */
package org.cloudfoundry.multiapps.controller.client.facade.domain;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.cloudfoundry.multiapps.controller.client.facade.Nullable;
import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableCloudSpace.class)
@JsonDeserialize(as = ImmutableCloudSpace.class)
public abstract class CloudSpace extends CloudEntity {

    /**
     * The organization is a full nested CloudOrganization, not just its guid.
     */
    @Nullable
    public abstract CloudOrganization getOrganization();

}

/*
 * Immutables value holding two optional GUIDs, a droplet's and its package's, serialized through
 * the generated ImmutableDropletInfo.
 */
package org.cloudfoundry.multiapps.controller.client.facade.domain;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.UUID;

import org.cloudfoundry.multiapps.controller.client.facade.Nullable;
import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableDropletInfo.class)
@JsonDeserialize(as = ImmutableDropletInfo.class)
public interface DropletInfo {

    /**
     * Value.Parameter lets the generated of factory take guid then packageGuid, in this
     * declaration order.
     */
    @Nullable
    @Value.Parameter
    UUID getGuid();

    @Nullable
    @Value.Parameter
    UUID getPackageGuid();

}

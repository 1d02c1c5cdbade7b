/*
 * Describes where a route sends traffic, as an immutable, Jackson-mapped value extending
 * CloudEntity: the target application GUID and protocol are required, while port and weight may be
 * null.
 */
package org.cloudfoundry.multiapps.controller.client.facade.domain;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.UUID;

import org.cloudfoundry.multiapps.controller.client.facade.Nullable;
import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableRouteDestination.class)
@JsonDeserialize(as = ImmutableRouteDestination.class)
public abstract class RouteDestination extends CloudEntity {

    public abstract UUID getApplicationGuid();

    @Nullable
    public abstract Integer getPort();

    @Nullable
    public abstract Integer getWeight();

    public abstract String getProtocol();

}

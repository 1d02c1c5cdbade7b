/*
 * Wraps a raw v3 route together with an optional application guid.
 */
package org.cloudfoundry.multiapps.controller.client.facade.adapters;

import java.util.UUID;

import org.cloudfoundry.client.v3.routes.Route;
import org.cloudfoundry.multiapps.controller.client.facade.Nullable;
import org.immutables.value.Value;

@Value.Immutable
public abstract class RawCloudRoute {

    @Value.Parameter
    public abstract Route getRoute();

    /**
     * Not a parameter, so it is set through the builder; it may stay null.
     */
    @Nullable
    public abstract UUID getApplicationGuid();

}

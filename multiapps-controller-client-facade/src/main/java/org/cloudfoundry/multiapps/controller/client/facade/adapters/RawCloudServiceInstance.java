/*
 * Wraps a raw v3 service instance resource together with its plan and offering, both of which may
 * be absent.
 */
package org.cloudfoundry.multiapps.controller.client.facade.adapters;

import org.cloudfoundry.client.v3.serviceinstances.ServiceInstanceResource;
import org.cloudfoundry.client.v3.serviceofferings.ServiceOffering;
import org.cloudfoundry.client.v3.serviceplans.ServicePlan;
import org.cloudfoundry.multiapps.controller.client.facade.Nullable;
import org.immutables.value.Value;

@Value.Immutable
public abstract class RawCloudServiceInstance {

    /**
     * Only the resource is a constructor parameter, so of builds an instance with plan and
     * offering null.
     */
    @Value.Parameter
    public abstract ServiceInstanceResource getResource();

    /**
     * Plan and offering are set through the builder when they are known.
     */
    @Nullable
    public abstract ServicePlan getServicePlan();

    @Nullable
    public abstract ServiceOffering getServiceOffering();

}

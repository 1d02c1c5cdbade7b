/*
 * Wraps a raw v3 service plan, which the generated of method accepts directly.
 */
package org.cloudfoundry.multiapps.controller.client.facade.adapters;

import org.cloudfoundry.client.v3.serviceplans.ServicePlan;
import org.immutables.value.Value;

@Value.Immutable
public abstract class RawCloudServicePlan {

    @Value.Parameter
    public abstract ServicePlan getResource();

}

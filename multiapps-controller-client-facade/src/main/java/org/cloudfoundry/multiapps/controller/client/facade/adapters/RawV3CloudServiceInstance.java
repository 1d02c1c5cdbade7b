/*
 * Wraps a v3 service instance. With no @Value.Parameter, it can be built only through the builder.
 */
package org.cloudfoundry.multiapps.controller.client.facade.adapters;

import org.cloudfoundry.client.v3.serviceinstances.ServiceInstance;
import org.immutables.value.Value;

@Value.Immutable
public abstract class RawV3CloudServiceInstance {

    public abstract ServiceInstance getServiceInstance();

}

/*
 * Wraps a raw v3 service binding resource, which the generated of method accepts directly.
 */
package org.cloudfoundry.multiapps.controller.client.facade.adapters;

import org.cloudfoundry.client.v3.servicebindings.ServiceBindingResource;
import org.immutables.value.Value;

@Value.Immutable
public abstract class RawCloudServiceBinding {

    @Value.Parameter
    public abstract ServiceBindingResource getServiceBinding();

}

/*
 * Wraps a raw v3 service broker, which the generated of method takes as its only argument.
 */
package org.cloudfoundry.multiapps.controller.client.facade.adapters;

import org.cloudfoundry.client.v3.servicebrokers.ServiceBroker;
import org.immutables.value.Value;

@Value.Immutable
public abstract class RawCloudServiceBroker {

    @Value.Parameter
    public abstract ServiceBroker getServiceBroker();

}

/*
 * Wraps a raw v3 domain resource, which the generated of method takes as its single argument.
 */
package org.cloudfoundry.multiapps.controller.client.facade.adapters;

import org.cloudfoundry.client.v3.domains.Domain;
import org.immutables.value.Value;

@Value.Immutable
public abstract class RawCloudDomain {

    @Value.Parameter
    public abstract Domain getResource();

}

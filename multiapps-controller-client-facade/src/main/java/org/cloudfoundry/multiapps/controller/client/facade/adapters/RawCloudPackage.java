/*
 * Wraps a raw v3 package resource, which the generated of method accepts.
 */
package org.cloudfoundry.multiapps.controller.client.facade.adapters;

import org.immutables.value.Value;

@Value.Immutable
public abstract class RawCloudPackage {

    @Value.Parameter
    public abstract org.cloudfoundry.client.v3.packages.Package getResource();

}

/*
 * Wraps a raw v3 build, which the generated of method accepts directly.
 */
package org.cloudfoundry.multiapps.controller.client.facade.adapters;

import org.cloudfoundry.client.v3.builds.Build;
import org.immutables.value.Value;

@Value.Immutable
public abstract class RawCloudBuild {

    @Value.Parameter
    public abstract Build getResource();

}

/*
 * Pairs a raw Cloud Foundry v3 application with a Derivable that yields its space when needed.
 */
package org.cloudfoundry.multiapps.controller.client.facade.adapters;

import org.cloudfoundry.client.v3.applications.Application;
import org.cloudfoundry.multiapps.controller.client.facade.domain.CloudSpace;
import org.cloudfoundry.multiapps.controller.client.facade.domain.Derivable;
import org.immutables.value.Value;

@Value.Immutable
public abstract class RawCloudApplication {

    public abstract Application getApplication();

    /**
     * The space is produced through derive() rather than stored as a CloudSpace.
     */
    public abstract Derivable<CloudSpace> getSpace();

}

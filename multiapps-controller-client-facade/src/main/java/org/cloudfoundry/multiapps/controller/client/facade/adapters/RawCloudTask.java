/*
 * Wraps a raw v3 task resource, which the generated of method accepts.
 */
package org.cloudfoundry.multiapps.controller.client.facade.adapters;

import org.cloudfoundry.client.v3.tasks.Task;
import org.immutables.value.Value;

@Value.Immutable
public abstract class RawCloudTask {

    @Value.Parameter
    public abstract Task getResource();

}

/*
 * Wraps a raw v3 job, and ImmutableRawCloudAsyncJob.of takes it directly.
 */
package org.cloudfoundry.multiapps.controller.client.facade.adapters;

import org.cloudfoundry.client.v3.jobs.Job;
import org.immutables.value.Value;

@Value.Immutable
public abstract class RawCloudAsyncJob {

    @Value.Parameter
    public abstract Job getJob();

}

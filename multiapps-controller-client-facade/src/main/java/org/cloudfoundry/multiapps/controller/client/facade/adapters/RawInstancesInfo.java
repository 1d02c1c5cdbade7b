/*
 * Wraps the raw v3 response that carries an application's process statistics. It is built through
 * the generated of method.
 */
package org.cloudfoundry.multiapps.controller.client.facade.adapters;

import org.cloudfoundry.client.v3.applications.GetApplicationProcessStatisticsResponse;
import org.immutables.value.Value;

@Value.Immutable
public abstract class RawInstancesInfo {

    @Value.Parameter
    public abstract GetApplicationProcessStatisticsResponse getProcessStatisticsResponse();

}

/*
 * Wraps a raw v3 audit event resource, which can be passed straight to the generated of method.
 */
package org.cloudfoundry.multiapps.controller.client.facade.adapters;

import org.cloudfoundry.client.v3.auditevents.AuditEventResource;
import org.immutables.value.Value;

@Value.Immutable
public abstract class RawCloudEvent {

    @Value.Parameter
    public abstract AuditEventResource getResource();

}

/*
 * Wraps a raw v3 role resource, which the generated of method takes directly.
 */
package org.cloudfoundry.multiapps.controller.client.facade.adapters;

import org.cloudfoundry.client.v3.roles.RoleResource;
import org.immutables.value.Value;

@Value.Immutable
public abstract class RawUserRole {

    @Value.Parameter
    public abstract RoleResource getRoleResource();

}

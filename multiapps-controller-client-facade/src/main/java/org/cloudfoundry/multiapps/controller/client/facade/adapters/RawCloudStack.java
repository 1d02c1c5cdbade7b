/*
 * Wraps a raw v3 stack, which the generated of method accepts.
 */
package org.cloudfoundry.multiapps.controller.client.facade.adapters;

import org.cloudfoundry.client.v3.stacks.Stack;
import org.immutables.value.Value;

@Value.Immutable
public abstract class RawCloudStack {

    @Value.Parameter
    public abstract Stack getStack();

}

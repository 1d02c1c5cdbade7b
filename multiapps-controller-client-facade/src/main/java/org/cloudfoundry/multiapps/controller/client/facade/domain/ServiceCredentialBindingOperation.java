/*
 * Records an operation on a service credential binding as an immutable pair of type and state,
 * both required and non-null; JSON carries the enum constant names, such as CREATE and SUCCEEDED.
 */
package org.cloudfoundry.multiapps.controller.client.facade.domain;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableServiceCredentialBindingOperation.class)
@JsonDeserialize(as = ImmutableServiceCredentialBindingOperation.class)
public interface ServiceCredentialBindingOperation {

    Type getType();

    State getState();

    enum Type {
        CREATE, UPDATE, DELETE
    }

    enum State {
        INITIAL, IN_PROGRESS, SUCCEEDED, FAILED
    }

}

package org.cloudfoundry.multiapps.controller.client.facade.domain;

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

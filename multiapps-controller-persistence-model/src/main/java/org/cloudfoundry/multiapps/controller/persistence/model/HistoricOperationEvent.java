/*
 * Immutable event of a process. of(processId, type) builds one from the two parameters, with id 0
 * and the current Date unless set.
 */
package org.cloudfoundry.multiapps.controller.persistence.model;

import java.util.Date;

import org.immutables.value.Value;

@Value.Immutable
public interface HistoricOperationEvent {

    @Value.Default
    default long getId() {
        return 0;
    }

    @Value.Parameter
    String getProcessId();

    @Value.Parameter
    EventType getType();

    @Value.Default
    @Value.Auxiliary
    default Date getTimestamp() {
        return new Date();
    }

    enum EventType {
        STARTED, FINISHED, FAILED, ABORTED
    }
}

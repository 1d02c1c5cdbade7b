/*
 * An owner string and timestamp record whose immutable implementation and builder the Immutables
 * library generates.
 */
package org.cloudfoundry.multiapps.controller.persistence.model;

import java.time.LocalDateTime;

import org.immutables.value.Value;

@Value.Immutable
public interface LockOwnerEntry {

    @Value.Default
    default long getId() {
        // Zero is the id when the builder leaves it unset.
        return 0;
    }

    String getLockOwner();

    LocalDateTime getTimestamp();

}

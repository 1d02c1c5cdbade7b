/*
 * Immutable value tying a deployment descriptor to the MTA id, version, space and optional
 * namespace it is stored under.
 */
package org.cloudfoundry.multiapps.controller.persistence.dto;

import java.time.LocalDateTime;

import org.cloudfoundry.multiapps.common.Nullable;
import org.cloudfoundry.multiapps.mta.model.DeploymentDescriptor;
import org.immutables.value.Value;

@Value.Immutable
public interface BackupDescriptor {

    @Value.Default
    default long getId() {
        return 0;
    }

    DeploymentDescriptor getDescriptor();

    String getMtaId();

    String getMtaVersion();

    String getSpaceId();

    @Nullable
    String getNamespace();

    @Value.Default
    default LocalDateTime getTimestamp() {
        return LocalDateTime.now();
    }
}

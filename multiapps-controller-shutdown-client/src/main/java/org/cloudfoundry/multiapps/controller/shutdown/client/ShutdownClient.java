/*
 * Contract for asking one instance of an application, identified by GUID and instance index, to
 * shut down, and for reading that shutdown's status back as an ApplicationShutdown.
 */
package org.cloudfoundry.multiapps.controller.shutdown.client;

import java.util.UUID;

import org.cloudfoundry.multiapps.controller.persistence.dto.ApplicationShutdown;

public interface ShutdownClient {

    ApplicationShutdown triggerShutdown(UUID applicationGuid, int instanceIndex);

    ApplicationShutdown getStatus(UUID applicationGuid, int instanceIndex);

}

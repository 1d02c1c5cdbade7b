/*
 * Supplies the target application's GUID, its URLs and the credentials used to reach it.
 */
package org.cloudfoundry.multiapps.controller.shutdown.client.configuration;

import java.util.UUID;

public interface ShutdownConfiguration {

    UUID getApplicationGuid();

    String getApplicationUrl();

    String getCloudControllerUrl();

    String getUsername();

    String getPassword();

}

package org.cloudfoundry.multiapps.controller.shutdown.client.configuration;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.UUID;

import org.cloudfoundry.multiapps.controller.persistence.dto.ApplicationShutdown;
import org.cloudfoundry.multiapps.controller.shutdown.client.ShutdownClientFactory;
import org.cloudfoundry.multiapps.standin.DeployServiceInstanceServer;
import org.junit.jupiter.api.Test;

class CustomShutdownConfigurationTest {

    @Test
    void shutsAnInstanceDownThroughThisConfiguration() throws Exception {
        UUID applicationGuid = UUID.randomUUID();
        // try-with-resources stops the server even when an assertion fails; port 0 picks a free
        // port.
        try (DeployServiceInstanceServer server = DeployServiceInstanceServer.start(0, "admin", "secret")) {
            String url = "http://127.0.0.1:" + server.getPort();
            CustomShutdownConfiguration configuration = ImmutableCustomShutdownConfiguration.builder()
                                                                                            .applicationGuid(applicationGuid)
                                                                                            .applicationUrl(url)
                                                                                            .cloudControllerUrl(url)
                                                                                            .username("admin")
                                                                                            .password("secret")
                                                                                            .build();

            ApplicationShutdown shutdown = new ShutdownClientFactory().createShutdownClient(configuration)
                                                                      .triggerShutdown(applicationGuid, 2);

            assertEquals(applicationGuid.toString(), shutdown.getApplicationId());
            assertEquals(2, shutdown.getApplicationInstanceIndex());
        }
    }

}

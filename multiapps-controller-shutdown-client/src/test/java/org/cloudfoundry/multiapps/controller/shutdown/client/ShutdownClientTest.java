package org.cloudfoundry.multiapps.controller.shutdown.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDateTime;
import java.util.UUID;

import org.cloudfoundry.multiapps.controller.persistence.dto.ApplicationShutdown;
import org.cloudfoundry.multiapps.controller.shutdown.client.configuration.ImmutableCustomShutdownConfiguration;
import org.cloudfoundry.multiapps.standin.DeployServiceInstanceServer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ShutdownClientTest {

    /**
     * Random for each load of the class, so the instance keys the server records (GUID:0 and
     * GUID:1) start empty.
     */
    private static final UUID APPLICATION_GUID = UUID.randomUUID();

    private static DeployServiceInstanceServer server;

    @BeforeAll
    static void startServer() throws Exception {
        // Port 0 lets the system pick a free port; getPort reads back the one actually bound.
        server = DeployServiceInstanceServer.start(0, "admin", "secret");
    }

    @AfterAll
    static void stopServer() {
        server.close();
    }

    @Test
    void triggersShutdownOfEachInstanceAndReadsItsStatus() {
        ShutdownClient client = createClient("secret");
        // Taken before the triggers, so any startedAt the server records afterwards is not
        // earlier.
        LocalDateTime before = LocalDateTime.now();

        ApplicationShutdown first = client.triggerShutdown(APPLICATION_GUID, 0);
        ApplicationShutdown second = client.triggerShutdown(APPLICATION_GUID, 1);

        for (int index = 0; index < 2; index++) {
            ApplicationShutdown triggered = index == 0 ? first : second;
            ApplicationShutdown status = client.getStatus(APPLICATION_GUID, index);
            assertEquals(triggered, status);
            assertEquals(APPLICATION_GUID.toString(), status.getApplicationId());
            assertEquals(index, status.getApplicationInstanceIndex());
            assertTrue(!status.getStartedAt()
                              .isBefore(before), status.toString());
            assertEquals(ApplicationShutdown.Status.RUNNING, status.getStatus());
        }
    }

    @Test
    void failsWithTheRefusalOnWrongPassword() {
        ShutdownClient client = createClient("wrong");

        IllegalStateException exception = assertThrows(IllegalStateException.class, () -> client.triggerShutdown(APPLICATION_GUID, 0));
        assertTrue(exception.getMessage()
                            .contains("status 401"), exception.getMessage());
    }

    private static ShutdownClient createClient(String password) {
        return new ShutdownClientFactory().createShutdownClient(ImmutableCustomShutdownConfiguration.builder()
                                                                                                    .applicationGuid(APPLICATION_GUID)
                                                                                                    .applicationUrl("http://127.0.0.1:"
                                                                                                        + server.getPort())
                                                                                                    .cloudControllerUrl("http://127.0.0.1:"
                                                                                                        + server.getPort())
                                                                                                    .username("admin")
                                                                                                    .password(password)
                                                                                                    .build());
    }

}

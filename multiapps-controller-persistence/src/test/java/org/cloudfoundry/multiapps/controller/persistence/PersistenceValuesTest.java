/*
 * Checks the persistence value types generated by Immutables. Attributes with defaults must take
 * them when unset and keep explicitly set values. The Jackson-mapped types must serialize and read
 * back equal through their interfaces. Shared builders at the end fill only the mandatory
 * attributes, so each test adds only what it varies.
 */
package org.cloudfoundry.multiapps.controller.persistence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import java.io.IOException;
import java.math.BigInteger;
import java.time.LocalDateTime;
import java.util.List;

import org.cloudfoundry.multiapps.controller.persistence.dto.ApplicationShutdown;
import org.cloudfoundry.multiapps.controller.persistence.dto.BackupDescriptor;
import org.cloudfoundry.multiapps.controller.persistence.dto.ImmutableApplicationShutdown;
import org.cloudfoundry.multiapps.controller.persistence.dto.ImmutableBackupDescriptor;
import org.cloudfoundry.multiapps.controller.persistence.model.FileEntry;
import org.cloudfoundry.multiapps.controller.persistence.model.HistoricOperationEvent;
import org.cloudfoundry.multiapps.controller.persistence.model.ImmutableFileEntry;
import org.cloudfoundry.multiapps.controller.persistence.model.ImmutableHistoricOperationEvent;
import org.cloudfoundry.multiapps.controller.persistence.model.ImmutableOperationLogEntry;
import org.cloudfoundry.multiapps.controller.persistence.model.ImmutableProgressMessage;
import org.cloudfoundry.multiapps.controller.persistence.model.ImmutableSecretToken;
import org.cloudfoundry.multiapps.controller.persistence.model.OperationLogEntry;
import org.cloudfoundry.multiapps.controller.persistence.model.ProgressMessage;
import org.cloudfoundry.multiapps.controller.persistence.model.SecretToken;
import org.cloudfoundry.multiapps.mta.model.DeploymentDescriptor;
import org.junit.jupiter.api.Test;

class PersistenceValuesTest {

    /**
     * JavaTimeModule lets Jackson write and read the LocalDateTime attributes.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper().registerModule(new JavaTimeModule());
    /**
     * A fixed time, so set and round-tripped values compare exactly.
     */
    private static final LocalDateTime TIME = LocalDateTime.of(2024, 5, 6, 7, 8, 9);

    @Test
    void takesDefaultsWhenUnset() {
        // Both clocks are sampled before building. They give the lower bound for the LocalDateTime
        // defaults and for ProgressMessage's Date default.
        LocalDateTime before = LocalDateTime.now();
        long beforeMillis = System.currentTimeMillis();
        BackupDescriptor backup = ImmutableBackupDescriptor.builder()
                                                           .descriptor(new DeploymentDescriptor())
                                                           .mtaId("mta")
                                                           .mtaVersion("1.0.0")
                                                           .spaceId("space")
                                                           .build();
        // of takes the two @Value.Parameter attributes in order, so id and timestamp stay unset.
        HistoricOperationEvent event = ImmutableHistoricOperationEvent.of("process", HistoricOperationEvent.EventType.STARTED);
        SecretToken token = secretToken().build();
        ProgressMessage message = progressMessage();

        // None of the four sets an id, so each falls back to 0.
        assertEquals(List.of(0L, 0L, 0L, 0L), List.of(backup.getId(), event.getId(), token.getId(), message.getId()));
        for (LocalDateTime timestamp : List.of(backup.getTimestamp(), event.getTimestamp(), token.getTimestamp())) {
            // Each default is taken at build time, so it lies between the sample before building
            // and now. The supplier prints the failing value.
            assertFalse(timestamp.isBefore(before) || timestamp.isAfter(LocalDateTime.now()), timestamp::toString);
        }
        // ProgressMessage uses java.util.Date, so its timestamp is checked in epoch milliseconds
        // instead.
        long millis = message.getTimestamp()
                             .getTime();
        assertFalse(millis < beforeMillis || millis > System.currentTimeMillis());
        // The shared builder leaves status unset, so INITIAL applies.
        assertEquals(ApplicationShutdown.Status.INITIAL, shutdown().build()
                                                                   .getStatus());
    }

    @Test
    void keepsSetValues() {
        // Set values replace the defaults: id 7 instead of 0, and TIME instead of the build time.
        SecretToken token = secretToken().id(7)
                                         .timestamp(TIME)
                                         .build();
        ApplicationShutdown shutdown = shutdown().status(ApplicationShutdown.Status.FINISHED)
                                                 .build();

        assertEquals(List.of(7L, TIME), List.of(token.getId(), token.getTimestamp()));
        assertEquals(ApplicationShutdown.Status.FINISHED, shutdown.getStatus());
    }

    @Test
    void readsJsonBackThroughAbstractTypes() throws IOException {
        // Each value goes to JSON and back through the @JsonDeserialize target of its interface,
        // and must equal the original.
        assertReadsBack(shutdown().build(), ApplicationShutdown.class);
        // Only some nullable attributes are set, and the rest stay null through the round trip.
        assertReadsBack(ImmutableFileEntry.builder()
                                          .id("file")
                                          .name("app.mtar")
                                          .size(BigInteger.TEN)
                                          .modified(TIME)
                                          .build(), FileEntry.class);
        assertReadsBack(ImmutableOperationLogEntry.builder()
                                                  .id("log")
                                                  .operationId("operation")
                                                  .modified(TIME)
                                                  .operationLog("Deploying")
                                                  .build(), OperationLogEntry.class);
        // These values carry build-time default timestamps, which the round trip must preserve for
        // equality to hold.
        assertReadsBack(progressMessage(), ProgressMessage.class);
        assertReadsBack(secretToken().build(), SecretToken.class);
    }

    /**
     * Serializes value, reads it back as type and compares with the generated equals.
     */
    private static <T> void assertReadsBack(T value, Class<T> type) throws IOException {
        assertEquals(value, MAPPER.readValue(MAPPER.writeValueAsString(value), type));
    }

    /**
     * Sets every mandatory ApplicationShutdown attribute and leaves status to its default.
     * Returning the builder lets tests add more before build.
     */
    private static ImmutableApplicationShutdown.Builder shutdown() {
        return ImmutableApplicationShutdown.builder()
                                           .id("shutdown")
                                           .applicationId("application")
                                           .applicationInstanceIndex(1)
                                           .startedAt(TIME);
    }

    /**
     * Mandatory SecretToken attributes only. The id and timestamp keep their defaults unless a
     * test sets them.
     */
    private static ImmutableSecretToken.Builder secretToken() {
        return ImmutableSecretToken.builder()
                                   .processInstanceId("process")
                                   .variableName("password")
                                   .content(new byte[] { 1, 2 });
    }

    /**
     * Built completely here because no test varies it. The id and timestamp stay at their
     * defaults.
     */
    private static ProgressMessage progressMessage() {
        return ImmutableProgressMessage.builder()
                                       .processId("process")
                                       .taskId("task")
                                       .type(ProgressMessage.ProgressMessageType.INFO)
                                       .text("Uploading")
                                       .build();
    }

}

/*
 * Checks that the generated ImmutableLogsOffset builder returns the timestamp and message it was
 * given. Building without the message must throw an IllegalStateException that names the missing
 * attribute as [message].
 */
package org.cloudfoundry.multiapps.controller.core.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Date;

import org.junit.jupiter.api.Test;

class LogsOffsetTest {

    @Test
    void buildsWithTimestampAndMessage() {
        // A fixed instant keeps the expected value exact.
        Date timestamp = new Date(1_700_000_000_000L);
        LogsOffset offset = ImmutableLogsOffset.builder()
                                               .timestamp(timestamp)
                                               .message("Uploading application")
                                               .build();

        assertEquals(timestamp, offset.getTimestamp());
        assertEquals("Uploading application", offset.getMessage());
    }

    @Test
    void failsWithoutMessageNamingIt() {
        ImmutableLogsOffset.Builder builder = ImmutableLogsOffset.builder()
                                                                 .timestamp(new Date());

        IllegalStateException exception = assertThrows(IllegalStateException.class, builder::build);
        assertTrue(exception.getMessage()
                            .contains("[message]"), exception.getMessage());
    }

}

/*
 * Checks this module's Immutables types. A historic event built from its two parameters must get
 * id 0 and a build-time Date, and JSON-mapped values must read back equal through their abstract
 * types.
 */
package org.cloudfoundry.multiapps.controller.persistence.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import java.io.IOException;
import java.math.BigInteger;
import java.time.LocalDateTime;
import java.util.Date;

import org.junit.jupiter.api.Test;

class ModelValuesTest {

    /**
     * JavaTimeModule is needed for the LocalDateTime expiry of the access token.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper().registerModule(new JavaTimeModule());

    @Test
    void eventTakesDefaultsWhenUnset() {
        long before = System.currentTimeMillis();
        HistoricOperationEvent event = ImmutableHistoricOperationEvent.of("process", HistoricOperationEvent.EventType.FINISHED);
        long millis = event.getTimestamp()
                           .getTime();

        assertEquals(0, event.getId());
        // The timestamp must lie between the millisecond sampled before building and the moment of
        // this check.
        assertFalse(millis < before || millis > System.currentTimeMillis());
    }

    @Test
    void readsJsonBackThroughAbstractTypes() throws IOException {
        assertReadsBack(ImmutableAccessToken.builder()
                                            .value(new byte[] { 1, 2 })
                                            .username("user")
                                            .expiresAt(LocalDateTime.of(2024, 5, 6, 7, 8, 9))
                                            .build(), AccessToken.class);
        // Jackson writes Date as epoch milliseconds by default, so this whole-millisecond value
        // compares equal after reading back.
        assertReadsBack(ImmutableFileEntry.builder()
                                          .id("file")
                                          .size(BigInteger.TEN)
                                          .modified(new Date(1_700_000_000_000L))
                                          .build(), FileEntry.class);
    }

    /**
     * Serializes, reads back as the abstract type and compares with the generated equals. This
     * relies on the type naming its concrete class for Jackson.
     */
    private static <T> void assertReadsBack(T value, Class<T> type) throws IOException {
        assertEquals(value, MAPPER.readValue(MAPPER.writeValueAsString(value), type));
    }

}

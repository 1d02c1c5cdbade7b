/*
 * Round-trips one instance of each API model type through JSON, naming only the abstract type on
 * both sides. For Message it also pins the exact timestamp text that ZonedDateTimeSerializer
 * produces. The roundTrip helper does the writing, reading and equality check, and returns the
 * JSON for the extra assertion.
 */
package org.cloudfoundry.multiapps.controller.api.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.math.BigInteger;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Date;

import org.junit.jupiter.api.Test;

class ApiModelJsonTest {

    /**
     * A plain mapper is shared by every call, so any correct output here comes from the type
     * annotations, not from mapper configuration.
     */
    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    void readsBackThroughAbstractTypes() throws Exception {
        // On 1 March, Europe/Paris is on standard time, so the offset is +01:00. That is the
        // offset the assertion below expects.
        ZonedDateTime timestamp = ZonedDateTime.of(2024, 3, 1, 10, 15, 30, 0, ZoneId.of("Europe/Paris"));
        Message message = ImmutableMessage.builder()
                                          .id(1L)
                                          .text("Uploading")
                                          .timestamp(timestamp)
                                          .type(MessageType.WARNING)
                                          .build();
        String json = roundTrip(message, Message.class);
        // The expected text keeps both the offset and the region id, which shows that
        // ISO_ZONED_DATE_TIME was used and not a bare instant. Zero nanoseconds are left out of
        // the output.
        assertTrue(json.contains("\"timestamp\":\"2024-03-01T10:15:30+01:00[Europe/Paris]\""), json);

        // Only some Log fields are set; the rest stay null and must still read back as null.
        roundTrip(ImmutableLog.builder()
                              .id("OPERATION.log")
                              .lastModified(new Date(1_700_000_000_000L))
                              .content("started")
                              .size(7L)
                              .build(), Log.class);
        // FileMetadata is an abstract class, yet Class<FileMetadata> still works because the
        // annotations on the class choose ImmutableFileMetadata.
        roundTrip(ImmutableFileMetadata.builder()
                                       .id("f1")
                                       .name("app.mtar")
                                       .size(BigInteger.TEN)
                                       .space("s1")
                                       .build(), FileMetadata.class);
        roundTrip(ImmutableInfo.builder()
                               .apiVersion(1)
                               .build(), Info.class);
        roundTrip(ImmutableMetadata.builder()
                                   .id("mta")
                                   .version("1.0.0")
                                   .build(), Metadata.class);
    }

    /**
     * Writes the value as the given abstract type, reads it back as that type, and asserts
     * equality using the generated equals. It returns the JSON so callers can check its text.
     */
    private <T> String roundTrip(T value, Class<T> type) throws Exception {
        String json = mapper.writerFor(type)
                            .writeValueAsString(value);
        assertEquals(value, mapper.readValue(json, type), json);
        return json;
    }

}

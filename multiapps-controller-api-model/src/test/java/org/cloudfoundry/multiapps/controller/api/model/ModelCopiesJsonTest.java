/*
 * Checks that the generated immutable copies of four interface-based API types survive a JSON
 * round trip when Jackson is told only the abstract type. Each value is written and read through
 * its interface, so the as= annotations on the interface choose the concrete class on both sides.
 * Reading back must then yield an equal copy.
 */
package org.cloudfoundry.multiapps.controller.api.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.time.ZonedDateTime;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

class ModelCopiesJsonTest {

    @Test
    void copiesReadBackThroughAbstractTypes() throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        // Values are listed as Object so one loop can handle all four types. The UTC timestamp
        // reads back equal only if the zone id survives the custom serializer and deserializer.
        List<Object> values = List.of(ImmutableMessage.builder()
                                                      .text("Deploying")
                                                      .timestamp(ZonedDateTime.parse("2024-03-01T10:15:30Z[UTC]"))
                                                      .type(MessageType.ERROR)
                                                      .build(),
                                      ImmutableLog.builder()
                                                  .id("MAIN_LOG")
                                                  .lastModified(new Date(0))
                                                  .build(),
                                      ImmutableInfo.builder()
                                                   .apiVersion(2)
                                                   .build(),
                                      ImmutableMetadata.builder()
                                                       .namespace("dev")
                                                       .build());
        for (Object value : values) {
            // The first interface of a generated class such as ImmutableInfo is the abstract type
            // it implements. A type written as an abstract class, like FileMetadata, extends its
            // copy's supertype instead, so it cannot be reached this way.
            Class<?> type = value.getClass()
                                 .getInterfaces()[0];
            String json = mapper.writerFor(type)
                                .writeValueAsString(value);
            // Passing the JSON as the failure message shows the exact text that did not read back
            // equal.
            assertEquals(value, mapper.readValue(json, type), json);
        }
    }

}

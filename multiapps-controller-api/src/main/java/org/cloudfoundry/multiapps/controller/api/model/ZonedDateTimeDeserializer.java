/*
 * Reads a JSON string into a ZonedDateTime using the ISO zoned format, the reverse of
 * ZonedDateTimeSerializer.
 */
package org.cloudfoundry.multiapps.controller.api.model;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

public class ZonedDateTimeDeserializer extends JsonDeserializer<ZonedDateTime> {

    @Override
    public ZonedDateTime deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        // "2024-03-01T10:15:30+01:00[Europe/Paris]" gives 10:15:30 with offset +01:00 in zone
        // Europe/Paris. Text that does not match the format throws DateTimeParseException.
        return ZonedDateTime.parse(parser.getValueAsString(), DateTimeFormatter.ISO_ZONED_DATE_TIME);
    }

}

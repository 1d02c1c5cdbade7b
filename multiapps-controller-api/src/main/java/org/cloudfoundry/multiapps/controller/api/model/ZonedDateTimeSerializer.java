/*
 * Writes a ZonedDateTime as a JSON string in ISO zoned form, including the bracketed zone id.
 */
package org.cloudfoundry.multiapps.controller.api.model;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

public class ZonedDateTimeSerializer extends JsonSerializer<ZonedDateTime> {

    @Override
    public void serialize(ZonedDateTime value, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A UTC value prints as "...Z[UTC]". A null value would fail on format, because nothing
        // here checks for null.
        generator.writeString(value.format(DateTimeFormatter.ISO_ZONED_DATE_TIME));
    }

}

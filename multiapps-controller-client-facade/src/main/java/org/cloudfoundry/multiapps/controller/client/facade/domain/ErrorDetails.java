/*
 * Immutables value carrying a numeric code, a description and an error code, bound to JSON through
 * the generated ImmutableErrorDetails.
 */
package org.cloudfoundry.multiapps.controller.client.facade.domain;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.cloudfoundry.multiapps.controller.client.facade.Nullable;
import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableErrorDetails.class)
@JsonDeserialize(as = ImmutableErrorDetails.class)
public interface ErrorDetails {

    /**
     * Value.Default makes the code fall back to 0 when a builder or JSON input omits it.
     */
    @Value.Default
    default long getCode() {
        return 0;
    }

    @Nullable
    String getDescription();

    @Nullable
    String getErrorCode();

}

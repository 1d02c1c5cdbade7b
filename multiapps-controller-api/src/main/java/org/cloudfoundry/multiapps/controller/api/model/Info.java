/*
 * Reports an API version as an immutable value that Jackson reads and writes through
 * ImmutableInfo.
 */
package org.cloudfoundry.multiapps.controller.api.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.cloudfoundry.multiapps.common.Nullable;
import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableInfo.class)
@JsonDeserialize(as = ImmutableInfo.class)
public interface Info {

    /**
     * Nullable, so an empty builder gives a null version.
     */
    @Nullable
    Integer getApiVersion();

}

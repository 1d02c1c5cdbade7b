/*
 * Holds an optional id, version and namespace as an immutable value. Jackson serializes and
 * deserializes it through ImmutableMetadata.
 */
package org.cloudfoundry.multiapps.controller.api.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.cloudfoundry.multiapps.common.Nullable;
import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableMetadata.class)
@JsonDeserialize(as = ImmutableMetadata.class)
public interface Metadata {

    @Nullable
    String getId();

    @Nullable
    String getVersion();

    @Nullable
    String getNamespace();

}

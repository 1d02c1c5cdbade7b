/*
 * Immutable, Jackson-mapped value holding operation log text with its name, owning operation and
 * location. Every attribute is nullable, so a builder with nothing set still builds.
 */
package org.cloudfoundry.multiapps.controller.persistence.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.time.LocalDateTime;

import org.cloudfoundry.multiapps.common.Nullable;
import org.immutables.value.Value;

/**
 * Jackson writes it through ImmutableOperationLogEntry, and reading JSON as OperationLogEntry
 * yields that class.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableOperationLogEntry.class)
@JsonDeserialize(as = ImmutableOperationLogEntry.class)
public interface OperationLogEntry {

    @Nullable
    String getId();

    @Nullable
    String getSpace();

    @Nullable
    String getNamespace();

    @Nullable
    LocalDateTime getModified();

    @Nullable
    String getOperationId();

    @Nullable
    String getOperationLog();

    @Nullable
    String getOperationLogName();
}

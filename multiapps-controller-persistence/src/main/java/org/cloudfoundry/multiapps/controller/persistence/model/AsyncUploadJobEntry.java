/*
 * Immutable record of an upload job. It holds the requesting user, URL and space, its State, the
 * times of its phases, and results such as file id, MTA id, error text and bytes read.
 */
package org.cloudfoundry.multiapps.controller.persistence.model;

import java.time.LocalDateTime;

import org.cloudfoundry.multiapps.common.Nullable;
import org.immutables.value.Value;

@Value.Immutable
public interface AsyncUploadJobEntry {

    String getId();

    State getState();

    String getUser();

    String getUrl();

    @Nullable
    LocalDateTime getAddedAt();

    @Nullable
    LocalDateTime getStartedAt();

    @Nullable
    LocalDateTime getFinishedAt();

    String getSpaceGuid();

    @Nullable
    String getNamespace();

    @Nullable
    String getError();

    @Nullable
    String getFileId();

    @Nullable
    String getMtaId();

    @Nullable
    String getSchemaVersion();

    Integer getInstanceIndex();

    @Nullable
    Long getBytesRead();

    @Nullable
    LocalDateTime getUpdatedAt();

    enum State {
        INITIAL, RUNNING, FINISHED, ERROR
    }
}

/*
 * Describes one log by id, modification time, content, size and display fields. Jackson maps it to
 * and from ImmutableLog, and every attribute may be left null.
 */
package org.cloudfoundry.multiapps.controller.api.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Date;

import org.cloudfoundry.multiapps.common.Nullable;
import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableLog.class)
@JsonDeserialize(as = ImmutableLog.class)
public interface Log {

    @Nullable
    String getId();

    /**
     * With Jackson's default settings a Date is written as epoch milliseconds, so new Date(0)
     * becomes 0.
     */
    @Nullable
    Date getLastModified();

    @Nullable
    String getContent();

    @Nullable
    Long getSize();

    @Nullable
    String getDisplayName();

    @Nullable
    String getDescription();

    @Nullable
    String getExternalInfo();

}

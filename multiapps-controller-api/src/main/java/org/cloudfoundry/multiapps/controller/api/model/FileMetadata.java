/*
 * Describes an uploaded file by id, name, size, digest with its algorithm, space and namespace.
 * Immutables generates ImmutableFileMetadata, which Jackson uses for both writing and reading.
 */
package org.cloudfoundry.multiapps.controller.api.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.math.BigInteger;

import org.cloudfoundry.multiapps.common.Nullable;
import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableFileMetadata.class)
@JsonDeserialize(as = ImmutableFileMetadata.class)
public abstract class FileMetadata {

    @Nullable
    public abstract String getId();

    @Nullable
    public abstract String getName();

    /**
     * BigInteger puts no upper limit on the size.
     */
    @Nullable
    public abstract BigInteger getSize();

    @Nullable
    public abstract String getDigest();

    @Nullable
    public abstract String getDigestAlgorithm();

    @Nullable
    public abstract String getSpace();

    @Nullable
    public abstract String getNamespace();

}

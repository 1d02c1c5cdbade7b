/*
 * Immutable, Jackson-mapped metadata of a stored file, with a java.util.Date modification time.
 * Every attribute is nullable, so a builder with nothing set still builds.
 */
package org.cloudfoundry.multiapps.controller.persistence.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.math.BigInteger;
import java.util.Date;

import org.cloudfoundry.multiapps.common.Nullable;
import org.immutables.value.Value;

/**
 * Jackson writes it through ImmutableFileEntry, and reading JSON as FileEntry yields that class.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableFileEntry.class)
@JsonDeserialize(as = ImmutableFileEntry.class)
public interface FileEntry {

    @Nullable
    String getId();

    @Nullable
    String getName();

    @Nullable
    String getNamespace();

    @Nullable
    String getSpace();

    @Nullable
    BigInteger getSize();

    @Nullable
    String getDigest();

    @Nullable
    String getDigestAlgorithm();

    @Nullable
    Date getModified();
}

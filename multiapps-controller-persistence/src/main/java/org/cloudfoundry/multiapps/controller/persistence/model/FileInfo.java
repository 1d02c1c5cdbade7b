/*
 * Immutable value pairing a local File with its size, digest and digest algorithm, all four
 * mandatory.
 */
package org.cloudfoundry.multiapps.controller.persistence.model;

import java.io.File;
import java.math.BigInteger;

import org.immutables.value.Value;

@Value.Immutable
public abstract class FileInfo {

    public abstract BigInteger getSize();

    public abstract String getDigest();

    public abstract String getDigestAlgorithm();

    public abstract File getFile();
}

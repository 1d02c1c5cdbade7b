/*
 * Acts as the base for the domain types. It supplies an optional name, a CloudMetadata and raw v3
 * metadata, which each subclass's generated copy carries.
 */
package org.cloudfoundry.multiapps.controller.client.facade.domain;

import org.cloudfoundry.client.v3.Metadata;
import org.cloudfoundry.multiapps.controller.client.facade.Nullable;

public abstract class CloudEntity {

    @Nullable
    public abstract String getName();

    @Nullable
    public abstract CloudMetadata getMetadata();

    @Nullable
    public abstract Metadata getV3Metadata();

}

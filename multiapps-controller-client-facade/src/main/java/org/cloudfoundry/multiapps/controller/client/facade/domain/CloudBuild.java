/*
 * Describes a build by state, creator, droplet, package and error. Its nested value types are
 * generated inside ImmutableCloudBuild.
 */
package org.cloudfoundry.multiapps.controller.client.facade.domain;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.UUID;

import org.cloudfoundry.multiapps.controller.client.facade.Nullable;
import org.immutables.value.Value;

@Value.Enclosing
@Value.Immutable
@JsonSerialize(as = ImmutableCloudBuild.class)
@JsonDeserialize(as = ImmutableCloudBuild.class)
public abstract class CloudBuild extends CloudEntity {

    @Nullable
    public abstract State getState();

    @Nullable
    public abstract CreatedBy getCreatedBy();

    @Nullable
    public abstract DropletInfo getDropletInfo();

    @Nullable
    public abstract PackageInfo getPackageInfo();

    @Nullable
    public abstract String getError();

    public enum State {
        FAILED, STAGED, STAGING
    }

    /**
     * Records who created the build; both the guid and the name may be null.
     */
    @Value.Immutable
    @JsonSerialize(as = ImmutableCloudBuild.ImmutableCreatedBy.class)
    @JsonDeserialize(as = ImmutableCloudBuild.ImmutableCreatedBy.class)
    public interface CreatedBy {

        @Nullable
        UUID getGuid();

        @Nullable
        String getName();

    }

    /**
     * Holds only the package guid.
     */
    @Value.Immutable
    @JsonSerialize(as = ImmutableCloudBuild.ImmutablePackageInfo.class)
    @JsonDeserialize(as = ImmutableCloudBuild.ImmutablePackageInfo.class)
    public interface PackageInfo {

        /**
         * Being a parameter, the guid can be passed to of; even then it may be null.
         */
        @Nullable
        @Value.Parameter
        UUID getGuid();

    }

}

/*
 * Models one security group rule as an immutable, Jackson-mapped value; protocol, ports and
 * destination are required strings, while the log flag and the numeric type and code may be null.
 */
package org.cloudfoundry.multiapps.controller.client.facade.domain;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.cloudfoundry.multiapps.controller.client.facade.Nullable;
import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableSecurityGroupRule.class)
@JsonDeserialize(as = ImmutableSecurityGroupRule.class)
public interface SecurityGroupRule {

    String getProtocol();

    String getPorts();

    String getDestination();

    @Nullable
    Boolean getLog();

    @Nullable
    Integer getType();

    @Nullable
    Integer getCode();

}

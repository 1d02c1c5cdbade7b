/*
 * Holds an application's lifecycle as an immutable, Jackson-mapped value: the platform's lifecycle
 * type plus free-form data, such as a buildpack list, kept as an untyped map.
 */
package org.cloudfoundry.multiapps.controller.client.facade.domain;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import org.cloudfoundry.client.v3.LifecycleType;
import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableLifecycle.class)
@JsonDeserialize(as = ImmutableLifecycle.class)
public interface Lifecycle {

    LifecycleType getType();

    Map<String, Object> getData();

}

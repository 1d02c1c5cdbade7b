/*
 * Immutables generates ImmutableCustomShutdownConfiguration, with its builder and with-methods,
 * from this ShutdownConfiguration subtype.
 */
package org.cloudfoundry.multiapps.controller.shutdown.client.configuration;

import org.immutables.value.Value;

@Value.Immutable
public interface CustomShutdownConfiguration extends ShutdownConfiguration {

}

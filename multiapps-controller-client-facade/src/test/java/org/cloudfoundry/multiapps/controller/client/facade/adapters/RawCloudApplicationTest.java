/*
 * Checks that a raw application value keeps the application resource it was given and returns the
 * space through its deferred supplier.
 */
package org.cloudfoundry.multiapps.controller.client.facade.adapters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.cloudfoundry.client.v3.BuildpackData;
import org.cloudfoundry.client.v3.Lifecycle;
import org.cloudfoundry.client.v3.LifecycleType;
import org.cloudfoundry.client.v3.applications.ApplicationResource;
import org.cloudfoundry.client.v3.applications.ApplicationState;
import org.cloudfoundry.multiapps.controller.client.facade.domain.CloudSpace;
import org.cloudfoundry.multiapps.controller.client.facade.domain.ImmutableCloudSpace;
import org.junit.jupiter.api.Test;

class RawCloudApplicationTest {

    @Test
    void holdsApplicationResourceAndDerivableSpace() {
        // Only the name of this resource is checked later, so the id, creation time, state and
        // lifecycle values here are arbitrary.
        ApplicationResource application = ApplicationResource.builder()
                                                              .id("4f1b9c2e-0000-4000-8000-000000000001")
                                                              .createdAt("2024-01-02T03:04:05Z")
                                                              .name("app")
                                                              .state(ApplicationState.STARTED)
                                                              .lifecycle(Lifecycle.builder()
                                                                                  .type(LifecycleType.BUILDPACK)
                                                                                  .data(BuildpackData.builder()
                                                                                                     .buildpack("java_buildpack")
                                                                                                     .build())
                                                                                  .build())
                                                              .build();
        // A space with just a name is enough, because the test compares it by identity, not by
        // content.
        CloudSpace space = ImmutableCloudSpace.builder()
                                              .name("dev")
                                              .build();

        // The space is passed as a lambda rather than as a value, so the raw application holds
        // something that produces the space on demand through derive().
        RawCloudApplication raw = ImmutableRawCloudApplication.builder()
                                                              .application(application)
                                                              .space(() -> space)
                                                              .build();

        assertEquals("app", raw.getApplication()
                               .getName());
        // assertSame rather than assertEquals: derive() must return the very instance the lambda
        // captured, not a rebuilt or equal copy.
        assertSame(space, raw.getSpace()
                             .derive());
    }

}

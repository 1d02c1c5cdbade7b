/*
 * Round-trips the domain's immutable values through Jackson and checks that hand-written JSON
 * reads into the expected values. The readBack helper writes a value to a JSON string, reads it
 * back as the given type and asserts equality, so every attribute must survive both directions.
 * Tests that start from raw JSON pass their results through the same helper, which shows the
 * parsed values also serialize back unchanged. The tests cover nested and optional values, typed
 * package data and a field with a default.
 */
package org.cloudfoundry.multiapps.controller.client.facade.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import java.time.LocalDateTime;
import java.util.List;
import java.util.UUID;

import org.cloudfoundry.client.v3.LifecycleType;
import org.cloudfoundry.client.v3.Metadata;
import org.junit.jupiter.api.Test;

class DomainJsonTest {

    /**
     * JavaTimeModule is needed because metadata carries a LocalDateTime, which a plain
     * ObjectMapper cannot write or read.
     */
    private final ObjectMapper mapper = new ObjectMapper().registerModule(new JavaTimeModule());

    /**
     * Reads through the given type rather than the concrete class, so deserialization has to
     * resolve the implementation from that type. The read value is returned so callers can inspect
     * it further.
     */
    private <T> T readBack(T value, Class<T> type) throws Exception {
        T read = mapper.readValue(mapper.writeValueAsString(value), type);
        // This is value equality of the immutable types, so any attribute dropped or altered in
        // transit fails the test.
        assertEquals(value, read);
        return read;
    }

    @Test
    void applicationWithMetadataAndSpace() throws Exception {
        // The space nests an organization, so the round trip also covers a value inside a value
        // inside the application.
        CloudSpace space = ImmutableCloudSpace.builder()
                                              .name("dev")
                                              .organization(ImmutableCloudOrganization.builder()
                                                                                      .name("org")
                                                                                      .build())
                                              .build();
        // Metadata appears in two forms, both of which must survive the round trip: the domain's
        // own metadata with a GUID and a LocalDateTime, and the platform client's v3 Metadata with
        // one label.
        CloudApplication application = ImmutableCloudApplication.builder()
                                                                .name("app")
                                                                .metadata(ImmutableCloudMetadata.builder()
                                                                                                .guid(UUID.randomUUID())
                                                                                                .createdAt(LocalDateTime.of(2024, 1, 2, 3, 4))
                                                                                                .build())
                                                                .v3Metadata(Metadata.builder()
                                                                                    .label("team", "deploy")
                                                                                    .build())
                                                                .state(CloudApplication.State.STARTED)
                                                                .space(space)
                                                                .build();

        readBack(application, CloudApplication.class);
    }

    @Test
    void packageDataIsPickedByItsType() throws Exception {
        // With type DOCKER, reading back must restore the DockerData class rather than only equal
        // field values; the instance check after readBack makes that explicit.
        CloudPackage cloudPackage = ImmutableCloudPackage.builder()
                                                         .metadata(ImmutableCloudMetadata.of(UUID.randomUUID()))
                                                         .type(CloudPackage.Type.DOCKER)
                                                         .data(ImmutableDockerData.builder()
                                                                                  .image("cloudfoundry/diego-docker-app")
                                                                                  .username("user")
                                                                                  .build())
                                                         .status(CloudPackage.Status.READY)
                                                         .build();

        assertInstanceOf(DockerData.class, readBack(cloudPackage, CloudPackage.class).getData());
    }

    @Test
    void lifecycleBitsDataDockerCredentialsAndBindingOperation() throws Exception {
        // The raw JSON uses the lowercase lifecycle type, which must map to BUILDPACK. The
        // lifecycle data stays an untyped map, so buildpacks arrives as a list of strings.
        CloudApplication application = mapper.readValue("{\"name\":\"anatz-web\",\"state\":\"STARTED\",\"lifecycle\":{\"type\":\"buildpack\","
            + "\"data\":{\"buildpacks\":[\"java_buildpack\"]}}}", CloudApplication.class);
        // The error field is an explicit null; the later equality with a BitsData holding only the
        // checksum shows that a JSON null and an unset error read the same.
        CloudPackage cloudPackage = mapper.readValue("{\"type\":\"bits\",\"data\":{\"checksum\":\"ab12\",\"error\":null},"
            + "\"status\":\"PROCESSING_UPLOAD\"}", CloudPackage.class);
        DockerInfo dockerInfo = mapper.readValue("{\"image\":\"nginx:1.27\",\"credentials\":{\"username\":\"u\",\"password\":\"p\"}}",
                                                 DockerInfo.class);
        // The binding operation takes its enum names exactly as written in upper case, unlike the
        // lowercase lifecycle type above.
        CloudServiceBinding binding = mapper.readValue("{\"name\":\"b1\",\"serviceInstanceGuid\":\"1f6d3b6e-1c55-4a3e-9d8e-0b7c2f2a9a11\","
            + "\"serviceBindingOperation\":{\"type\":\"CREATE\",\"state\":\"SUCCEEDED\"}}", CloudServiceBinding.class);

        assertEquals(LifecycleType.BUILDPACK, application.getLifecycle()
                                                         .getType());
        assertEquals(List.of("java_buildpack"), application.getLifecycle()
                                                           .getData()
                                                           .get("buildpacks"));
        assertEquals(ImmutableBitsData.builder()
                                      .checksum("ab12")
                                      .build(),
                     readBack(cloudPackage, CloudPackage.class).getData());
        assertEquals("p", dockerInfo.getCredentials()
                                    .getPassword());
        assertEquals(ServiceCredentialBindingOperation.State.SUCCEEDED, binding.getServiceBindingOperation()
                                                                               .getState());
        // Each parsed value is written out and read again, so hand-written JSON and the
        // serializer's own output must agree on field names.
        readBack(application, CloudApplication.class);
        readBack(dockerInfo, DockerInfo.class);
        readBack(binding, CloudServiceBinding.class);
    }

    @Test
    void nestedValues() throws Exception {
        // The creator, package info and droplet info are nested values that must all round-trip;
        // the of factories take their required attributes positionally.
        readBack(ImmutableCloudBuild.builder()
                                    .state(CloudBuild.State.STAGED)
                                    .createdBy(ImmutableCloudBuild.ImmutableCreatedBy.builder()
                                                                                     .guid(UUID.randomUUID())
                                                                                     .name("admin")
                                                                                     .build())
                                    .packageInfo(ImmutableCloudBuild.ImmutablePackageInfo.of(UUID.randomUUID()))
                                    .dropletInfo(ImmutableDropletInfo.of(UUID.randomUUID(), UUID.randomUUID()))
                                    .build(),
                 CloudBuild.class);
        // Limits and result are value types nested inside the task; the failed state comes with a
        // result message.
        readBack(ImmutableCloudTask.builder()
                                   .command("migrate")
                                   .limits(ImmutableCloudTask.ImmutableLimits.builder()
                                                                             .disk(512)
                                                                             .memory(256)
                                                                             .build())
                                   .result(ImmutableCloudTask.ImmutableResult.of("out of memory"))
                                   .state(CloudTask.State.FAILED)
                                   .build(),
                 CloudTask.class);
        // Only type and actor are set, so every other event attribute must be optional for build
        // to succeed and for the round trip to hold.
        readBack(ImmutableCloudEvent.builder()
                                    .type("audit.app.start")
                                    .actor(ImmutableCloudEvent.ImmutableParticipant.builder()
                                                                                   .guid(UUID.randomUUID())
                                                                                   .name("admin")
                                                                                   .type("user")
                                                                                   .build())
                                    .build(),
                 CloudEvent.class);
    }

    @Test
    void errorDetailsCodeDefaultsToZero() throws Exception {
        // The JSON has no code field. The first assertion expects code to read as 0, and the
        // second expects a value built from only a description to be equal, so the default applies
        // on both paths.
        ErrorDetails details = mapper.readValue("{\"description\":\"failed\"}", ErrorDetails.class);

        assertEquals(0, details.getCode());
        assertEquals(ImmutableErrorDetails.builder()
                                          .description("failed")
                                          .build(),
                     details);
    }

}

package org.cloudfoundry.multiapps.controller.client.facade.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import java.time.LocalDateTime;
import java.util.UUID;

import org.cloudfoundry.client.v3.Metadata;
import org.junit.jupiter.api.Test;

class DomainJsonTest {

    private final ObjectMapper mapper = new ObjectMapper().registerModule(new JavaTimeModule());

    private <T> T readBack(T value, Class<T> type) throws Exception {
        T read = mapper.readValue(mapper.writeValueAsString(value), type);
        assertEquals(value, read);
        return read;
    }

    @Test
    void applicationWithMetadataAndSpace() throws Exception {
        CloudSpace space = ImmutableCloudSpace.builder()
                                              .name("dev")
                                              .organization(ImmutableCloudOrganization.builder()
                                                                                      .name("org")
                                                                                      .build())
                                              .build();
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
    void nestedValues() throws Exception {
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
        ErrorDetails details = mapper.readValue("{\"description\":\"failed\"}", ErrorDetails.class);

        assertEquals(0, details.getCode());
        assertEquals(ImmutableErrorDetails.builder()
                                          .description("failed")
                                          .build(),
                     details);
    }

}

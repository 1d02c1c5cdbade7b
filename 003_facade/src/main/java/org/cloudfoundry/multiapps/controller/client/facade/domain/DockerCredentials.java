package org.cloudfoundry.multiapps.controller.client.facade.domain;

public interface DockerCredentials {

    String getUsername();

    String getPassword();

}

package org.cloudfoundry.multiapps.controller.client.facade.domain;

import java.util.Map;

import org.cloudfoundry.client.v3.LifecycleType;

public interface Lifecycle {

    LifecycleType getType();

    Map<String, Object> getData();

}

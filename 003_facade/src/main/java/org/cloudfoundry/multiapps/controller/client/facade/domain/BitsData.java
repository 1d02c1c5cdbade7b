package org.cloudfoundry.multiapps.controller.client.facade.domain;

import org.cloudfoundry.multiapps.controller.client.facade.Nullable;

public interface BitsData extends PackageData {

    @Nullable
    String getChecksum();

    @Nullable
    String getError();

}

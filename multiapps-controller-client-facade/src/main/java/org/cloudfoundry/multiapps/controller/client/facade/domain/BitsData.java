/*
 * Describes the data of a bits package as an optional checksum and error. It is one of the two
 * PackageData forms that CloudPackage chooses between through its "type" property.
 */
package org.cloudfoundry.multiapps.controller.client.facade.domain;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.cloudfoundry.multiapps.controller.client.facade.Nullable;
import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableBitsData.class)
@JsonDeserialize(as = ImmutableBitsData.class)
public interface BitsData extends PackageData {

    @Nullable
    String getChecksum();

    @Nullable
    String getError();

}

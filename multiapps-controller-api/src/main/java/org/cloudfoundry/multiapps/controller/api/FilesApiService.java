/*
 * Service contract for listing file metadata and uploading a file, each answered as a Spring
 * response entity.
 */
package org.cloudfoundry.multiapps.controller.api;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.cloudfoundry.multiapps.controller.api.model.FileMetadata;
import org.springframework.http.ResponseEntity;

public interface FilesApiService {

    ResponseEntity<List<FileMetadata>> getFiles(String namespace, String spaceId);

    /**
     * Here spaceId comes before namespace, the reverse of getFiles, so check argument order at
     * call sites.
     */
    ResponseEntity<FileMetadata> uploadFile(HttpServletRequest servletRequest, String file, String spaceId, String namespace);

}

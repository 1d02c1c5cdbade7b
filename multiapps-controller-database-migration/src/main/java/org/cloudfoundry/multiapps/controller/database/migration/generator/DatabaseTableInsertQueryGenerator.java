/*
 * Builds a parameterized INSERT statement for a table and its columns.
 */
package org.cloudfoundry.multiapps.controller.database.migration.generator;

import java.util.Collections;
import java.util.List;

public class DatabaseTableInsertQueryGenerator {

    public String generate(String tableName, List<String> columnNames) {
        // Example: entry with [id, name] gives INSERT INTO entry (id, name) VALUES (?, ?).
        String parameters = String.join(", ", Collections.nCopies(columnNames.size(), "?"));
        return "INSERT INTO " + tableName + " (" + String.join(", ", columnNames) + ") VALUES (" + parameters + ")";
    }

}

/*
 * Reads a sequence value or a whole table from one database and writes it into another through
 * plain JDBC. Each method opens its own connection from the data source and closes it with its
 * statements when the try block ends, so calls share no state beyond the data source. readTable
 * produces a TableData of column names, JDBC type codes and row values, which writeRows consumes.
 */
package org.cloudfoundry.multiapps.controller.database.migration.client;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

public class DatabaseQueryClient {

    private final DataSource dataSource;

    public DatabaseQueryClient(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Selecting from a sequence as from a table returns its last_value in PostgreSQL, in a single
     * row.
     */
    public long getLastSequenceValue(String sequenceName) throws SQLException {
        try (Connection connection = dataSource.getConnection();
             Statement statement = connection.createStatement();
             ResultSet resultSet = statement.executeQuery("SELECT last_value FROM " + sequenceName)) {
            resultSet.next();
            return resultSet.getLong(1);
        }
    }

    /**
     * PostgreSQL's setval makes value the sequence's current value, so the next nextval on this
     * database returns value + 1. For example, 2 gives 3.
     */
    public void updateSequence(String sequenceName, long value) throws SQLException {
        try (Connection connection = dataSource.getConnection();
             PreparedStatement statement = connection.prepareStatement("SELECT setval(?, ?)")) {
            statement.setString(1, sequenceName);
            statement.setLong(2, value);
            statement.execute();
        }
    }

    public TableData readTable(String tableName) throws SQLException {
        try (Connection connection = dataSource.getConnection();
             Statement statement = connection.createStatement();
             ResultSet resultSet = statement.executeQuery("SELECT * FROM " + tableName)) {
            // Metadata positions start at 1. Names and type codes are stored 0-based, in the same
            // order as the row arrays below.
            ResultSetMetaData metadata = resultSet.getMetaData();
            List<String> columnNames = new ArrayList<>();
            List<Integer> columnTypes = new ArrayList<>();
            for (int column = 1; column <= metadata.getColumnCount(); column++) {
                columnNames.add(metadata.getColumnName(column));
                columnTypes.add(metadata.getColumnType(column));
            }
            // Every row is held in memory. An empty table yields full column lists and no rows.
            List<Object[]> rows = new ArrayList<>();
            while (resultSet.next()) {
                Object[] row = new Object[columnNames.size()];
                for (int column = 0; column < row.length; column++) {
                    row[column] = resultSet.getObject(column + 1);
                }
                rows.add(row);
            }
            return new TableData(columnNames, columnTypes, rows);
        }
    }

    public void writeRows(String insertQuery, TableData tableData) throws SQLException {
        try (Connection connection = dataSource.getConnection();
             PreparedStatement statement = connection.prepareStatement(insertQuery)) {
            for (Object[] row : tableData.rows()) {
                for (int column = 0; column < row.length; column++) {
                    // Passing the source column's java.sql.Types code lets the driver bind nulls
                    // and values as that SQL type. Row order must match the placeholders in
                    // insertQuery.
                    statement.setObject(column + 1, row[column], tableData.columnTypes().get(column));
                }
                statement.addBatch();
            }
            // All rows reach the target in one batch. With no rows, nothing was added to it.
            statement.executeBatch();
        }
    }

    public record TableData(List<String> columnNames, List<Integer> columnTypes, List<Object[]> rows) {
    }

}

/*
 * Returns a new DataSource on each call, so listener lists are never shared between them.
 */
package unnamed;

public class DataSourceFactory {
    public DataSource createDataSource() {
        return new DataSource();
    }
}

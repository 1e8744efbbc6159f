/*
 * Data a selector may create for its expansion.
 */
package app.base;

public interface DataSource {
}

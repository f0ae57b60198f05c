// Stand-in for searchable-dialog's Searchable (library not served by the registry).
package ir.mirrajabi.searchdialog.core;

/**
 * An item that the search dialog lists and filters by its title.
 */
public interface Searchable {
    String getTitle();
}

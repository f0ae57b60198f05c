// Stand-in for searchable-dialog's SearchResultListener (library not served by the registry).
package ir.mirrajabi.searchdialog.core;

/**
 * Told which item the user picked; position is the row in the list as shown (after filtering).
 */
public interface SearchResultListener<T> {
    void onSelected(BaseSearchDialogCompat dialog, T item, int position);
}

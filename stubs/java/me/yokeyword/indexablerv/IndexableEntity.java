// Stand-in for indexablerecyclerview's IndexableEntity (library not served by the registry).
package me.yokeyword.indexablerv;

/**
 * An entry of an indexed list; it is grouped under the first letter of getFieldIndexBy().
 */
public interface IndexableEntity {
    /**
     * Only the getter here; the library's interface also declares setFieldIndexBy and
     * setFieldPinyinIndexBy.
     */
    String getFieldIndexBy();
}

/*
 * Stand-in for the scope of org.json's JSONStringer (private there), under the name R8 gave it:
 * what kind of container is open and what it has seen so far.
 */
package rxhttp.wrapper.utils;

public enum e_2 {
    EMPTY_ARRAY, NONEMPTY_ARRAY, EMPTY_OBJECT, DANGLING_KEY, NONEMPTY_OBJECT, NULL
}

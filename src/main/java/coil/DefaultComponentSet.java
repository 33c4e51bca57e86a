/*
 * Empty implementation of ComponentSet. ComponentSet.defaultInstance holds one instance.
 */
package coil;

public final class DefaultComponentSet implements ComponentSet {}

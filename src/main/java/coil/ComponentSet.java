/*
 * Extends coil.request.g and publishes one shared DefaultComponentSet through an interface
 * constant.
 */
package coil;

public interface ComponentSet extends coil.request.g {
   DefaultComponentSet defaultInstance = new DefaultComponentSet();
}

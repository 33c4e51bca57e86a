/*
 * Declares an empty interface, used as the type of CoilSupportAdapters.globalHandler.
 */
package coil;

public interface ComponentListener {}
